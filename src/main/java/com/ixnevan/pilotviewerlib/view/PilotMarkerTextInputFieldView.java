/*
 * A layout that inflates a marker text field with a confirm button and passes user input to three
 * optional callbacks. Every edit reports the full current text to onMarkerTextChanged. A
 * confirm-button tap or an IME done action reports the text to onMarkerTextConfirmed and then
 * clears focus, and gaining focus fires onSoftKeyboardOpened. observeViewModel fetches a
 * MarkerTextInputViewModel for a fragment and follows its visibility LiveData: the view is shown
 * and focused when visible and set to GONE otherwise. activateViewModel and disposeViewModel do
 * nothing until observeViewModel has set the view model.
 */
package com.ixnevan.pilotviewerlib.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import common.MarkerTextInputViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import common.PilotMarkerTextInputFieldBinding;
import common.PilotViewModelProvider;
import kotlin.Unit;

public final class PilotMarkerTextInputFieldView extends ConstraintLayout {
  /**
   * Set by the inflation in the constructor and read by every helper; each helper checks it for
   * null before use.
   */
  public PilotMarkerTextInputFieldBinding binding;
  
  /**
   * May be null, in which case text changes are not reported.
   */
  public Function1<? super String, Unit> onMarkerTextChanged;
  
  public Function1<? super String, Unit> onMarkerTextConfirmed;
  
  public Function0<Unit> onSoftKeyboardOpened;
  
  /**
   * Stays null until observeViewModel fetches it.
   */
  public MarkerTextInputViewModel viewModel;
  
  // Default-argument constructor: bit 2 of the mask drops attrs, bit 4 drops defStyleAttr.
  public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
    // Example: mask 4 from the two-argument constructor keeps attrs and forces defStyleAttr to 0,
    // while mask 6 would also replace attrs with null.
    this(context, ((defaultsMask & 2) != 0) ? null : attrs, ((defaultsMask & 4) != 0) ? 0 : defStyleAttr);
  }
  
  public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }
  
  public PilotMarkerTextInputFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // With attachToParent true, the inflated layout becomes children of this view.
    this.binding = PilotMarkerTextInputFieldBinding.inflate(LayoutInflater.from(context), this, true);
    PilotMarkerTextInputFieldBinding binding = this.binding;
    if (binding != null) {
      EditText editText = (binding.markerTextInput != null) ? binding.markerTextInput : null;
      if (editText != null)
        editText.addTextChangedListener(new TextWatcher() {
              @Override
              public void afterTextChanged(Editable s) {
                // The callback is read on each edit, so a setter called after construction still
                // takes effect.
                Function1<String, Unit> callback = PilotMarkerTextInputFieldView.this.getOnMarkerTextChanged();
                if (callback != null) {
                  PilotMarkerTextInputFieldBinding currentBinding = PilotMarkerTextInputFieldView.getBinding(PilotMarkerTextInputFieldView.this);
                  EditText textInput = (currentBinding != null) ? currentBinding.markerTextInput : null;
                  Editable text = (textInput != null) ? textInput.getText() : null;
                  // If the field or its text is missing, String.valueOf(null) passes the
                  // four-letter string "null" to the callback.
                  callback.invoke(String.valueOf(text));
                } 
              }
              
              @Override
              public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
              
              @Override
              public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            }); 
    } 
    binding = this.binding;
    if (binding != null) {
      ImageView imageView = (binding.confirmButton != null) ? binding.confirmButton : null;
      if (imageView != null)
        imageView.setOnClickListener(clickedView -> onConfirmClicked(this, clickedView)); 
    } 
    PilotMarkerTextInputFieldBinding inputBinding = this.binding;
    if (inputBinding != null) {
      EditText editText = (inputBinding.markerTextInput != null) ? inputBinding.markerTextInput : null;
      if (editText != null)
        editText.setOnFocusChangeListener((focusedView, hasFocus) -> onFocusChanged(this, focusedView, hasFocus)); 
    } 
    inputBinding = this.binding;
    if (inputBinding != null) {
      EditText editText = (inputBinding.markerTextInput != null) ? inputBinding.markerTextInput : null;
      if (editText != null)
        editText.setOnEditorActionListener((textView, actionId, event) -> onEditorAction(this, textView, actionId, event)); 
    } 
  }
  
  public static final PilotMarkerTextInputFieldBinding getBinding(PilotMarkerTextInputFieldView view) {
    return view.binding;
  }
  
  /**
   * Observer target for the view model's visibility LiveData.
   */
  public static final void observeViewModel$onVisibilityChanged(PilotMarkerTextInputFieldView view, Boolean visible) {
    if (visible.booleanValue()) {
      // When requestFocus gains focus, it fires onFocusChanged, which in turn calls
      // onSoftKeyboardOpened.
      view.setVisibility(View.VISIBLE);
      PilotMarkerTextInputFieldBinding binding = view.binding;
      if (binding != null) {
        EditText editText;
        if (binding.markerTextInput != null) {
          editText = binding.markerTextInput;
        } else {
          editText = null;
        } 
        if (editText != null)
          editText.requestFocus(); 
      } 
    } else {
      // GONE removes the view from layout as well as hiding it.
      view.setVisibility(View.GONE);
    } 
  }
  
  public static final void onConfirmClicked(PilotMarkerTextInputFieldView view, View clickedView) {
    // The text is reported before focus is cleared, so the callback sees the field as the user
    // left it.
    Function1<String, Unit> callback = view.getOnMarkerTextConfirmed();
    if (callback != null) {
      PilotMarkerTextInputFieldBinding binding = view.binding;
      EditText editText = (binding == null) ? null : binding.markerTextInput;
      Editable text = (editText == null) ? null : editText.getText();
      callback.invoke(String.valueOf(text));
    } 
    PilotMarkerTextInputFieldBinding binding = view.binding;
    if (binding != null) {
      EditText editText;
      if (binding.markerTextInput != null) {
        editText = binding.markerTextInput;
      } else {
        editText = null;
      } 
      if (editText != null)
        editText.clearFocus(); 
    } 
  }
  
  public static final void onFocusChanged(PilotMarkerTextInputFieldView view, View focusedView, boolean hasFocus) {
    // Only gaining focus fires the callback; losing focus is ignored.
    if (hasFocus) {
      Function0<Unit> callback = view.getOnSoftKeyboardOpened();
      if (callback != null)
        callback.invoke(); 
    } 
  }
  
  public static final boolean onEditorAction(PilotMarkerTextInputFieldView view, TextView textView, int actionId, KeyEvent event) {
    // 6 is the IME "done" action
    if (actionId == 6) {
      // Same steps as onConfirmClicked: report the text, then clear focus.
      Function1<String, Unit> callback = view.getOnMarkerTextConfirmed();
      if (callback != null) {
        PilotMarkerTextInputFieldBinding binding = view.binding;
        EditText editText = (binding == null) ? null : binding.markerTextInput;
        Editable text = (editText == null) ? null : editText.getText();
        callback.invoke(String.valueOf(text));
      } 
      PilotMarkerTextInputFieldBinding binding = view.binding;
      if (binding != null) {
        EditText editText;
        if (binding.markerTextInput != null) {
          editText = binding.markerTextInput;
        } else {
          editText = null;
        } 
        if (editText != null)
          editText.clearFocus(); 
      } 
    } 
    // Returning false leaves the action unconsumed, so the TextView's default handling of it still
    // runs.
    return false;
  }
  
  public final void activateViewModel() {
    MarkerTextInputViewModel viewModel = this.viewModel;
    // This is a no-op when observeViewModel has not run yet.
    if (viewModel != null)
      viewModel.activate(); 
  }
  
  public final void clearText() {
    PilotMarkerTextInputFieldBinding binding = this.binding;
    if (binding != null) {
      EditText editText = binding.markerTextInput;
      if (editText != null) {
        Editable editable = editText.getText();
        if (editable != null)
          editable.clear(); 
      } 
    } 
  }
  
  public final void disposeViewModel() {
    MarkerTextInputViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // The field keeps its reference after dispose, so a later observeViewModel reuses this same
      // instance instead of fetching a new one.
      viewModel.dispose();
      return;
    } 
  }
  
  public final Function1<String, Unit> getOnMarkerTextChanged() {
    // The unchecked cast holds because the callback only ever receives Strings.
    return (Function1<String, Unit>) this.onMarkerTextChanged;
  }
  
  public final Function1<String, Unit> getOnMarkerTextConfirmed() {
    return (Function1<String, Unit>) this.onMarkerTextConfirmed;
  }
  
  public final Function0<Unit> getOnSoftKeyboardOpened() {
    return this.onSoftKeyboardOpened;
  }
  
  public final void observeViewModel(Fragment fragment) {
    // The view model is fetched only once; later calls reuse it with whichever fragment is passed.
    if (this.viewModel == null)
      this.viewModel = PilotViewModelProvider.Companion.getInstance().getMarkerTextInputViewModel(fragment); 
    MarkerTextInputViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      LiveData liveData = viewModel.isVisible();
      if (liveData != null)
        liveData.observe(fragment.getViewLifecycleOwner(), (Observer<Boolean>) visible -> observeViewModel$onVisibilityChanged(this, visible)); 
    } 
  }
  
  public final void setMaximumTextLength(int maxLength) {
    PilotMarkerTextInputFieldBinding binding = this.binding;
    EditText editText;
    if (binding == null) {
      editText = null;
    } else {
      editText = binding.markerTextInput;
    } 
    if (editText != null)
      editText.setFilters(new InputFilter.LengthFilter[] { new InputFilter.LengthFilter(maxLength) }); 
  }
  
  public final void setOnMarkerTextChanged(Function1<? super String, Unit> onMarkerTextChanged) {
    // A null value turns the callback off, since each use checks for null.
    this.onMarkerTextChanged = onMarkerTextChanged;
  }
  
  public final void setOnMarkerTextConfirmed(Function1<? super String, Unit> onMarkerTextConfirmed) {
    this.onMarkerTextConfirmed = onMarkerTextConfirmed;
  }
  
  public final void setOnSoftKeyboardOpened(Function0<Unit> onSoftKeyboardOpened) {
    this.onSoftKeyboardOpened = onSoftKeyboardOpened;
  }
}
