// Case of the merged ComposeLambda6 that nothing in the tree makes (the default kind, a slider's
// drag modifier; only kinds 0 and 1 are made, by SessionContent and ComposeLambda6 itself); its
// classes (SliderState, SliderColors, DragState, DragAction ...) stand nowhere in the tree; moved back
// when a maker comes in: build/left-out.txt
package app.core;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

class ComposeLambda6Unreached {
    public boolean flag;
    public Object owner;
    public Object extra;
    public int kind;

    Object unreached(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            default: {
                // Slider branch: returns a draggable modifier instead of Unit.
                Object empty = Composer.Companion.getEmpty();
                SliderState sliderState = (SliderState) owner;
                MutableState orientationState = sliderState.orientation;
                SliderColors colors = (SliderColors) extra;
                Modifier modifier = (Modifier) scope;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This group must be closed by endReplaceableGroup before the return below.
                composer.startReplaceableGroup(-2137546592);
                boolean isRtl = composer.consume(LocalDensity.layoutDirection) == LayoutDirection.Rtl;
                // True for vertical sliders or left-to-right layout. A horizontal slider under RTL
                // gets false.
                boolean reverseDirection = (Orientation) orientationState.getValue() == Orientation.Vertical || !isRtl;
                boolean changed4 = composer.changed((Object) sliderState);
                Object rememberedValue15 = composer.rememberedValue();
                if (changed4 || rememberedValue15 == empty) {
                    rememberedValue15 = new CallbackAdapter(16, sliderState);
                    composer.updateRememberedValue(rememberedValue15);
                }
                State valueSetter = SnapshotStateKt.rememberUpdatedState((Function1) rememberedValue15, composer, 0);
                Object rememberedValue16 = composer.rememberedValue();
                // The drag state has no keys, so it is created once per composition position. It
                // reaches the sliderState-dependent callback only through valueSetter.
                if (rememberedValue16 == empty) {
                    SetStateAction setStateAction = new SetStateAction(valueSetter, 9);
                    LazyState lazyState = new LazyState(setStateAction);
                    composer.updateRememberedValue(lazyState);
                    rememberedValue16 = lazyState;
                }
                DragState dragState = (DragState) rememberedValue16;
                // The non-short-circuit | makes both changed() calls run every time, so the number
                // of slot reads never varies.
                boolean changed5 = composer.changed((Object) dragState) | composer.changed((Object) sliderState);
                Object rememberedValue17 = composer.rememberedValue();
                if (changed5 || rememberedValue17 == empty) {
                    rememberedValue17 = new DragAction(dragState, sliderState);
                    composer.updateRememberedValue(rememberedValue17);
                }
                DragAction onDragStateChange = (DragAction) rememberedValue17;
                Orientation orientation2 = (Orientation) orientationState.getValue();
                // Dragging is off when flag is false or maxOffset is 0, for example when there is
                // no room to move.
                boolean enabled = flag && sliderState.maxOffset.getFloatValue() != 0.0f;
                Modifier draggable = SliderDefaults.draggable(onDragStateChange, orientation2, enabled, reverseDirection, colors);
                composer.endReplaceableGroup();
                return draggable;
            }
        }
    }
}
