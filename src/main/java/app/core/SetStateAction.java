/*
 * Function1 that routes one argument into target, with kind choosing the cast and the handling.
 * Most kinds cast the argument, call target.setValue and return Unit. Kinds 9 and 11 return a
 * Float and a Boolean instead. Kinds 8, 9 and 12 read target's current value rather than setting
 * it. Kinds outside 0 to 12 behave as kind 0.
 */
package app.core;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SetStateAction implements Function1 {

    public final int kind;
    public final ValueSetter target;

    public SetStateAction(ValueSetter target, int index) {
        this.kind = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.setValue((Value) obj);
                return Unit.INSTANCE;
            case 1: {
                FocusState focusState = (FocusState) obj;
                // Here and in the other cases, getClass() acts as a null check: a null argument
                // throws NullPointerException before target changes.
                focusState.getClass();
                Boolean focused = focusState.isFocused();
                this.target.setValue(focused);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) obj;
                text.getClass();
                this.target.setValue(text);
                return Unit.INSTANCE;
            }
            case 3:
                this.target.setValue((Value) obj);
                return Unit.INSTANCE;
            case 4: {
                Pair pair = (Pair) obj;
                // useSecond picks second over first.
                Choice choice = pair.useSecond ? pair.second : pair.first;
                this.target.setValue(choice);
                return Unit.INSTANCE;
            }
            case 5: {
                List list = (List) obj;
                ValueSetter setter = this.target;
                // Only this kind tolerates a null target, skipping the set.
                if (setter != null) {
                    setter.setValue(list);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean flag = (Boolean) obj;
                // Unboxing throws on a null flag, so null never reaches setValue.
                flag.booleanValue();
                this.target.setValue(flag);
                return Unit.INSTANCE;
            }
            case 7:
                this.target.setValue((Value) obj);
                return Unit.INSTANCE;
            case 8: {
                Boolean enabled = (Boolean) obj;
                // Reads the current request from target and walks preview, surface owner and spec.
                // It stops without effect at a null request, preview or spec, and nothing is set
                // on target.
                CameraPermissionRequest request = (CameraPermissionRequest) this.target.getValue();
                if (request != null) {
                    enabled.getClass();
                    boolean enabledValue = enabled;
                    PreviewHandle preview = request.preview;
                    if (preview != null) {
                        DelegatingSpec spec = preview.surface.owner.spec;
                        if (spec != null) {
                            spec.setEnabled(enabledValue);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Float value = (Float) obj;
                value.getClass();
                // target holds a function from Float to Number; the argument is applied to it and
                // the result is returned as a float.
                return ((Number) ((Function1) this.target.getValue()).invoke(value)).floatValue();
            }
            case 10: {
                Boolean flag = (Boolean) obj;
                flag.getClass();
                this.target.setValue(flag);
                return Unit.INSTANCE;
            }
            case 11: {
                RecognizedText recognizedText = (RecognizedText) obj;
                recognizedText.getClass();
                // Only the first block's text counts: newlines are removed, and if the rest is not
                // blank the whole recognizedText is stored and true is returned. Text a, newline,
                // b becomes ab and is accepted. A lone newline becomes empty and is refused,
                // leaving target unchanged.
                TextBlock block = (TextBlock) CollectionsKt.firstOrNull(recognizedText.blocks);
                String flattened = null;
                if (block != null) {
                    String content = block.text;
                    if (content != null) {
                        flattened = StringReplacer.replace(content, "\n", "");
                    }
                }
                boolean accepted;
                if (flattened != null && !StringChecks.isBlank(flattened)) {
                    this.target.setValue(recognizedText);
                    accepted = true;
                } else {
                    accepted = false;
                }
                return accepted;
            }
            case 12: {
                // target holds a function that is called with the Duration; its result is dropped.
                Duration duration = (Duration) obj;
                ((Function1) this.target.getValue()).invoke(duration);
                return Unit.INSTANCE;
            }
            default:
                this.target.setValue((Value) obj);
                return Unit.INSTANCE;
        }
    }
}
