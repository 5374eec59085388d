// Kinds of the merged ComposeLambdaDispatcher that nothing in the build makes (every kind but 0, the chat's top-bar
// actions, and 3, the launcher's window): their makers are left out (ComposeHelpers2 6, ComposeLambda5Unreached 8) or absent
// from the tree; moved back when they come in. Kept out of the build: build/left-out.txt
package app.core;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ixnevan.pilot.activity.MainActivity;

import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose lambda wrapper: one class for several three-argument lambdas, selected by {@link #kind},
 * each working on the two captured values.
 */
public final class ComposeLambdaDispatcher implements ComposableFunction {
  public final int kind;
  public final Object capturedFirst;
  public final Object capturedSecond;

  public ComposeLambdaDispatcher(int kind, Object capturedFirst, Object capturedSecond) {
    this.kind = kind;
    this.capturedFirst = capturedFirst;
    this.capturedSecond = capturedSecond;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object invoke(Object p0, Object p1, Object p2) {
    int kind = this.kind;
    ComposeDefaults mod = ComposeDefaults.MODIFIER;
    Object EMPTY = Composer.Companion.getEmpty();
    Unit unit = Unit.INSTANCE;

    Object s = this.capturedSecond; // secondary captured variable (may be null)
    Object s1 = this.capturedFirst; // primary captured variable (may be null)
    // Each kind expects fixed runtime types for the captured values and the three arguments. A
    // mismatch throws ClassCastException at the cast, and any kind other than 0 to 11 falls to the
    // export panel.
    switch (kind) {
      case 1:
        return invokeComposableLambda3(
            (Function1) s1,
            (ContextMenuColors) s,
            (LayoutScope) p0,
            (Composer) p1,
            ((Integer) p2).intValue(),
            EMPTY,
            unit);
      case 2:
        return invokeGeneralHead5(
            (ContentHolder) s1,
            (ContentKey) s,
            (Composer) p1,
            ((Integer) p2).intValue(),
            unit);
      case 4:
        return invokePenSelector(
            (ContentInsets) s1,
            (Function0) s,
            (LayoutScope) p0,
            (Composer) p1,
            ((Integer) p2).intValue(),
            mod,
            EMPTY,
            unit);
      case 5:
        return invokeDirectionLock(
            (IntroViewModelState) s1,
            (LayoutDirection) s,
            ((Float) p0).floatValue(),
            ((Float) p1).floatValue(),
            ((Float) p2).floatValue());
      case 6:
        return invokeDeviceRowItem(
            (io.sentry.l7) s1,
            (VisionDelegate) s,
            (PaddingValues) p0,
            (Composer) p1,
            ((Integer) p2).intValue(),
            EMPTY,
            unit);
      case 7:
        return invokeOptionalNavType(
            (Map) s1,
            (GlyphTable) s,
            ((Integer) p0).intValue(),
            (String) p1,
            (NavType) p2,
            unit);
      case 8:
        return invokeAnimatedModifier(
            (Function0) s1,
            (Function1) s,
            (Modifier) p0,
            (Composer) p1,
            ((Integer) p2).intValue(),
            EMPTY,
            unit);
      case 9:
        return invokeSpanApplier(
            (Spannable) s1,
            (TypefaceCache) s,
            (OptionalValue) p0,
            ((Integer) p1).intValue(),
            ((Integer) p2).intValue(),
            unit);
      case 10:
        return invokeWireGlowLayer(
            (List) s1,
            (String) s,
            (ComposeScope) p0,
            (Composer) p1,
            ((Integer) p2).intValue(),
            unit);
      case 11:
        return invokeComposableLambda(
            (TextureViewModel) s1,
            (String) s,
            (IntBuffer) p0,
            ((Integer) p1).intValue(),
            ((Integer) p2).intValue(),
            unit);
      default:
        return invokeExportPanel(
            (Function1) s1,
            (InputTarget) s,
            (Modifier) p0,
            (Composer) p1,
            ((Integer) p2).intValue(),
            mod,
            EMPTY,
            unit);
    }
  }

  private Unit invokeComposableLambda3(
      Function1 content,
      ContextMenuColors colors,
      LayoutScope layoutScope,
      Composer composer,
      int changed,
      Object SLOT,
      Unit unit) {
    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
      composer.skipToGroupEnd();
      return unit;
    }
    Object next = composer.rememberedValue();
    if (next == SLOT) {
      next = new ContentBuilder();
      composer.updateRememberedValue(next);
    }
    ContentBuilder builder = (ContentBuilder) next;
    // The builder is reused across recompositions, so it is emptied before content refills it.
    // Without this, items from earlier passes would pile up.
    builder.items.clear();
    content.invoke(builder);
    builder.emit(colors, composer, 0);
    return unit;
  }

  private Unit invokeGeneralHead5(
      ContentHolder holder,
      ContentKey key,
      Composer composer,
      int changed,
      Unit unit) {
    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
      composer.skipToGroupEnd();
      return unit;
    }
    // Only the composer and flags are used here, and p0 is not forwarded. The holder's content
    // does the rendering.
    holder.content.render(key, composer, 0);
    return unit;
  }


  private Unit invokePenSelector(
      ContentInsets buttons,
      Function0 toggleColorPalette,
      LayoutScope scope,
      Composer composer,
      int changed,
      ComposeDefaults mod,
      Object CENTER_VERTICAL_BIAS,
      Unit unit) {
    scope.getClass();
    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
      composer.skipToGroupEnd();
      return unit;
    }
    Modifier toggleColorPaletteModifier =
        KeyCodeConverter.clickable(mod, buttons, 14);
    float distance = 40;
    float padding = 24;
    // Padding of 40, 24, 40 and 40 around the column. Spacers below use 32 between the headline
    // and body, 40 before and after the explanation rows, and 8 between rows.
    Modifier paddingModifier = ModifierUtils.padding(toggleColorPaletteModifier, distance, padding, distance, distance);
    HorizontalBias centerVertical = Platform.CENTER_VERTICAL_BIAS;
    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(BoxDefaults.Center, centerVertical, composer, 48);
    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
    androidx.compose.runtime.internal.a closure9 = composer.currentComposer();
    Modifier modifier2 = ComposedModifiers.materialize(composer, paddingModifier);
    ComposeNodeFactory.INSTANCE.getClass();
    ConfigDefaults configDefaults2 = ComposeNodeCompanion.Constructor;
    // Node setup: a node is created only while inserting and reused otherwise. The setters that
    // follow apply only what changed, apart from the hash, which is written only on insertion.
    // endGroup(true) at the end closes this node.
    composer.startNode();
    if (composer.getInserting()) {
      composer.createNode(configDefaults2);
    } else {
      composer.useNode();
    }
    LifecycleComposeKt.setIfChanged(columnMeasurePolicy, composer, ComposeNodeCompanion.SetMeasurePolicy);
    LifecycleComposeKt.setIfChanged(closure9, composer, ComposeNodeCompanion.SetContent);
    LifecycleComposeKt.setIfInserting(composer, hashCode, ComposeNodeCompanion.SetHash);
    LifecycleComposeKt.applyUnitEffect(composer, ComposeNodeCompanion.SetApply);
    LifecycleComposeKt.setIfChanged(modifier2, composer, ComposeNodeCompanion.SetModifier);
    ImageKt.image(PainterResources.painter(com.ixnevan.pilot.R.drawable.call_connecting, 0, composer), null, null, null, null, 0.0f, null, composer, 56, 124);
    float distance2 = 32;
    Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.b.d(mod, distance2);
    CoroutineUtils.spacer(composer, modifierFillMaxWidth);
    ChatThemeKey ChatThemeKey = ChatThemeLocals.LocalTheme;
    TextStyle LocalTheme = ((ChatTheme) composer.consume(ChatThemeKey)).headlineStyle;
    TextKt.text(Futures.stringResource(com.ixnevan.pilot.R.string.notification_bottom_sheet_title, composer), null, 0L, 0L, null, null, 0L, new TextStyleFactory(3), 0L, 0, false, 0, 0, LocalTheme, composer, 0, 0, 130046);
    Modifier modifierFillMaxWidth2 = androidx.compose.foundation.layout.b.d(mod, distance2);
    CoroutineUtils.spacer(composer, modifierFillMaxWidth2);
    TextStyle LocalTheme_2 = ((ChatTheme) composer.consume(ChatThemeKey)).bodyStyle;
    TextKt.text(Futures.stringResource(com.ixnevan.pilot.R.string.notification_bottom_sheet_subtitle, composer), null, 0L, 0L, null, null, 0L, new TextStyleFactory(3), 0L, 0, false, 0, 0, LocalTheme_2, composer, 0, 0, 130046);
    Modifier modifierFillMaxWidth3 = androidx.compose.foundation.layout.b.d(mod, distance);
    CoroutineUtils.spacer(composer, modifierFillMaxWidth3);
    float distance3 = 8;
    Modifier modifierSizeOf = ModifierUtils.sizeOf(mod, distance3);
    Modifier w = androidx.compose.foundation.layout.b.c(modifierSizeOf, 1.0f);
    BottomSheetKt.explanationRow(com.ixnevan.pilot.R.drawable.app_recent, Futures.stringResource(com.ixnevan.pilot.R.string.notification_bottom_sheet_explanation_1, composer), w, composer, 384);
    Modifier modifierFillMaxWidth4 = androidx.compose.foundation.layout.b.d(mod, distance3);
    CoroutineUtils.spacer(composer, modifierFillMaxWidth4);
    Modifier modifierSizeOf_2 = ModifierUtils.sizeOf(mod, distance3);
    Modifier w2 = androidx.compose.foundation.layout.b.c(modifierSizeOf_2, 1.0f);
    BottomSheetKt.explanationRow(com.ixnevan.pilot.R.drawable.person_support, Futures.stringResource(com.ixnevan.pilot.R.string.notification_bottom_sheet_explanation_2, composer), w2, composer, 384);
    Modifier modifierFillMaxWidth5 = androidx.compose.foundation.layout.b.d(mod, distance);
    CoroutineUtils.spacer(composer, modifierFillMaxWidth5);
    float horizontalPadding = 320;
    Modifier paddingHorizontalModifier = androidx.compose.foundation.layout.b.p(mod, 0.0f, 0.0f, horizontalPadding, 0.0f, 11);
    Modifier w22 = androidx.compose.foundation.layout.b.c(paddingHorizontalModifier, 1.0f);
    TvButtonUtils.button(toggleColorPalette, w22, null, false, null, null, ButtonDefaults.INSTANCE, composer, 1572912, 60);
    // Closes the node opened by startNode. Passing false would leave the node group open.
    composer.endNode();
    return unit;
  }

  /**
   * Picks the snap bound for a pager fling: by velocity direction, or, below the velocity
   * threshold, by how far the current page has been dragged.
   */
  private float invokeDirectionLock(IntroViewModelState state, LayoutDirection layoutDirection, float initialVelocity, float currentDelta, float snapOffset) {
    boolean liesWhereItStarted = PagerSnapping.isOffsetInRange(state, initialVelocity);
    if (state.layout().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
      liesWhereItStarted = !liesWhereItStarted;
    }
    int spacingAndSizePx = state.layout().pageSpacingAndSize;
    // Dragged distance in page units, guarded so a zero spacing-plus-size gives 0 instead of
    // dividing by zero. For example, an offset of 150 with 100 per page gives realPages 1.5,
    // wholePages 1 and fractionalPages 0.5.
    float realPages = (spacingAndSizePx == 0) ? 0.0f : PagerSnapping.mainAxisOffset(state) / spacingAndSizePx;
    int wholePages = (int) realPages;
    float fractionalPages = realPages - wholePages;
    float threshold = state.density.toPx(ThresholdDefaults.VELOCITY_THRESHOLD);
    // 0 means the fling was too slow to count, so the choice is made by position. 1 means positive
    // velocity, which returns snapOffset. 2 means negative velocity, which returns currentDelta.
    int maxVelocity =
        Math.abs(initialVelocity) < threshold
            ? 0
            : initialVelocity > 0 ? 1 : 2;
    if (maxVelocity == 0) {
      // More than half a page past a boundary keeps liesWhereItStarted. Otherwise the drag must
      // reach min(positional threshold, half a page) as a fraction of the page to flip it. For
      // example, a threshold of 56 and a page of 400 give min(56, 200) / 400 = 0.14. Below that,
      // whichever of the two offsets has the smaller magnitude wins, and snapOffset wins on a tie.
      boolean useSnapOffset =
          Math.abs(fractionalPages) > 0.5f
              ? liesWhereItStarted
              : Math.abs(realPages) >= Math.abs(Math.min(state.density.toPx(SnapDefaults.POSITIONAL_THRESHOLD), state.pageSize() / 2.0f) / state.pageSize())
                  ? !liesWhereItStarted
                  : !(Math.abs(currentDelta) < Math.abs(snapOffset));
      return useSnapOffset ? snapOffset : currentDelta;
    } else if (maxVelocity == 1) {
      return snapOffset;
    } else if (maxVelocity == 2) {
      return currentDelta;
    }
    return 0.0f;
  }

  private Unit invokeDeviceRowItem(
      io.sentry.l7 labelInfo,
      VisionDelegate content,
      PaddingValues paddingValues,
      Composer composer,
      int changed,
      Object SLOT,
      Unit unit) {
    paddingValues.getClass();
    if ((changed & 6) == 0) {
      changed |= composer.changed(paddingValues) ? 4 : 2;
    }
    if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
      composer.skipToGroupEnd();
      return unit;
    }
    Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
    // Fills the available size, anchored top-start. The background is drawn before the row item so
    // the item sits on top.
    BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Platform.TOP_START, false);
    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
    androidx.compose.runtime.internal.a closure9 = composer.currentComposer();
    Modifier modifier2 = ComposedModifiers.materialize(composer, fillSize);
    ComposeNodeFactory.INSTANCE.getClass();
    ConfigDefaults configDefaults = ComposeNodeCompanion.Constructor;
    composer.startNode();
    // Same node pattern as the pen selector: create when inserting, otherwise reuse, then apply
    // the setters in this order.
    if (composer.getInserting()) {
      composer.createNode(configDefaults);
    } else {
      composer.useNode();
    }
    LifecycleComposeKt.setIfChanged(measurePolicy, composer, ComposeNodeCompanion.SetMeasurePolicy);
    LifecycleComposeKt.setIfChanged(closure9, composer, ComposeNodeCompanion.SetContent);
    LifecycleComposeKt.setIfInserting(composer, hashCode, ComposeNodeCompanion.SetHash);
    LifecycleComposeKt.applyUnitEffect(composer, ComposeNodeCompanion.SetApply);
    LifecycleComposeKt.setIfChanged(modifier2, composer, ComposeNodeCompanion.SetModifier);
    DeviceRowBackground.draw(labelInfo, null, composer, 0);
    String s = content.label;
    boolean invalidate = composer.changedInstance(labelInfo);
    Object nextValue = composer.rememberedValue();
    if (invalidate || nextValue == SLOT) {
      nextValue = new MultiCallback(22, labelInfo);
      composer.updateRememberedValue(nextValue);
    }
    Function1 function1 = (Function1) nextValue;
    // changed & 14 forwards only the padding bits. For example, an incoming 20 becomes 4, telling
    // rowItem that the padding changed.
    ComposeLayouts.rowItem(paddingValues, s, null, function1, composer, changed & 14);
    composer.endNode();
    return unit;
  }

  private Unit invokeOptionalNavType(
      Map queryParams, GlyphTable urlBuilder, int index, String paramName, NavType it, Unit unit) {
    // Null paramName or navigation type throws here. A parameter missing from queryParams also
    // throws, at the next getClass.
    paramName.getClass();
    it.getClass();
    Object rawValues = queryParams.get(paramName);
    rawValues.getClass();
    List values = (List) rawValues;
    // An optional nav type, or an argument the scope marks optional at this index, goes into the
    // query. Everything else becomes a path segment.
    boolean isQuery = (it instanceof OptionalNavType || ((EventSink) urlBuilder.sink).getScope().isOptional(index))
            ? true
            : false;
    UrlComponent type = isQuery ? UrlComponent.QUERY : UrlComponent.PATH;
    switch (type) {
      case PATH:
        // A path argument needs exactly one value. Zero values or several values are rejected.
        if (values.size() != 1) {
          throw new IllegalArgumentException(
              ("Expected one value for argument " + paramName + ", found " + values.size() + "values instead.")
                  .toString());
        }
        String subPath = (String) CollectionsKt.first(values);
        // Appends one segment. For example, path "home" with value "42" becomes "home/42".
        urlBuilder.path = (String) urlBuilder.path + "/" + subPath;
        break;
      case QUERY:
        // Each value is appended under the same name in list order. An empty list appends nothing.
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
          urlBuilder.append(paramName, (String) iterator.next());
        }
        break;
      default:
        FirebaseAdapter.fail();
        return null;
    }
    return unit;
  }

  private Modifier invokeAnimatedModifier(
      Function0 targetProvider,
      Function1 modifierFactory,
      Modifier modifier,
      Composer composer,
      int changed,
      Object SLOT,
      Unit unit) {
    composer.startReplaceableGroup(759876635);
    Object nextValue = composer.rememberedValue();
    if (nextValue == SLOT) {
      // The derived state and the animatable are created once per slot. The animatable starts at
      // the target's value at first composition and never reads it again here.
      nextValue = SnapshotStateKt.derivedStateOf(targetProvider);
      composer.updateRememberedValue(nextValue);
    }
    MutableValue target = (MutableValue) nextValue;
    Object nextValue2 = composer.rememberedValue();
    if (nextValue2 == SLOT) {
      long initial = ((PackedOffset) target.getValue()).packedValue;
      PackedOffset initialValue = new PackedOffset(initial);
      TypeConverter converter = SpringDefaults.CONVERTER;
      long threshold = SpringDefaults.VISIBILITY_THRESHOLD;
      PackedOffset visibilityThreshold = new PackedOffset(threshold);
      nextValue2 = new AnimatableValue(initialValue, converter, visibilityThreshold, 8);
      composer.updateRememberedValue(nextValue2);
    }
    AnimatableValue animatable = (AnimatableValue) nextValue2;
    boolean invalidate = composer.changedInstance(animatable);
    Object nextValue3 = composer.rememberedValue();
    if (invalidate || nextValue3 == SLOT) {
      nextValue3 = new AnimateToTargetEffect(target, animatable, null, 10);
      composer.updateRememberedValue(nextValue3);
    }
    // Keyed on Unit, which never changes, so the key alone never restarts the effect.
    ComposeEffects.launched(unit, composer, (SuspendBlock) nextValue3);
    AnimationState animationState = animatable.state;
    boolean invalidate2 = composer.changed(animationState);
    Object nextValue4 = composer.rememberedValue();
    if (invalidate2 || nextValue4 == SLOT) {
      nextValue4 = new StateReader(animationState, 1);
      composer.updateRememberedValue(nextValue4);
    }
    // The factory receives a reader function instead of the current value, so the animation state
    // is read only when the modifier calls it.
    Modifier result = (Modifier) modifierFactory.invoke((Function0) nextValue4);
    composer.endReplaceGroup();
    return result;
  }

  private Modifier invokeExportPanel(
      Function1 elevationInDp,
      InputTarget offset,
      Modifier innerModifier,
      Composer composer,
      int changed,
      ComposeDefaults outerModifier,
      Object SLOT,
      Unit unit) {
    composer.startReplaceableGroup(-102778667);
    Object nextValue = composer.rememberedValue();
    if (nextValue == SLOT) {
      nextValue = ComposeEffects.rememberScope(composer);
      composer.updateRememberedValue(nextValue);
    }
    CoroutineScope scope = (CoroutineScope) nextValue;
    Object nextValue2 = composer.rememberedValue();
    if (nextValue2 == SLOT) {
      nextValue2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      composer.updateRememberedValue(nextValue2);
    }
    ValueSetter targetOffset = (ValueSetter) nextValue2;
    // Keeps the latest elevationInDp visible to the handler without a new handler for every new
    // function.
    State density = SnapshotStateKt.rememberUpdatedState(elevationInDp, composer, 0);
    boolean invalidate =
        composer.changed(offset);
    Object nextValue3 = composer.rememberedValue();
    if (invalidate || nextValue3 == SLOT) {
      nextValue3 = new SwitchLambda(24, targetOffset, offset);
      composer.updateRememberedValue(nextValue3);
    }
    Function1 parameterValue = (Function1) nextValue3;
    // The disposable effect is keyed on offset, so a new offset disposes the old registration
    // before the new one is made.
    ComposeEffects.disposable(offset, parameterValue, composer);
    // The gesture handler is rebuilt when the scope instance, offset or density holder changes.
    // pointerInput is also keyed on offset.
    boolean invalidate2 =
        (composer.changedInstance(scope) | composer.changed(offset)) | composer.changed(density);
    Object nextValue4 = composer.rememberedValue();
    if (invalidate2 || nextValue4 == SLOT) {
      nextValue4 = new PointerGestureHandler(scope, targetOffset, offset, density);
      composer.updateRememberedValue(nextValue4);
    }
    PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) nextValue4;
    Modifier modifier5 = PointerInputKt.pointerInput(outerModifier, offset, pointerInputEventHandler);
    Modifier modifier3 = modifier5;
    composer.endReplaceGroup();
    return modifier3;
  }

  private Unit invokeSpanApplier(
      Spannable spannable,
      TypefaceCache typefaces,
      OptionalValue spanData,
      int start,
      int end,
      Unit unit) {
    ComposeFontConfig fontFamily = spanData.fontFamily;
    FontWeight weight = spanData.fontWeight;
    // A missing weight defaults to normal and a missing style to 0. A missing synthesis is passed
    // as 65535.
    if (weight == null) {
      weight = FontWeight.NORMAL;
    }
    StyleValue style = spanData.fontStyle;
    int styleEnumOrdinal = style == null ? 0 : style.value;
    SynthesisValue synth = spanData.fontSynthesis;
    int synthesisEnumOrdinal = synth == null ? 65535 : synth.value;
    ParagraphFonts p1 = (ParagraphFonts) typefaces.fonts;
    TypefaceLoader fontLoader = (TypefaceLoader) p1.fontLoader;
    TypefaceResult fontResult = fontLoader.load(fontFamily, weight, styleEnumOrdinal, synthesisEnumOrdinal);
    Typeface fontJava;
    if (fontResult instanceof TypefaceResult) {
      Object nativeTypefaceField = fontResult.value;
      nativeTypefaceField.getClass();
      fontJava = (Typeface) nativeTypefaceField;
    } else {
      // The new result is chained onto the previous resolvedTypefaces, and the cache head is
      // replaced before the typeface is read.
      ResultCache result = new ResultCache(fontResult, p1.resolvedTypefaces);
      p1.resolvedTypefaces = result;
      fontJava = (Typeface) result.value;
      fontJava.getClass();
    }
    TypefaceSpan typefaceSpan = new TypefaceSpan(1, fontJava);
    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end is not
    // covered by the typeface span.
    spannable.setSpan(typefaceSpan, start, end, 33);
    return unit;
  }

  private Unit invokeWireGlowLayer(
      List items,
      String title,
      ComposeScope scope,
      Composer composer,
      int changed,
      Unit unit) {
    scope.getClass();
    if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
      composer.skipToGroupEnd();
      return unit;
    }
    // A null list still opens a group, with a key one apart from the non-null branch, so the two
    // layouts never share slots.
    if (items == null) {
      composer.startReplaceableGroup(1917740361);
      composer.endReplaceGroup();
    } else {
      composer.startReplaceableGroup(1917740362);
      Iterator items2 = items.iterator();
      while (items2.hasNext()) {
        final StepItem stepItem = (StepItem) items2.next();
        boolean isSelected = ((Boolean) stepItem.selected.getValue()).booleanValue();
        // Every item opens a group whether selected or not. This keeps each item's slots in step
        // with its position in the list.
        if (isSelected) {
          composer.startReplaceableGroup(-829856104);
          composer.startReplaceableGroup(-829683682);
          StepIndicator.indicator(stepItem, null, title, composer, 0);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.startReplaceableGroup(-829566843);
          composer.endReplaceGroup();
        }
      }
      composer.endReplaceGroup();
    }
    return unit;
  }

  private Unit invokeComposableLambda(
      TextureViewModel viewModel, String texture, IntBuffer capacityProvider, int x, int y, Unit unit) {
    // Starts the job on the view model's scope and dispatcher and returns at once. The work is not
    // awaited, and its result is not seen here.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, new EncodeJob(capacityProvider, viewModel, x, y, texture, null, 1));
    return unit;
  }
}
