/*
 * Shows a bottom sheet for choosing a video stream debug config from resolution factor, bitrate
 * and frame rate options. Lifecycle order matters: onCreateView finds the three radio groups and
 * the confirm button, onActivityCreated gets the shared CameraSettingOptions and adds one radio
 * button per label, and onStart expands the sheet, checks the saved indices and wires confirm.
 * Confirm writes the checked indices back to the view model, dismisses the sheet and builds a
 * native VideoStreamDebugConfig from the indexed values for the callback. Owner and callback are
 * set only through newInstance.
 */
package com.ixnevan.pilotpresenter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenter.swig.viewmodel.VideoStreamDebugConfigSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import app.core.CameraSettingOptions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Bottom sheet with three radio groups; the checked child index in each group indexes the matching
 * value array of CameraSettingOptions.
 */
public final class VideoStreamConfigFragment extends BottomSheetDialogFragment {

  public static final Companion Companion = new Companion();

  /**
   * Lives in the owner's ViewModelStore, so its three indices outlast this sheet and are restored
   * the next time one opens.
   */
  public CameraSettingOptions viewModel;
  /**
   * These fields are plain assignments from newInstance, not arguments, so they are not restored
   * when the system recreates the fragment.
   */
  public ViewModelStoreOwner viewModelStoreOwner;
  public OnConfigSelectedListener callback;
  public RadioGroup resolutionFactorRadioGroup;
  public RadioGroup bitrateRadioGroup;
  public RadioGroup fpsRadioGroup;
  public Button confirmButton;
  public HashMap viewCache;

  public final int getCheckedIndex(RadioGroup radioGroup) {
    // Maps the checked button id to its position, e.g. the third button gives 2. With nothing
    // checked the id is -1, findViewById gives null, and indexOfChild returns -1.
    return radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));
  }

  public final void notifyConfigSelected() {
    // The wrapper is marked as owner of the native struct that was just allocated for it.
    VideoStreamDebugConfig config = new VideoStreamDebugConfig();
    config.ownsMemory = true;
    config.nativePointer = VideoStreamDebugConfigSWIGJNI.new_VideoStreamDebugConfig();
    Float[] resolutionFactors = CameraSettingOptions.resolutionValues;
    CameraSettingOptions model = this.viewModel;
    // Each index in the view model picks a value from the matching static array, e.g.
    // resolutionIndex 1 sends resolutionValues[1].
    VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_resolutionFactor_set(config.nativePointer, config, resolutionFactors[model.resolutionIndex].floatValue());
    Integer[] bitrates = CameraSettingOptions.bitrateValues;
    CameraSettingOptions model2 = this.viewModel;
    VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_bitrate_set(config.nativePointer, config, bitrates[model2.bitrateIndex].intValue());
    Integer[] fpsValues = CameraSettingOptions.fpsValues;
    CameraSettingOptions model3 = this.viewModel;
    VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_fps_set(config.nativePointer, config, fpsValues[model3.frameRateIndex]);
    OnConfigSelectedListener onConfigSelectedListener = this.callback;
    if (onConfigSelectedListener != null) {
      onConfigSelectedListener.onConfigSelected(config);
    }
  }

  /**
   * Needs the three groups from onCreateView to be assigned already. The view model comes from the
   * owner given to newInstance, so earlier choices survive a new sheet; without an owner (a sheet the
   * system recreated) the sheet is dismissed.
   */
  public final void populateRadioGroups() {
    String label;
    RadioButton radioButton;
    Context requiredContext;
    Context context;
    if (this.viewModelStoreOwner == null) {
      // A sheet the system made anew has neither owner nor callback, so it closes.
      dismiss();
      return;
    }
    // The same owner returns the same CameraSettingOptions instance, which is how selections are
    // shared between sheets.
    ViewModel model = new ViewModelProvider(this.viewModelStoreOwner).get(CameraSettingOptions.class);
    this.viewModel = (CameraSettingOptions) model;
    String[] resolutionLabels = CameraSettingOptions.resolutionLabels;
    String[] bitrateLabels = CameraSettingOptions.bitrateLabels;
    String[] fpsLabels = CameraSettingOptions.fpsLabels;
    int length = resolutionLabels.length;
    // Buttons are added in label order, so a child's position equals its array index. Both
    // getCheckedIndex and selectIndex depend on this.
    for (int i = 0; i < length; i++) {
      label = resolutionLabels[i];
      requiredContext = requireContext();
      context = requiredContext.getApplicationContext();
      radioButton = new RadioButton(context);
      radioButton.setText(label);
      RadioGroup radioGroup = this.resolutionFactorRadioGroup;
      radioGroup.addView(radioButton);
    }
    int length2 = bitrateLabels.length;
    for (int i2 = 0; i2 < length2; i2++) {
      label = bitrateLabels[i2];
      requiredContext = requireContext();
      context = requiredContext.getApplicationContext();
      radioButton = new RadioButton(context);
      radioButton.setText(label);
      RadioGroup radioGroup2 = this.bitrateRadioGroup;
      radioGroup2.addView(radioButton);
    }
    int length3 = fpsLabels.length;
    for (int i3 = 0; i3 < length3; i3++) {
      label = fpsLabels[i3];
      requiredContext = requireContext();
      context = requiredContext.getApplicationContext();
      radioButton = new RadioButton(context);
      radioButton.setText(label);
      RadioGroup radioGroup3 = this.fpsRadioGroup;
      radioGroup3.addView(radioButton);
    }
  }

  /**
   * Runs on every onStart and needs populateRadioGroups to have built the buttons and set
   * viewModel first.
   */
  public final void restoreSelections() {
    RadioGroup radioGroup = this.resolutionFactorRadioGroup;
    CameraSettingOptions model = this.viewModel;
    selectIndex(radioGroup, model.resolutionIndex);
    RadioGroup radioGroup2 = this.bitrateRadioGroup;
    CameraSettingOptions model2 = this.viewModel;
    selectIndex(radioGroup2, model2.bitrateIndex);
    RadioGroup radioGroup3 = this.fpsRadioGroup;
    CameraSettingOptions model3 = this.viewModel;
    selectIndex(radioGroup3, model3.frameRateIndex);
  }

  public final void selectIndex(RadioGroup radioGroup, int i) {
    View childAt = radioGroup.getChildAt(i);
    // The buttons are created without ids, but RadioGroup gives each added child that has no id a
    // generated one, so check by id works.
    radioGroup.check(childAt.getId());
  }

  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Runs after onCreateView, so the three groups it fills are already assigned.
    populateRadioGroups();
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View inflate = layoutInflater.inflate(R.layout.fragment_video_stream_debug_config, viewGroup, false);
    View resolutionView = inflate.findViewById(R.id.config_resolution_factor_radio_button_group);
    this.resolutionFactorRadioGroup = (RadioGroup) resolutionView;
    View bitrateView = inflate.findViewById(R.id.config_bitrate_radio_button_group);
    this.bitrateRadioGroup = (RadioGroup) bitrateView;
    View fpsView = inflate.findViewById(R.id.config_fps_radio_button_group);
    this.fpsRadioGroup = (RadioGroup) fpsView;
    View confirmView = inflate.findViewById(R.id.config_confirm_button);
    this.confirmButton = (Button) confirmView;
    return inflate;
  }

  @Override
  public void onStart() {
    super.onStart();
    View view = getView();
    ViewParent parent;
    if (view != null) {
      parent = view.getParent();
    } else {
      parent = null;
    }
    if (parent != null) {
      // The content view's parent carries the bottom sheet behavior. Skipping the collapsed state
      // and setting state 3, STATE_EXPANDED, opens the sheet fully.
      BottomSheetBehavior behavior = BottomSheetBehavior.from((View) parent);
      behavior.setSkipCollapsed(true);
      behavior.setState(3);
    }
    restoreSelections();
    Button button = this.confirmButton;
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        // The indices are saved before notifyConfigSelected runs, because it reads the values from
        // the view model and not from the groups.
        viewModel.resolutionIndex = getCheckedIndex(resolutionFactorRadioGroup);
        viewModel.bitrateIndex = getCheckedIndex(bitrateRadioGroup);
        viewModel.frameRateIndex = getCheckedIndex(fpsRadioGroup);
        dismiss();
        // Runs after dismiss; the callback field is still set, so the config still reaches the
        // listener.
        notifyConfigSelected();
      }
    });
  }

  @Override
  public void onStop() {
    // Detaches the confirm listener set in onStart.
    super.onStop();
    Button button = this.confirmButton;
    button.setOnClickListener(null);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  public static final class Companion {
    public Companion() {}

    /**
     * Both fields are set directly on the new instance.
     */
    public final VideoStreamConfigFragment newInstance(ViewModelStoreOwner viewModelStoreOwner,
                                                       OnConfigSelectedListener callback) {
      VideoStreamConfigFragment fragment = new VideoStreamConfigFragment();
      fragment.viewModelStoreOwner = viewModelStoreOwner;
      fragment.callback = callback;
      return fragment;
    }
  }

  /**
   * The host implements this to receive the built config, as SessionStatsFragment does to hand it
   * to its stream controller.
   */
  public interface OnConfigSelectedListener {
    void onConfigSelected(VideoStreamDebugConfig config);
  }
}
