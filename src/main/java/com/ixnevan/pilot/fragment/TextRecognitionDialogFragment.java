/*
 * Shows recognized text in an editable field inside a bottom sheet and reports the user's choice
 * through an optional Callbacks listener. Companion.newInstance stores the text under
 * "RecognizedText", and onViewCreated fills the field from it and wires the close and confirm
 * buttons. Confirm passes the possibly edited text with a newline appended, and close reports
 * onClose; both then dismiss the sheet, so onDismiss reaches the listener afterwards too. onCancel
 * and onDismiss forward those dialog events, and every call site checks the listener for null.
 */
package com.ixnevan.pilot.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixnevan.pilot.R;


public final class TextRecognitionDialogFragment extends BottomSheetDialogFragment {
    public static final Companion companion;
    /**
     * Set only through setCallbacks, not through arguments; every use checks for null, so the
     * sheet still works with no listener.
     */
    public Callbacks callbacks;

    static {
        companion = new Companion();
    }

    public TextRecognitionDialogFragment() {
    }

    public final void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text_recognition, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MaterialButton) this.getView().findViewById(R.id.close_btn)).setOnClickListener((viewItem) -> {
            onCloseClick(this, viewItem);
        });
        ((MaterialButton) this.getView().findViewById(R.id.confirm_btn)).setOnClickListener((viewItem) -> {
            onConfirmClick(this, viewItem);
        });
        Bundle arguments = getArguments();
        ((TextInputEditText) this.getView().findViewById(R.id.recognized_text)).setText(arguments != null ? arguments.getString("RecognizedText") : null);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Callbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onCancelled();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Callbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onDismiss();
        }
    }

    /**
     * onClose runs before dismiss, so the listener sees the close event before onDismiss.
     */
    public static final void onCloseClick(TextRecognitionDialogFragment fragment, View viewItem) {
        Callbacks callbacks = fragment.callbacks;
        if (callbacks != null) {
            callbacks.onClose();
        }

        fragment.dismiss();
    }

    public static final void onConfirmClick(TextRecognitionDialogFragment fragment, View viewItem) {
        Callbacks callbacks = fragment.callbacks;
        if (callbacks != null) {
            View view = fragment.getView();
            TextInputEditText textField = (TextInputEditText) (view == null ? null : view.findViewById(R.id.recognized_text));
            // Example: if the field holds "abc", the listener receives "abc\n".
            StringBuilder builder = (new StringBuilder()).append((Object) textField.getText());
            callbacks.onTextConfirmed(builder.append('\n').toString());
        }

        fragment.dismiss();
    }

    public static final class Companion {
        public Companion() {
        }

        public final TextRecognitionDialogFragment newInstance(String recognizedText) {
            // The key must match the one read back in onViewCreated.
            final Bundle args = new Bundle(1);
            args.putString("RecognizedText", recognizedText);
            final TextRecognitionDialogFragment fragment = new TextRecognitionDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public interface Callbacks {
        void onCancelled();

        void onClose();

        void onDismiss();

        /**
         * The text passed here always ends with a newline appended by onConfirmClick.
         */
        void onTextConfirmed(String text);
    }
}
