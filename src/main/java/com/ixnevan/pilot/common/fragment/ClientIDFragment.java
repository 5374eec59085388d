/*
 * Shows the user's own client ID and offers copy, share, tutorial and, when enabled, outgoing
 * connection actions. onActivityCreated fetches the ClientIdViewModel from ComponentProvider,
 * tells it the screen was created, binds LiveData observers and wires the click listeners, so it
 * must run before any handler that reads viewModel. The ID text, share button state and tutorial
 * button visibility all follow the view model's LiveData, while clicks call back into it
 * (onShareRequested, onTutorialCreated, onResumed). Views are looked up through a per-fragment
 * cache that is cleared when the view is destroyed.
 */
package com.ixnevan.pilot.common.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.ixnevan.pilot.common.ui.elements.IdInputField;

import java.util.Arrays;
import java.util.HashMap;

import app.core.ClipboardHelper;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IOutgoingConnectionViewModel;
import common.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import o.ClientIdViewModel;
import o.ComponentProvider;
import o.Toaster;

/**
 * A fragment to manage and display client ID.
 * <p>
 * It provides share and copy to clibpboard functionality for personal client ID.
 */
public final class ClientIDFragment extends Fragment {
    private static final String TAG = "ClientIDFragment";

    /**
     * Holder for the static create() factory; it keeps no state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Maps view IDs to looked-up views. It is filled lazily by _$_findCachedViewById and emptied
     * in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * Set in onActivityCreated; every method that reads it throws an uninitialized-property
     * exception if it is still null.
     */
    public ClientIdViewModel viewModel;
    /**
     * Optional listener run by createTutorial after the tutorial is started; while it is null
     * nothing is called.
     */
    public Function0<Unit> dismissCallback;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The provider is given this fragment, and every later read of viewModel in this class
        // goes through this one instance.
        this.viewModel = ComponentProvider.Companion.getInstance().getClientIdViewModel(this);
        ClientIdViewModel clientIdViewModel = this.viewModel;
        if (clientIdViewModel == null) {
            // Throws when the provider returned null, before onCreated or any observer can run.
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        clientIdViewModel.onCreated();
        // Observers must be bound here, after the view exists, because observeViewModel uses
        // getViewLifecycleOwner() and looks up views in it.
        observeViewModel();
        ((MaterialButton) _$_findCachedViewById(R.id.main_button_share_id)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showShareDialog();
            }
        });
        ((TextView) _$_findCachedViewById(R.id.main_textview_client_id)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                copyClientIdToClipboard();
            }
        });
        ((MaterialButton) _$_findCachedViewById(R.id.create_tutorial_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                createTutorial();
            }
        });
        ClientIdViewModel clientIdViewModel2 = this.viewModel;
        if (clientIdViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        // The input field and its connect action are set up only when the view model allows
        // connecting; otherwise the field keeps the visibility from the layout.
        if (clientIdViewModel2.isConnectEnabled()) {
            // Captured once and reused by every press of the connect button.
            final IOutgoingConnectionViewModel connectionController = ComponentProvider.Companion.getInstance().getConnectionController(this);
            IdInputField idInputField = (IdInputField) _$_findCachedViewById(R.id.id_input_field_and_button);
            Intrinsics.checkNotNullExpressionValue(idInputField, "id_input_field_and_button");
            idInputField.setVisibility(View.VISIBLE);

            // Connects to the ID entered in the input field.
            final class ConnectAction extends Lambda implements Function1 {
                ConnectAction() {
                    super(1);
                }

                /**
                 * Passes the text from the input field as-is; an empty string is forwarded
                 * unchanged.
                 */
                public final void connect(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    connectionController.requestOutgoingConnection(it, false);
                }

                @Override
                public Object invoke(Object arg) {
                    connect((String) arg);
                    // Function1 must return a value, so the Kotlin Unit singleton stands in for
                    // void.
                    return Unit.INSTANCE;
                }
            }
            IdInputField idInputField2 = (IdInputField) _$_findCachedViewById(R.id.id_input_field_and_button);
            idInputField2.setOnConnectButtonPressed(new ConnectAction());
        }
    }

    /**
     * Reads the current ID once and copies it only when it differs from "-"; in that case nothing
     * is copied and no toast is shown.
     */
    public final void copyClientIdToClipboard() {
        ClientIdViewModel clientIdViewModel = this.viewModel;
        if (clientIdViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        String value = (String) clientIdViewModel.getClientIdLiveData().getValue();
        if (!Intrinsics.areEqual(value, "-")) {
            // The toast text is built from the client_id_copied string resource with the ID filled
            // in.
            Toaster.show(getString(R.string.client_id_copied, value));
            ClipboardHelper.instance.setText(String.valueOf(value));
        }
    }

    /**
     * Connects three LiveData streams to three views, then sets the share button's accessibility
     * label once.
     */
    public final void observeViewModel() {
        ClientIdViewModel clientIdViewModel = this.viewModel;
        if (clientIdViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        // All observers are bound to getViewLifecycleOwner(). Null emissions are ignored, so the text, button state
        // and visibility keep their previous values.
        clientIdViewModel.getClientIdLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                if (it != null) {
                    TextView textView = (TextView) ClientIDFragment.this._$_findCachedViewById(R.id.main_textview_client_id);
                    Intrinsics.checkNotNullExpressionValue(textView, "main_textview_client_id");
                    textView.setText(it);
                }
            }
        });
        ClientIdViewModel clientIdViewModel2 = this.viewModel;
        if (clientIdViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        // The share button's enabled state comes only from getShareEnabled().
        clientIdViewModel2.getShareEnabled().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it != null) {
                    MaterialButton materialButton = (MaterialButton) ClientIDFragment.this._$_findCachedViewById(R.id.main_button_share_id);
                    Intrinsics.checkNotNullExpressionValue(materialButton, "main_button_share_id");
                    materialButton.setEnabled(it.booleanValue());
                }
            }
        });
        ClientIdViewModel clientIdViewModel3 = this.viewModel;
        if (clientIdViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        // True shows the tutorial button; false removes it from layout with GONE rather than only
        // hiding it.
        clientIdViewModel3.getTutorialVisible().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it != null) {
                    MaterialButton materialButton = (MaterialButton) ClientIDFragment.this._$_findCachedViewById(R.id.create_tutorial_button);
                    Intrinsics.checkNotNullExpressionValue(materialButton, "create_tutorial_button");
                    materialButton.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
                }
            }
        });
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.main_button_share_id);
        Intrinsics.checkNotNullExpressionValue(materialButton, "main_button_share_id");
        ClientIdViewModel clientIdViewModel4 = this.viewModel;
        if (clientIdViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        // The label is computed once here and is not refreshed when the ID changes later.
        String string = getString(R.string.share_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share_id)");
        // The view model builds the final label from the share_id resource string.
        materialButton.setContentDescription(clientIdViewModel4.formatShareLabel(string));
    }

    /**
     * Builds a plain-text share message and opens the system chooser so the user can pick an app
     * to send it with.
     */
    public final void showShareDialog() {
        Logger.debug(TAG, "Show share ID dialog");
        ClientIdViewModel clientIdViewModel = this.viewModel;
        if (clientIdViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        // The view model is told about the request before the ID is read and the chooser opens.
        clientIdViewModel.onShareRequested();
        ClientIdViewModel clientIdViewModel2 = this.viewModel;
        if (clientIdViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        String str = (String) clientIdViewModel2.getClientIdLiveData().getValue();
        // Throws when the ID LiveData holds no value yet, so the share button should only be
        // usable after an ID has arrived.
        Intrinsics.checkNotNull(str);
        // The ID without the spaces used for display
        String compactId = StringsKt.replace(str, " ", "", false);
        String string = getString(R.string.share_id_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share_id_text)");
        // share_id_text gets two arguments: first the ID without spaces, then the displayed form;
        // for example "123 456 789" gives "123456789" and "123 456 789".
        String format = String.format(string, Arrays.copyOf(new Object[]{compactId, str}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.share_id_subject));
        intent.putExtra("android.intent.extra.TEXT", format);
        Unit unit = Unit.INSTANCE;
        // Wrapping the intent in a chooser shows a picker titled by share_id_title on each share.
        startActivity(Intent.createChooser(intent, getString(R.string.share_id_title)));
    }

    /**
     * Disabling the button blocks repeated taps until onResume enables it again.
     */
    public final void createTutorial() {
        ClientIdViewModel clientIdViewModel = this.viewModel;
        if (clientIdViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        clientIdViewModel.onTutorialCreated();
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.create_tutorial_button);
        Intrinsics.checkNotNullExpressionValue(materialButton, "create_tutorial_button");
        materialButton.setEnabled(false);
        Function0<Unit> function0 = this.dismissCallback;
        if (function0 != null) {
            // Runs after the view model has been told, so the owner can dismiss this screen last.
            function0.invoke();
        }
    }

    /**
     * Each time the fragment resumes, the tutorial button is enabled again and the view model is
     * told about the resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.create_tutorial_button);
        Intrinsics.checkNotNullExpressionValue(materialButton, "create_tutorial_button");
        materialButton.setEnabled(true);
        ClientIdViewModel clientIdViewModel = this.viewModel;
        if (clientIdViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientIdViewModel");
        }
        clientIdViewModel.onResumed();
    }

    public final void setDismissCallback(Function0<Unit> dismissCallback2) {
        this.dismissCallback = dismissCallback2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container at once; the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_client_id, container, false);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when getView() has no view. A lookup that finds nothing stores null, and null counts
     * as a miss, so it is retried on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // The result is stored even when it is null; a later call finds null, treats it as a
            // miss and looks again.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops the views of a destroyed layout from being reused when a new
        // view is created.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns a new fragment with no arguments; the callback has to be set separately through
         * setDismissCallback.
         */
        public final ClientIDFragment create() {
            return new ClientIDFragment();
        }
    }
}
