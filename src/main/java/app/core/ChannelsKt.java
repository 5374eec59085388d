/*
 * Holds two composables and a channel factory. ViewModelFromFactory gets a PageViewModel from the
 * shared factory and the current ViewModelStoreOwner, then renders a full-size ChatScaffold around
 * it. ContentWrapper renders an app bar with a fixed title and content built from the callback.
 * createChannel maps a capacity and an overflow policy to a Channel or a BoundedChannel.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

public abstract class ChannelsKt {

  public static final void ViewModelFromFactory(int i, Function0 function0, Modifier modifier, PageViewModel initialViewModel,
      Composer composer, int i2) {
    int i3;
    Modifier modifier2;
    PageViewModel viewModel;
    function0.getClass();
    composer.startRestartGroup(627609461);
    // Each parameter gets change bits, 4 when its value changed since the last composition and 2
    // when it did not, merged with the caller's bits in i2.
    int i4 = (composer.changed(i) ? 4 : 2) | i2;
    i3 = (composer.changedInstance(function0) ? 32 : 16) | i4;
    int i5 = i3 | 384 | 1024;
    // The body runs unless the bits report no change and the composer permits skipping; when it is
    // skipped, the previous modifier and view model are kept.
    if (composer.shouldExecute((i5 & 1171) != 1170, i5 & 1)) {
      composer.startDefaults();
      // Defaults are recomputed when bit 1 of i2 is clear or Compose has invalidated them, and
      // then the passed modifier and view model are replaced.
      if ((i2 & 1) == 0 || composer.isDefaultsInvalid()) {
        ImageSet imageSet = ViewModelFactories.factory;
        // The factory must be set before the first composition, or an uninitialized-property
        // exception naming it is thrown.
        if (imageSet != null) {
          ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getClass();
          ParticipantColors viewModelInitializer = new ParticipantColors(1);
          FactoryInitializer factoryInitializer = new FactoryInitializer(imageSet, i);
          viewModelInitializer.addInitializer(Reflection.getOrCreateKotlinClass(PageViewModel.class), factoryInitializer);
          ViewModelInitializers initializers = viewModelInitializer.build();
          Provider2 resolve = LocalViewModelStoreOwner.current(composer);
          if (resolve != null) {
            // Extras come from the owner when it is a SharedResourceSource, otherwise the empty
            // extras are used.
            CreationExtras defaultArguments = resolve instanceof SharedResourceSource
                ? ((SharedResourceSource) resolve).getSecondaryState()
                : CreationExtrasEmpty.INSTANCE;
            viewModel = (PageViewModel) NodeUtil.obtain(Reflection.getOrCreateKotlinClass(PageViewModel.class), resolve, initializers,
                defaultArguments, composer);
            modifier2 = Modifier.Companion;
          } else {
            ErrorReporter2.rejectState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("factory");
          throw null;
        }
      } else {
        composer.skipToGroupEnd();
        modifier2 = modifier;
        viewModel = initialViewModel;
      }
      composer.endDefaults();
      ChatScaffold.render(modifier2.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, 0L, 0L, 0.0f, 0.0f,
          ComposableLambdaKt.rememberComposableLambda(1144873978, true, new ComposeLambda2(25, function0, viewModel), composer, 54), composer,
          12582912, 126);
    } else {
      composer.skipToGroupEnd();
      modifier2 = modifier;
      viewModel = initialViewModel;
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block reruns this composable with the resolved modifier and view model, not
      // the ones first passed in.
      endRestartGroup.block = new ArgsInvoker(i, function0, modifier2, viewModel, i2, 19);
    }
  }

  /**
   * Bit 1 of i2 resets the capacity to 0, and bit 2 resets the policy to SUSPEND. For example,
   * createChannel(7, 1, DROP_OLDEST) gives BoundedChannel(1, DROP_OLDEST), while createChannel(5,
   * 2, DROP_OLDEST) gives Channel(5).
   */
  public static Channel createChannel(int i, int i2, OverflowPolicy overflow) {
    if ((i2 & 1) != 0) {
      i = 0;
    }
    if ((i2 & 2) != 0) {
      overflow = OverflowPolicy.SUSPEND;
    }
    // A capacity of -2 takes the shared default capacity when suspending; any other policy gets a
    // one-slot bounded channel.
    if (i == -2) {
      return overflow == OverflowPolicy.SUSPEND ? new Channel(ChannelDefaults.capacity) : new BoundedChannel(1, overflow);
    }
    // A capacity of -1, the conflated case, becomes a one-slot channel that drops the oldest
    // value, and any policy other than SUSPEND is rejected.
    if (i == -1) {
      if (overflow == OverflowPolicy.SUSPEND) {
        return new BoundedChannel(1, OverflowPolicy.DROP_OLDEST);
      }
      ErrorReporter2.rejectArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
      return null;
    }
    if (i == 0) {
      return overflow == OverflowPolicy.SUSPEND ? new Channel(0) : new BoundedChannel(1, overflow);
    }
    // An unbounded capacity ignores the overflow policy.
    if (i == Integer.MAX_VALUE) {
      return new Channel(Integer.MAX_VALUE);
    }
    return overflow == OverflowPolicy.SUSPEND ? new Channel(i) : new BoundedChannel(i, overflow);
  }

  public static final void ContentWrapper(Function0 function0, Modifier modifier, Composer composer, int i) {
    int i2;
    composer.startRestartGroup(-790971811);
    int i3 = i | 48;
    i2 = (composer.changedInstance(function0) ? 4 : 2) | i3;
    Modifier modifier2 = modifier;
    // When the body runs, Modifier.Companion replaces the passed modifier, and the restart block
    // captures that replacement.
    if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
      ComposableLambdaImpl composableLambdaImplC = ComposableLambdaKt.rememberComposableLambda(-1318487133, true, new ComposeLambda(9, function0), composer, 54);
      ComposableLambdaImpl composableLambdaImpl = StaticContent.title;
      modifier2 = Modifier.Companion;
      AppBars.show(composableLambdaImpl, modifier2, composableLambdaImplC, null, 0.0f, null, null, composer, 438, 248);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new ComposeLambda2(function0, modifier2, i, 26);
    }
  }
}
