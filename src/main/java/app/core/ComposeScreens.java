/*
 * Builds an overlay panel of toggle buttons and text, a modal bottom sheet and a lazy list by
 * calling the Compose Composer API directly. CameraSettingsPanel starts an effect keyed on the
 * lifecycle owner and lays out a Box whose height comes from state, holding a scrolling Column and
 * a drag handle. While the model reports running, it also shows ViewModelScreen, which resolves
 * its settings object from the owner's ViewModel store. ArrayPanel keeps a saveable selected index
 * for its list. The functions open a restart group, fold argument changes into bit flags, run or
 * skip their body, and register a lambda that replays the call.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeScreens {
  /**
   * Three seconds held as a kotlin Duration, whose value class is represented by a long.
   */
  public static final long TIMEOUT;
  public static final int defaultFlags = 0;

  static {
    Duration.Companion durationCompanion = Duration.Companion;
    TIMEOUT = DurationKt.toDuration(3, DurationUnit.SECONDS);
  }
  
  /**
   * Shows a modal bottom sheet whose content is built from onValueChange, the settings object and
   * onClick. changed holds one three-bit change slot per parameter, starting at bit 1, and
   * changed1 has bit i set when parameter i takes its default.
   */
  public static final void ViewModelScreen(Function0 onClick, Function1 onValueChange, Modifier modifier, CameraSettingOptions settings, 
      SheetState shape, Composer composer, int changed, int changed1)
  {
    composer.startRestartGroup(-1832091306);
    int flags;
    // A zero slot means the caller did not know whether onClick changed, so it is compared here
    // and recorded as 4 (different) or 2 (same).
    if ((changed & 6) == 0) {
      flags = (composer.changedInstance(onClick) ? 4 : 2) | changed;
    } else {
      flags = changed;
    }
    if ((changed & 0x30) == 0) {
      flags |= composer.changedInstance(onValueChange) ? 32 : 16;
    }
    // The modifier slot (bits 7-9) is forced to 0x180, and when the caller left the settings slot
    // (bits 10-12) open it becomes 0x400; both carry the low slot bit that the skip test reads as
    // unchanged.
    int flags1 = flags | 0x180;
    if ((changed & 0xc00) == 0) {
      flags1 = flags | 0x580;
    }
    SheetState shape1;
    // The shape slot (bits 13-15) records 16384 for a changed sheet state and 8192 for an
    // unchanged one; a defaulted shape (changed1 bit 0x10) counts as unchanged without being
    // compared.
    if ((changed & 0x6000) == 0) {
      int mask;
      if ((changed1 & 0x10) == 0) {
        shape1 = shape;
        if (composer.changed(shape)) {
          mask = 16384;
        }
        else {
          mask = 8192;
        }
      } else {
        shape1 = shape;
        mask = 8192;
      }
      flags1 |= mask;
    }
    else {
      shape1 = shape;
    }
    Modifier modifier1;
    CameraSettingOptions settings1;
    // 0x2493 selects the force bit and the low bit of every slot. The body is skipped only when
    // this reads 0x2492 (9362), meaning all five arguments are unchanged and no forced run was
    // requested.
    if (composer.shouldExecute((flags1 & 0x2493) != 9362, flags1 & 1)) {
      composer.startDefaults();
      int mask;
      // When bit 0 forces a rerun and the stored defaults are still valid, defaults are not
      // recomputed and the passed values are kept.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        modifier1 = modifier;
        // The slots of defaulted parameters are cleared from the forwarded flags: 0x1c00 is the
        // settings slot, and 0xfc00 covers both settings and shape.
        mask = (changed1 & 0x10) != 0 ? flags1 & ~0xfc00 : flags1 & ~0x1c00;
        settings1 = settings;
      }
      else {
        // Without a ViewModelStoreOwner in the composition no ViewModel can be resolved, so the
        // error is reported and the function returns before building the sheet.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
        if (owner == null) {
          ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // This branch replaces settings with the owner's CameraSettingOptions ViewModel and
        // modifier with the plain Modifier, whatever the caller passed.
        settings1 = (CameraSettingOptions) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CameraSettingOptions.class), owner, null, null, creationExtras, composer, 0, 0);
        mask = flags1 & ~0x1c00;
        modifier1 = Modifier.Companion;
        // Only a defaulted shape creates a remembered sheet state, with the partially expanded
        // state skipped.
        if ((changed1 & 0x10) != 0) {
          shape1 = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
          mask = flags1 & ~0xfc00;
        }
      }
      composer.endDefaults();
      // The callee's flags keep onClick's slot as is, move the modifier slot from bits 7-9 to 4-6,
      // and move the shape slot from bits 13-15 to 7-9, matching its argument order. For example,
      // a changed shape, 16384, arrives as 256.
      ScreensCalls.modalBottomSheet(onClick, modifier1, shape1,
          ComposableLambdaKt.rememberComposableLambda(589079224, true, new ComposeLambda7(onValueChange, settings1, onClick), composer, 54), 
          composer, mask & 0xe | mask >> 3 & 0x70 | mask >> 6 & 0x380);
    }
    else {
      composer.skipToGroupEnd();
      modifier1 = modifier;
      settings1 = settings;
    }
    // When a scope comes back, the restart lambda lets Compose rerun just this function with the
    // resolved modifier, settings and shape and the original flag words.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ViewModelScreenRestart(onClick, onValueChange, modifier1, settings1, shape1, changed, changed1));
    }
  }

  /**
   * Shows a horizontally centered lazy column whose item builder gets values, labels, suffix,
   * onSelected and a saveable selected index.
   */
  public static final void ArrayPanel(Number[] values, String[] labels, String suffix, 
      Function1 onSelected, Modifier modifier, Composer composer, int changed)
  {
    composer.startRestartGroup(1445402581);
    // values and labels are compared by instance on every call, whatever their slots said, and the
    // results are OR-ed onto the caller's flags.
    int flags = (composer.changedInstance(values) ? 4 : 2) | changed | (composer.changedInstance(labels) ? 32 : 16);
    // onSelected is compared only when its slot (0xc00) is empty. The modifier slot is fixed at
    // 0x6000, and suffix keeps whatever slot the caller reported.
    int flags1 = ((changed & 0xc00) == 0 ? flags | (composer.changedInstance(onSelected) ? 2048 : 1024) 
        : flags) | 0x6000;
    boolean unchanged = false;
    Modifier modifier1;
    if (composer.shouldExecute((flags1 & 0x2493) != 9362, flags1 & 1)) {
      Object[] keys = new Object[0];
      Object cached = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (cached == empty) {
        cached = new ProviderLambda2(7);
        composer.updateRememberedValue(cached);
      }
      // The initializer is remembered without keys, so the index state is built once, and
      // rememberSaveable restores it from saved state instead of resetting it when the screen is
      // recreated.
      MutableIntState selectedState = (MutableIntState) RememberSaveableKt.<Object>rememberSaveable(keys, (Saver<Object, ? extends Object>) null, (String) null, (Function0<Object>) cached, composer, 0, 6);
      Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
      // The item builder is rebuilt when any captured input changes; (flags1 & 0x1c00) == 2048
      // means the onSelected slot reads different.
      boolean invalid = composer.changedInstance(values) | composer.changed(selectedState) 
          | ((flags1 & 0x1c00) == 2048 ? true : unchanged) | composer.changedInstance(labels) | composer.changed(suffix);
      Object cached2 = composer.rememberedValue();
      if (invalid || cached2 == empty) {
        ArrayPanelContent content = new ArrayPanelContent(values, suffix, selectedState, onSelected, labels);
        composer.updateRememberedValue(content);
        cached2 = content;
      }
      Function1 handler = (Function1) cached2;
      Modifier modifier2 = Modifier.Companion;
      // The column always uses the plain Modifier, and that value is the one handed to the restart
      // lambda.
      LazyDslKt.LazyColumn(modifier2, null, null, false, null, alignment, null, false, null, handler, composer, 196614, 478);
      modifier1 = modifier2;
    }
    else {
      composer.skipToGroupEnd();
      modifier1 = modifier;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposeLambda4(values, labels, suffix, onSelected, modifier1, changed));
    }
  }
  
  /**
   * Draws the overlay panel for model and, while model reports running, a bottom sheet that
   * forwards onClick as its value callback.
   */
  public static final void CameraSettingsPanel(ILogTextViewModel model, Function1 onClick, Modifier modifier, 
      Composer composer, int changed)
  {
    // Both dereferences make a null model or onClick fail before any composition work starts.
    model.getClass();
    onClick.getClass();
    composer.startRestartGroup(638973093);
    int changed1;
    // Bit 8 is the marker bit of model's slot: when it is set, model is compared by instance, and
    // otherwise by equality.
    if ((changed & 6) == 0) {
      changed1 = changed | (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2);
    } else {
      changed1 = changed;
    }
    // The modifier slot is fixed at 0x180. The skip test below masks with 0x93, the force bit plus
    // the low bit of the three slots, and compares against 0x92 (146).
    int flags = ((changed & 0x30) == 0 ? changed1 | (composer.changedInstance(onClick) ? 32 : 16) : changed1) | 0x180;
    Modifier modifier1;
    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
      LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
      boolean changed2 = composer.changedInstance(owner);
      int flag = flags & 0xe;
      // The effect lambda is rebuilt when the lifecycle owner changes, when model's slot reads
      // different (4), or when its marker bit is set and the instance changed.
      boolean effectInvalid = changed2 | (flag == 4 || (flags & 8) != 0 && composer.changedInstance(model));
      Object cached = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (effectInvalid || cached == empty) {
        cached = new SuspendActionLambda(owner, model, null, 5);
        composer.updateRememberedValue(cached);
      }
      // Only owner keys the effect, so a lambda rebuilt for a new model is stored, but an effect
      // that is already running keeps the one it started with.
      EffectsKt.LaunchedEffect(owner, (Function2) cached, composer, 0);
      Object cached2 = composer.rememberedValue();
      if (cached2 == empty) {
        // Panel height in dp, starting at 400; the Box, the Column and the drag handler all
        // receive it.
        cached2 = SnapshotStateKt.mutableStateOf(400.0F, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(cached2);
      }
      MutableState state = (MutableState) cached2;
      Object cached3 = composer.rememberedValue();
      if (cached3 == empty) {
        cached3 = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        composer.updateRememberedValue(cached3);
      }
      MutableFloatState dragOffset = (MutableFloatState) cached3;
      ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
      composer.startReplaceGroup(-127157456);
      // The low 32 bits of the packed container size are the window height in pixels, and dividing
      // by density gives dp; for example, 2400 px at density 3.0 gives 800.
      float screenHeight = (int) 
          (ScreensCalls.containerSize((WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo())) & 4294967295L) / ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
      composer.endReplaceGroup();
      float panelHeight = (Float) state.getValue();
      Modifier modifier2 = Modifier.Companion;
      // The Box is expanded inline: start a reusable node, create it on first composition or reuse
      // it, then set the measure policy, composition locals, key hash and modifier in that order.
      // The Column repeats this pattern, and each node is closed by its own endNode.
      Modifier boxModifier = ComposeCalls.height(modifier2, panelHeight);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int hashCode = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
      Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeCalls.setNode(boxPolicy, composer, policySetter);
      Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeCalls.setNode(boxLocals, composer, localsSetter);
      Integer integer = hashCode;
      Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeCalls.setNode(integer, composer, hashSetter);
      Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
      ComposeCalls.setNode(boxMaterialized, composer, modifierSetter);
      // 0x33000000 is black with alpha 0x33 (51 of 255, about 20 percent), drawn behind the
      // column.
      long overlay = ColorKt.Color(0x33000000);
      Shape rectangle = RectangleShapeKt.getRectangleShape();
      float padding;
      // The column gets the overlay background, 16 of padding on two sides, the same height as the
      // Box and vertical scrolling.
      Modifier columnModifier = ScrollKt.verticalScroll(ComposeCalls.height(
          ComposeCalls.padding(ComposeCalls.background(modifier2, overlay, rectangle), padding = 16, padding, 0.0F, 0.0F), 
          (Float) state.getValue()), scrollState, true, null, false);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(4), Alignment.Companion.getCenterHorizontally(), composer, 6);
      int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeCalls.setNode(columnPolicy, composer, policySetter);
      ComposeCalls.setNode(columnLocals, composer, localsSetter);
      ComposeCalls.setNode(hashCode1, composer, hashSetter);
      ComposeCalls.setNode(columnMaterialized, composer, modifierSetter);
      // These two button callbacks capture no arguments, so they are remembered once without keys.
      Object cached4 = composer.rememberedValue();
      if (cached4 == empty) {
        cached4 = new ProviderLambda2(8);
        composer.updateRememberedValue(cached4);
      }
      ComposeButtons.TvOutlinedButton((Function0) cached4, 
          null, null, false, null, ButtonLabels.first, composer, 1572870, 62);
      Object cached5 = composer.rememberedValue();
      if (cached5 == empty) {
        cached5 = new ProviderLambda2(9);
        composer.updateRememberedValue(cached5);
      }
      ComposeButtons.TvOutlinedButton((Function0) cached5, 
          null, null, false, null, ButtonLabels.second, composer, 1572870, 62);
      // model must be a LogTextViewModel at run time; any other ILogTextViewModel fails this cast.
      LogTextViewModel viewModel = (LogTextViewModel) model;
      // collectAsState yields false until the source emits, and that flag goes to the depth-map
      // button.
      boolean booleanValue = (Boolean) SnapshotStateKt.collectAsState(viewModel.logTextState, Boolean.FALSE, null, composer, 48, 2).getValue();
      // Each bound toggle reference is rebuilt by the same test as the effect, so after a model
      // change the buttons call into the new instance.
      int depthMapChanged = flag != 4 && ((flags & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
      Object cached6 = composer.rememberedValue();
      if (depthMapChanged != 0 || cached6 == empty) {
        cached6 = new BoundFunctionReference(0, model, ILogTextViewModel.class, "toggleDepthMap", "toggleDepthMap()V", 0, 0, 21);
        composer.updateRememberedValue(cached6);
      }
      ComposeButtons.TvOutlinedButton((Function0) (FunctionReferenceImpl) cached6, 
          null, null, booleanValue, null, 
          ButtonLabels.depthMap, composer, 1572864, 54);
      boolean booleanValue1 = (Boolean) SnapshotStateKt.collectAsState(viewModel.statusState, Boolean.FALSE, null, composer, 48, 2).getValue();
      int eisChanged = flag != 4 && ((flags & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
      Object cached7 = composer.rememberedValue();
      if (eisChanged != 0 || cached7 == empty) {
        cached7 = new BoundFunctionReference(0, model, ILogTextViewModel.class, "toggleEis", "toggleEis()V", 0, 0, 22);
        composer.updateRememberedValue(cached7);
      }
      ComposeButtons.TvOutlinedButton((Function0) (FunctionReferenceImpl) cached7, 
          null, null, booleanValue1, null, 
          ButtonLabels.eis, composer, 1572864, 54);
      int configChanged = flag != 4 && ((flags & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
      Object cached8 = composer.rememberedValue();
      if (configChanged != 0 || cached8 == empty) {
        BoundFunctionReference reference = new BoundFunctionReference(0, model, ILogTextViewModel.class, "toggleShowVideoConfig", "toggleShowVideoConfig()V", 0, 0, 23);
        composer.updateRememberedValue(reference);
        cached8 = reference;
      }
      ComposeButtons.TvOutlinedButton((Function0) (FunctionReferenceImpl) cached8, 
          null, null, false, null, 
          ButtonLabels.videoConfig, composer, 1572864, 62);
      String value = (String) viewModel.logText.getValue();
      long textColor = ColorKt.Color(0xFFFFFFFF);
      ComposeCalls.Text(value, modifier2, textColor, 
          0, null, composer, 384);
      ComposeCalls.Text((String) viewModel.statusText.getValue(), modifier2, textColor, 
          0, null, composer, 384);
      int trueValue = 1;
      // Closes the Column, so the handle below becomes the Box's second child.
      composer.endNode();
      Alignment endAlignment = Alignment.Companion.getBottomCenter();
      // The drag handle is a 24 dp white square pinned to the Box's bottom center.
      Modifier handleModifier = ComposeCalls.size(ComposeCalls.background(BoxScopeInstance.INSTANCE.align(modifier2, endAlignment), 
          textColor, rectangle), 24);
      // The drag handler is rebuilt only when the screen height changes, and it receives that
      // height along with the offset and height states.
      boolean heightChanged = composer.changed(screenHeight);
      Object cached9 = composer.rememberedValue();
      if (heightChanged || cached9 == empty) {
        cached9 = new ResizeDragHandler(screenHeight, dragOffset, state);
        composer.updateRememberedValue(cached9);
      }
      PointerInputEventHandler handler = (PointerInputEventHandler) cached9;
      BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(handleModifier, Unit.INSTANCE, handler), composer, 0);
      composer.endNode();
      // The sheet exists only while running is true; separate replace groups keep the two
      // branches' slots apart when running flips.
      if ((Boolean) viewModel.running.getValue()) {
        composer.startReplaceGroup(355797608);
        int closeChanged = flag != 4 && ((flags & 8) == 0 || !composer.changedInstance(model)) ? 0 : trueValue;
        Object cached10 = composer.rememberedValue();
        if (closeChanged != 0 || cached10 == empty) {
          BoundFunctionReference reference = new BoundFunctionReference(0, model, ILogTextViewModel.class, "toggleShowVideoConfig", "toggleShowVideoConfig()V", 0, 0, 24);
          composer.updateRememberedValue(reference);
          cached10 = reference;
        }
        // flags & 0x70 passes onClick's slot unchanged, since it is the second parameter in both
        // functions. The value 28 sets changed1 bits 2 to 4, so modifier, settings and shape take
        // their defaults.
        ViewModelScreen((Function0) (FunctionReferenceImpl) cached10, 
            onClick, null, null, null, composer, 
            flags & 0x70, 28);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(355940797);
        composer.endReplaceGroup();
      }
      modifier1 = modifier2;
    } else {
      composer.skipToGroupEnd();
      modifier1 = modifier;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart lambda replays this call with the original changed flags.
      scope.updateScope(new ArgsInvoker(model, onClick, modifier1, changed, 21));
    }
  }
}
