/*
 * Shows the AR start-up state: a hand-motion animation and screen info text while initialization
 * runs, a hint text, error and retry dialogs, and an optional child fragment that introduces
 * marking. All state comes from an ArInfoProvider. observeInfoProvider subscribes to the
 * provider's LiveData streams once the view exists, each through one fixed observer field, so
 * setInfoProvider can remove those same observers from the old provider. The provider therefore
 * has to be set before onViewCreated for anything to be observed. The intro fragments report their
 * dismissal back to the provider through inner callbacks.
 */
package com.ixnevan.pilotcommonlib.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixnevan.pilotmarkinglib.ui.HandMotionView;

import androidx.appcompat.app.AlertDialog;
import shared.ArInfoProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import shared.Event;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import shared.MarkingIntroListener;
import shared.R;
import app.core.SettingsStore;
import core.PreferencesHelper;
import kotlin.Unit;

/**
 * Fragment holding the UI elements showing the initialization and marking introduction state of the
 * AR service.
 */
public final class ArInfoFragment extends Fragment {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        /**
         * The flag is stored in the arguments bundle so it survives recreation. onCreate reads it
         * back into shouldShowMarkingIntro.
         */
        public final ArInfoFragment newInstance(boolean shouldShowMarkingIntro) {
            Bundle args = new Bundle(1);

            args.putBoolean("ArInfoFragment_Should_Show_Marking_Intro", shouldShowMarkingIntro);

            ArInfoFragment fragment = new ArInfoFragment();
            fragment.setArguments(args);

            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Source of the states shown by this fragment.
     */
    public ArInfoProvider infoProvider;

    /**
     * Invoked when the user confirms the retry dialog. If it is null, the button only dismisses
     * the dialog.
     */
    public Function0<Unit> closeCallback;

    /**
     * Set only while a tutorial intro is registered, and cleared by removeMarkingIntro.
     * runIntroAction and runIntroSecondaryAction do nothing while it is null.
     */
    public MarkingIntroListener introListener;
    /**
     * Each observer is created once per fragment, so the same instance can later be passed to
     * removeObserver. A new lambda built at removal time would not match the registered one.
     */
    public final Observer<Boolean> initObserver;
    public final Observer<ArInfoProvider.MarkingIntroType> markingStateObserver;
    public final Observer<Event<Unit>> errorObserver;
    public final Observer<Event<Unit>> retryDialogObserver;
    public final Observer<Event<Unit>> introActionObserver;
    public final Observer<Event<Unit>> introSecondaryObserver;
    public final Observer<Integer> screenInfoObserver;
    public final Observer<Boolean> hintVisibilityObserver;
    /**
     * Stays true when the fragment has no arguments.
     */
    public boolean shouldShowMarkingIntro = true;

    /**
     * Each observer only forwards its value, together with this fragment, to the matching static
     * handler.
     */
    public ArInfoFragment() {
        this.initObserver = show -> onInitializationChanged(this, show);
        this.markingStateObserver = type -> onMarkingIntroTypeChanged(this, type);
        this.errorObserver = event -> onErrorEvent(this, event);
        this.retryDialogObserver = event -> onRetryDialogEvent(this, event);
        this.introActionObserver = event -> onIntroActionEvent(this, event);
        this.introSecondaryObserver = event -> onIntroSecondaryEvent(this, event);
        this.screenInfoObserver = text -> onScreenInfoTextChanged(this, text);
        this.hintVisibilityObserver = show -> onHintVisibilityChanged(this, show);
    }

    /**
     * Observation is tied to the view lifecycle, so this runs only while the fragment's view
     * exists.
     */
    public static final void onHintVisibilityChanged(ArInfoFragment fragment, Boolean show) {
        View view = fragment.getView();
        TextView hintText = (TextView) (view == null ? null : view.findViewById(R.id.hint_text));
        hintText.setVisibility(show.booleanValue() ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog has a single positive button, so the button index is not checked.
     */
    public static final void onRetryDialogClick(ArInfoFragment fragment, DialogInterface dialog, int which) {
        Function0<Unit> callback = fragment.closeCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final void onRetryDialogEvent(ArInfoFragment fragment, Event<Unit> event) {
        if (event.getContentIfNotHandled() != null) {
            fragment.showRetryDialog();
        }
    }

    /**
     * The hand animation and the screen info text are always shown or hidden together.
     */
    public static final void onInitializationChanged(ArInfoFragment fragment, Boolean shouldShowInitialization) {
        if (shouldShowInitialization) {
            fragment.startHandMotion();
            fragment.showScreenInfo();
        } else {
            fragment.stopHandMotion();
            fragment.hideScreenInfo();
        }
    }

    public static final void onErrorEvent(ArInfoFragment fragment, Event<Unit> event) {
        if (event.getContentIfNotHandled() != null) {
            fragment.showErrorDialog();
        }
    }

    /**
     * A null type leaves the current intro as it is. SINGLEPAGE maps to the live intro,
     * INTERACTIVE to the tutorial, and NONE removes any intro.
     */
    public static final void onMarkingIntroTypeChanged(ArInfoFragment fragment, ArInfoProvider.MarkingIntroType type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case SINGLEPAGE:
                fragment.showLiveMarkingIntro();
                break;
            case INTERACTIVE:
                fragment.showTutorialMarkingIntro();
                break;
            case NONE:
                fragment.removeMarkingIntro();
                break;
        }
    }

    /**
     * Unboxes the posted Integer and uses it as a string resource id.
     */
    public static final void onScreenInfoTextChanged(ArInfoFragment fragment, Integer screenInfoText) {
        fragment.setScreenInfoText(screenInfoText);
    }

    /**
     * The inner dismiss callbacks read the provider through this accessor when they are invoked,
     * so they see whichever provider is current at that moment.
     */
    public static final ArInfoProvider getInfoProvider(ArInfoFragment fragment) {
        return fragment.infoProvider;
    }

    /**
     * Like the error and retry events, this and the secondary event act only when
     * getContentIfNotHandled returns non-null.
     */
    public static final void onIntroActionEvent(ArInfoFragment fragment, Event<Unit> event) {
        if (event.getContentIfNotHandled() != null) {
            fragment.runIntroAction();
        }
    }

    public static final void onIntroSecondaryEvent(ArInfoFragment fragment, Event<Unit> event) {
        if (event.getContentIfNotHandled() != null) {
            fragment.runIntroSecondaryAction();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent only if the fragment was built without newInstance. In that case
        // the default of true stands.
        Bundle args = getArguments();

        if (args != null) {
            shouldShowMarkingIntro = args.getBoolean("ArInfoFragment_Should_Show_Marking_Intro");
        }

        if (!shouldShowMarkingIntro) {
            // When the intro is not wanted, false is also written to the marking-intro setting,
            // backed by the app's shared preferences.
            SharedPreferences sharedPreferences = PreferencesHelper.getPreferences(requireContext());
            SettingsStore settingsStore = new SettingsStore(sharedPreferences);

            settingsStore.markingIntroSetting.set(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_ar_info, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.observeInfoProvider();
        // The hand animation image depends on the intro flag. getView is non-null here because
        // onCreateView has already returned the view.
        if (shouldShowMarkingIntro) {
            ((HandMotionView) getView().findViewById(R.id.hand_motion_view)).setImageResource(R.drawable.hand_motion_marking_intro);
        } else {
            ((HandMotionView) getView().findViewById(R.id.hand_motion_view)).setImageResource(R.drawable.hand_motion_no_marking_intro);
        }
    }

    /**
     * Every subscription uses the view lifecycle owner, so LiveData drops it when the view is
     * destroyed, and a recreated view subscribes again through onViewCreated. A null provider or a
     * null stream skips only that one subscription. The marking intro type is observed only when
     * the intro flag is set.
     */
    public final void observeInfoProvider() {
        final ArInfoProvider provider = this.infoProvider;
        if (provider != null) {
            LiveData<Boolean> data = provider.getShowInitialization();
            if (data != null) {
                data.observe(this.getViewLifecycleOwner(), this.initObserver);
            }
        }

        if (shouldShowMarkingIntro) {
            ArInfoProvider provider1 = this.infoProvider;
            if (provider1 != null) {
                LiveData<ArInfoProvider.MarkingIntroType> current = provider1.getMarkingIntroType();
                if (current != null) {
                    current.observe(this.getViewLifecycleOwner(), this.markingStateObserver);
                }
            }
        }

        ArInfoProvider provider1 = this.infoProvider;
        if (provider1 != null) {
            LiveData<Event<Unit>> current = provider1.getErrorEvent();
            if (current != null) {
                current.observe(this.getViewLifecycleOwner(), this.errorObserver);
            }
        }

        ArInfoProvider provider2 = this.infoProvider;
        if (provider2 != null) {
            LiveData<Event<Unit>> current = provider2.getRetryDialogEvent();
            if (current != null) {
                current.observe(this.getViewLifecycleOwner(), this.retryDialogObserver);
            }
        }

        ArInfoProvider provider3 = this.infoProvider;
        if (provider3 != null) {
            LiveData<Event<Unit>> current = provider3.getIntroActionEvent();
            if (current != null) {
                current.observe(this.getViewLifecycleOwner(), this.introActionObserver);
            }
        }

        ArInfoProvider provider4 = this.infoProvider;
        if (provider4 != null) {
            LiveData<Event<Unit>> current = provider4.getIntroSecondaryEvent();
            if (current != null) {
                current.observe(this.getViewLifecycleOwner(), this.introSecondaryObserver);
            }
        }

        ArInfoProvider provider5 = this.infoProvider;
        if (provider5 != null) {
            LiveData<Integer> current = provider5.getScreenInfoText();
            if (current != null) {
                current.observe(this.getViewLifecycleOwner(), this.screenInfoObserver);
            }
        }

        ArInfoProvider provider6 = this.infoProvider;
        if (provider6 != null) {
            LiveData<Boolean> current = provider6.getHintVisibility();
            if (current != null) {
                current.observe(this.getViewLifecycleOwner(), this.hintVisibilityObserver);
            }
        }
    }

    /**
     * textResId is a string resource id, as posted by the screen info stream.
     */
    public final void setScreenInfoText(int textResId) {
        View view = getView();
        TextView screenInfoText = (TextView) (view == null ? null : view.findViewById(R.id.screen_info_text));
        screenInfoText.setText(textResId);
    }

    /**
     * Detaches every observer from the old provider before the swap, mirroring
     * observeInfoProvider, so the old provider stops driving this fragment's views. The new
     * provider is not observed here. Observation starts in onViewCreated, so a provider set after
     * the view exists stays unobserved until the view is created again.
     */
    public final void setInfoProvider(ArInfoProvider provider) {
        ArInfoProvider current = this.infoProvider;
        if (current != null) {
            LiveData<Boolean> current1 = current.getShowInitialization();
            if (current1 != null) {
                current1.removeObserver(this.initObserver);
            }
        }

        // The intro observer was registered only when this flag is set, so it is removed under the
        // same condition.
        if (shouldShowMarkingIntro) {
            current = this.infoProvider;
            if (current != null) {
                LiveData<ArInfoProvider.MarkingIntroType> current2 = current.getMarkingIntroType();
                if (current2 != null) {
                    current2.removeObserver(this.markingStateObserver);
                }
            }
        }

        current = this.infoProvider;
        if (current != null) {
            LiveData<Event<Unit>> current2 = current.getErrorEvent();
            if (current2 != null) {
                current2.removeObserver(this.errorObserver);
            }
        }

        current = this.infoProvider;
        if (current != null) {
            LiveData<Event<Unit>> current2 = current.getRetryDialogEvent();
            if (current2 != null) {
                current2.removeObserver(this.retryDialogObserver);
            }
        }

        current = this.infoProvider;
        if (current != null) {
            LiveData<Event<Unit>> current2 = current.getIntroActionEvent();
            if (current2 != null) {
                current2.removeObserver(this.introActionObserver);
            }
        }

        current = this.infoProvider;
        if (current != null) {
            LiveData<Event<Unit>> current2 = current.getIntroSecondaryEvent();
            if (current2 != null) {
                current2.removeObserver(this.introSecondaryObserver);
            }
        }

        current = this.infoProvider;
        if (current != null) {
            LiveData<Integer> current2 = current.getScreenInfoText();
            if (current2 != null) {
                current2.removeObserver(this.screenInfoObserver);
            }
        }

        current = this.infoProvider;
        if (current != null) {
            LiveData<Boolean> current2 = current.getHintVisibility();
            if (current2 != null) {
                current2.removeObserver(this.hintVisibilityObserver);
            }
        }

        // Replacing the provider does not affect intro callbacks already handed out, because they
        // read the provider when they run.
        this.infoProvider = provider;
    }

    /**
     * Sets the callback that is invoked when this should be closed.
     *
     * @param callback The Callback to be invoked.
     */
    public final void setCloseCallback(Function0<Unit> callback) {
        this.closeCallback = callback;
    }

    /**
     * Forwards to the tutorial intro fragment when one is registered as introListener.
     */
    public final void runIntroAction() {
        MarkingIntroListener listener = this.introListener;
        if (listener != null) {
            listener.onIntroAction();
        }
    }

    public final void runIntroSecondaryAction() {
        MarkingIntroListener listener = this.introListener;
        if (listener != null) {
            listener.onIntroSecondaryAction();
        }
    }

    public final void showScreenInfo() {
        View view = getView();
        TextView screenInfoText = (TextView) (view == null ? null : view.findViewById(R.id.screen_info_text));
        screenInfoText.setVisibility(View.VISIBLE);
    }

    public final void hideScreenInfo() {
        View view = getView();
        TextView screenInfoText = (TextView) (view == null ? null : view.findViewById(R.id.screen_info_text));
        screenInfoText.setVisibility(View.GONE);
    }

    public final void startHandMotion() {
        View view = getView();
        HandMotionView handMotion = (HandMotionView) (view == null ? null : view.findViewById(R.id.hand_motion_view));
        handMotion.show();
    }

    public final void stopHandMotion() {
        View view = getView();
        HandMotionView handMotion = (HandMotionView) (view == null ? null : view.findViewById(R.id.hand_motion_view));
        handMotion.hide();
    }

    public final void showRetryDialog() {
        // getContext is null once the fragment is detached, and then no dialog is shown.
        Context context = getContext();
        // The dialog is not cancelable, so back presses and outside touches cannot dismiss it. The
        // only way out is OK, which runs closeCallback.
        if (context != null) {
            (new AlertDialog.Builder(context))
                    .setMessage(getString(R.string.retry_dialog_message))
                    .setPositiveButton(R.string.ok, (dialog, which) -> onRetryDialogClick(this, dialog, which))
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    public final void showErrorDialog() {
        Context context = getContext();
        // Unlike the retry dialog, this one is cancelable, and OK only dismisses it.
        if (context != null) {
            (new AlertDialog.Builder(context))
                    .setTitle(getString(R.string.error_dialog_title))
                    .setMessage(getString(R.string.error_dialog_message))
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show();
        }
    }

    public final void showTutorialMarkingIntro() {
        // An intro already in the container, such as one restored by the child fragment manager,
        // is reused, and a new tutorial is added only when the container is empty. A different
        // intro type found there is left as it is and gets neither the dismiss action nor the
        // listener role.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.marking_intro_container);

        if (fragment == null) {
            fragment = new TutorialMarkingIntroduction();
            showIntroFragment(fragment);
        }

        if (fragment instanceof TutorialMarkingIntroduction) {
            ((TutorialMarkingIntroduction) fragment).setDismissAction(new ShowTutorialIntroCallback());
            // The tutorial also becomes the target of intro action and secondary action events.
            this.introListener = (MarkingIntroListener) fragment;
        }
    }

    /**
     * Follows the same reuse rule as the tutorial intro, but does not set introListener.
     */
    public final void showLiveMarkingIntro() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.marking_intro_container);
        if (fragment == null) {
            fragment = new LiveMarkingIntroduction();
            this.showIntroFragment(fragment);
        }

        if (fragment instanceof LiveMarkingIntroduction) {
            ((LiveMarkingIntroduction) fragment).setDismissListener(new ShowLiveIntroCallback());
        }
    }

    /**
     * introListener is cleared even when the container was already empty.
     */
    public final void removeMarkingIntro() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.marking_intro_container);
        if (fragment != null) {
            FragmentTransaction t = getChildFragmentManager().beginTransaction();
            t.remove(fragment);
            t.commit();
        }

        this.introListener = null;
    }

    /**
     * replace removes whatever the container holds. commit is asynchronous, so findFragmentById
     * may not see the new fragment until the transaction has run.
     */
    public final void showIntroFragment(Fragment introFragment) {
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.replace(R.id.marking_intro_container, introFragment);
        t.commit();
    }

    /**
     * Dismiss action for the tutorial intro. It tells the current provider that the marking intro
     * has finished, or does nothing when no provider is set.
     */
    private final class ShowTutorialIntroCallback extends Lambda<Unit> implements Function0<Unit> {
        ShowTutorialIntroCallback() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onIntroFinished();
            return Unit.INSTANCE;
        }

        public final void onIntroFinished() {
            ArInfoProvider provider = getInfoProvider(ArInfoFragment.this);
            if (provider != null) {
                provider.onMarkingIntroFinished();
            }

        }
    }

    /**
     * Dismiss listener for the live intro. It behaves the same as the tutorial callback.
     */
    private final class ShowLiveIntroCallback extends Lambda<Unit> implements Function0<Unit> {
        ShowLiveIntroCallback() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onIntroFinished();
            return Unit.INSTANCE;
        }

        public final void onIntroFinished() {
            ArInfoProvider provider = getInfoProvider(ArInfoFragment.this);
            if (provider != null) {
                provider.onMarkingIntroFinished();
            }

        }
    }

}
