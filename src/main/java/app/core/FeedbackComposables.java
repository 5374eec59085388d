/*
 * Builds the feedback screen in Compose. FeedbackScreen resolves an ActivityHelper view model from
 * the current ViewModelStoreOwner, collects its uiState, and launches one effect on entry and
 * another keyed on active. It remembers callbacks bound to view model methods and passes them in a
 * FeedbackActions bundle to FeedbackFormContent.FeedbackForm. The form also gets the current
 * FeedbackState, the text parameters and a result handler built from the context. The two static
 * lambdas wrap DialogContentRenderer variants 0 and 1 as composable content.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FeedbackComposables {
   public static final ComposableLambdaImpl feedbackLambdaPrimary;
   public static final ComposableLambdaImpl feedbackLambdaSecondary;

   static {
      DialogContentRenderer primaryBody = new DialogContentRenderer(0);
      feedbackLambdaPrimary = new ComposableLambdaImpl(78603335, false, primaryBody);
      DialogContentRenderer secondaryBody = new DialogContentRenderer(1);
      feedbackLambdaSecondary = new ComposableLambdaImpl(1483682032, false, secondaryBody);
   }

   public static final void FeedbackScreen(
      boolean enabled,
      String primaryText,
      String secondaryText,
      Function1 onResult,
      Function0 onAction,
      Function0 onDismiss,
      Modifier modifier,
      boolean active,
      ActivityHelper viewModel,
      Composer composer,
      int changed
   ) {
      // The restart group lets the composer rerun this call alone when state it read changes. It
      // is closed by endRestartGroup at the end of the method.
      composer.startRestartGroup(1154181194);
      // Each parameter owns three bits starting at bit 1: enabled uses bits 1 to 3, so 4 means
      // changed and 2 means unchanged; primaryText uses 16 or 32, and so on. The onAction slot is
      // not checked and keeps whatever changed carries. The modifier slot is set to 3 (0x180000)
      // and the viewModel slot to 1 (0x2000000).
      int dirty = changed
         | (composer.changed(enabled) ? 4 : 2)
         | (composer.changed(primaryText) ? 32 : 16)
         | (composer.changed(secondaryText) ? 256 : 128)
         | (composer.changedInstance(onResult) ? 2048 : 1024)
         | (composer.changedInstance(onDismiss) ? 131072 : 65536)
         | 0x180000
         | (composer.changed(active) ? 8388608 : 4194304)
         | 0x2000000;
      Modifier currentModifier;
      ActivityHelper currentViewModel;
      // 0x2492493 picks bit 0 and the lowest bit of each slot. The body runs unless every slot has
      // that bit set and bit 0 is clear (the value 0x2492492); otherwise the else branch skips the
      // group.
      if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
         composer.startDefaults();
         int flags;
         ActivityHelper resolvedViewModel;
         // With bit 0 of changed set and valid defaults, the passed modifier and viewModel are
         // kept. The other branch replaces both with Modifier.Companion and a view model from the
         // owner.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // 0xf1ffffff clears bits 25 to 27, the viewModel slot, so later checks of flags see
            // that slot as zero.
            flags = dirty & 0xf1ffffff;
            currentModifier = modifier;
            resolvedViewModel = viewModel;
         } else {
            DefaultValueProvider factory = new DefaultValueProvider(25);
            InitializerViewModelFactoryBuilder initializer = new InitializerViewModelFactoryBuilder();
            // The initializer ignores the creation extras and builds the instance from
            // factory.invoke().
            initializer.addInitializer(JvmClassMappingKt.getKotlinClass(ActivityHelper.class), creationExtras -> (ActivityHelper)factory.invoke());
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // Without an owner there is nowhere to store a view model, so the error is reported
            // through ErrorReporter2 and the method returns at once.
            if (owner == null) {
               ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            // Owners that supply default creation extras pass them on; any other owner gets
            // CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
               ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras()
               : CreationExtras.Empty.INSTANCE;
            // viewModel returns the ActivityHelper already stored in the owner and runs the
            // initializer only when none exists yet, so recompositions keep getting the same
            // instance.
            resolvedViewModel = (ActivityHelper)ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(ActivityHelper.class), owner, null, initializer.build(), extras, composer, 0, 0);
            flags = dirty & 0xf1ffffff;
            currentModifier = Modifier.Companion;
         }

         composer.endDefaults();
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // Subscribes to uiState; each new value triggers recomposition and is read below as a
         // FeedbackState.
         State uiState = SnapshotStateKt.collectAsState(resolvedViewModel.uiState, null, composer, 0, 1);
         boolean startChanged = composer.changedInstance(resolvedViewModel);
         // A remembered value is reused unless the view model instance changed or nothing is
         // stored yet, which the composer reports as its empty sentinel. Each handler below
         // follows the same pattern.
         Object startEffect = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (startChanged || startEffect == empty) {
            startEffect = new SuspendActionRunner(resolvedViewModel, null, 6);
            composer.updateRememberedValue(startEffect);
         }

         // Keyed on Unit, so this effect starts once when the screen enters composition and is not
         // restarted by recomposition.
         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)startEffect, composer, 6);
         Boolean activeKey = active;
         // (flags & 0x1c00000) == 8388608 means the active slot, bits 22 to 24, reported a change.
         boolean activeChanged = (flags & 0x1c00000) == 8388608 | composer.changedInstance(resolvedViewModel);
         Object activeEffect = composer.rememberedValue();
         if (activeChanged || activeEffect == empty) {
            activeEffect = new ActiveStateEffect(resolvedViewModel, active, null);
            composer.updateRememberedValue(activeEffect);
         }

         // Restarted each time active changes; LaunchedEffect cancels the running coroutine before
         // starting the new one.
         EffectsKt.LaunchedEffect(activeKey, (Function2)activeEffect, composer, 0);
         FeedbackState state = (FeedbackState)uiState.getValue();
         boolean ratingChanged = composer.changedInstance(resolvedViewModel);
         Object ratingHandler = composer.rememberedValue();
         if (ratingChanged || ratingHandler == empty) {
            // Each ViewActionHandler is a one-argument function bound to the resolved view model.
            // It names its ActivityHelper method by name and JVM signature.
            ratingHandler = new ViewActionHandler(1, resolvedViewModel, ActivityHelper.class, "setFeedbackRating", "setFeedbackRating(I)V", 0, 0, 1);
            composer.updateRememberedValue(ratingHandler);
         }

         Function1 onRating = (Function1)ratingHandler;
         boolean commentChanged = composer.changedInstance(resolvedViewModel);
         Object commentHandler = composer.rememberedValue();
         if (commentChanged || commentHandler == empty) {
            commentHandler = new ViewActionHandler(1, resolvedViewModel, ActivityHelper.class, "setFeedbackComment", "setFeedbackComment(Ljava/lang/String;)V", 0, 0, 2);
            composer.updateRememberedValue(commentHandler);
         }

         Function1 onComment = (Function1)commentHandler;
         Object fixedHandler = composer.rememberedValue();
         // No key is checked here, so this handler is created on the first composition and then
         // reused for as long as the call stays in composition.
         if (fixedHandler == empty) {
            // What the merged IndexedCallback's kind 2 did stands nowhere in the tree; the form never calls it.
            fixedHandler = (Function1<Object, Unit>) ignored -> Unit.INSTANCE;
            composer.updateRememberedValue(fixedHandler);
         }

         Function1 defaultHandler = (Function1)fixedHandler;
         boolean categoryChanged = composer.changedInstance(resolvedViewModel);
         Object categoryHandler = composer.rememberedValue();
         if (categoryChanged || categoryHandler == empty) {
            categoryHandler = new ViewActionHandler(1, resolvedViewModel, ActivityHelper.class, "setCategory", "setCategory(Z)V", 0, 0, 3);
            composer.updateRememberedValue(categoryHandler);
         }

         Function1 onCategory = (Function1)categoryHandler;
         boolean subcategoryChanged = composer.changedInstance(resolvedViewModel);
         Object subcategoryHandler = composer.rememberedValue();
         if (subcategoryChanged || subcategoryHandler == empty) {
            subcategoryHandler = new ViewActionHandler(1, resolvedViewModel, ActivityHelper.class, "setSubcategory", "setSubcategory(Lcom/ixnevan/feedbacklib/data/Subcategory;)V", 0, 0, 4);
            composer.updateRememberedValue(subcategoryHandler);
         }

         Function1 onSubcategory = (Function1)subcategoryHandler;
         boolean attachChanged = composer.changedInstance(resolvedViewModel);
         Object attachHandler = composer.rememberedValue();
         if (attachChanged || attachHandler == empty) {
            attachHandler = new ViewActionHandler(1, resolvedViewModel, ActivityHelper.class, "onLogFileAttachChanged", "onLogFileAttachChanged(Z)V", 0, 0, 5);
            composer.updateRememberedValue(attachHandler);
         }

         Function1 onLogFileAttach = (Function1)attachHandler;
         boolean eventChanged = composer.changedInstance(resolvedViewModel);
         Object eventHandler = composer.rememberedValue();
         if (eventChanged || eventHandler == empty) {
            eventHandler = new ViewActionHandler(1, resolvedViewModel, ActivityHelper.class, "reportActionEvent", "reportActionEvent(Z)V", 0, 0, 6);
            composer.updateRememberedValue(eventHandler);
         }

         Function1 onActionEvent = (Function1)eventHandler;
         boolean clearChanged = composer.changedInstance(resolvedViewModel);
         Object clearHandler = composer.rememberedValue();
         if (clearChanged || clearHandler == empty) {
            ActivityHelper clearTarget = resolvedViewModel;
            clearHandler = (Function0<Unit>) () -> { clearTarget.clearForm(); return Unit.INSTANCE; };
            composer.updateRememberedValue(clearHandler);
         }

         Function0 onClear = (Function0)clearHandler;
         boolean uploadChanged = composer.changedInstance(resolvedViewModel);
         Object uploadHandler = composer.rememberedValue();
         // currentViewModel is set on both branches, so the restart lambda below receives the view
         // model resolved in this pass.
         if (!uploadChanged && uploadHandler != empty) {
            currentViewModel = resolvedViewModel;
         } else {
            // A three-argument function bound to upload, which takes a String and two Function0
            // callbacks.
            uploadHandler = new FunctionAdapter(3, currentViewModel = resolvedViewModel, ActivityHelper.class, "upload", "upload(Ljava/lang/String;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0, 0, 1);
            composer.updateRememberedValue(uploadHandler);
         }

         Function3 onUpload = (Function3)uploadHandler;
         // Nine callbacks travel as one object, so the form needs a single parameter for all view
         // model actions.
         FeedbackActions actions = new FeedbackActions(onRating, onComment, defaultHandler, onCategory, onSubcategory, onLogFileAttach, onActionEvent, onClear, onUpload);
         // The result handler is rebuilt when the context changes, when onResult changes (bits 10
         // to 12 equal to 2048), or when the onAction instance changes.
         boolean resultChanged = composer.changedInstance(context) | (flags & 0x1c00) == 2048 | composer.changedInstance(onAction);
         Object resultHandler = composer.rememberedValue();
         if (resultChanged || resultHandler == empty) {
            resultHandler = new TextEditCommand(context, onResult, onAction, 11);
            composer.updateRememberedValue(resultHandler);
         }

         FeedbackFormContent.FeedbackForm(
            enabled,
            primaryText,
            secondaryText,
            state,
            actions,
            (Function1)resultHandler,
            onDismiss,
            currentModifier,
            composer,
            flags << 3 & 0x380000 | flags & 0x3fe | 0xc00000
         );
      } else {
         // On skip, the earlier arguments stand and the form is not recomposed from this call.
         composer.skipToGroupEnd();
         currentModifier = modifier;
         currentViewModel = viewModel;
      }

      // endRestartGroup returns null when this call read no state, and then there is nothing to
      // register.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The scope receives every argument, the modifier and view model as resolved here, and
         // the original changed flags.
         scope.updateScope(new StateLambda(enabled, primaryText, secondaryText, onResult, onAction, onDismiss, currentModifier, active, currentViewModel, changed));
      }
   }
}
