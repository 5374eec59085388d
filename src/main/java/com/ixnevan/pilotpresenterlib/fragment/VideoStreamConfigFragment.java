/*
 * Shows a bottom sheet with three radio groups for choosing a resolution, a bitrate and a frame
 * rate, then passes the choices as a native VideoStreamDebugConfig to a callback. Companion.create
 * supplies the ViewModelStoreOwner and the callback. populateOptions, run from onActivityCreated,
 * fetches the shared CameraSettingOptions and fills each group with one button per label. onStart
 * then checks the buttons that the stored indices name and wires the confirm button. A confirm
 * click copies each checked position into the view model, dismisses the sheet and runs
 * deliverConfig, which maps each position to its value.
 */
package com.ixnevan.pilotpresenterlib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfigSWIGJNI;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import o.VideoStreamConfigBinding;
import app.core.CameraSettingOptions;

public final class VideoStreamConfigFragment extends BottomSheetDialogFragment {
  public static final Companion Companion = new Companion(null);
  /**
   * Set through Companion.create. Without it (a sheet the system recreated), populateOptions
   * dismisses the sheet.
   */
  public ViewModelStoreOwner viewModelStoreOwner;
  /**
   * Shared through the owner's ViewModelStore and holding the three selected indices, which
   * onConfirmClicked writes and restoreSelections and deliverConfig read. In this class it is
   * assigned only in populateOptions, so any read before that throws
   * UninitializedPropertyAccessException.
   */
  public CameraSettingOptions viewModel;
  /**
   * Set in onCreateView and cleared in onDestroyView. Every use in this class tests it for null,
   * so a call outside the view's lifetime skips the widget work.
   */
  public VideoStreamConfigBinding binding;
  /**
   * Receives the built config. When it is null, deliverConfig still builds the native config but
   * passes it to nothing.
   */
  public ConfigCallback callback;

  /**
   * Checks the child at position i. The position must name an existing child: getChildAt returns
   * null past the end, and getId then throws. Buttons added in code have no id, and RadioGroup
   * gives each one a generated id as it is added, which lets check by id work here.
   */
  public final void checkChildAt(RadioGroup radioGroup, int i) {
    View childAt = radioGroup.getChildAt(i);
    radioGroup.check(childAt.getId());
  }

  /**
   * Turns the checked button's id back into its position, the inverse of checkChildAt. With
   * nothing checked the id is -1, findViewById returns null and indexOfChild returns -1.
   */
  public final int getCheckedIndex(RadioGroup radioGroup) {
    return radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));
  }

  /**
   * Adds the labels in array order, so child position i shows label i and, in deliverConfig,
   * selects value i. For example, the third fps label becomes child 2 of thirdGroup, and
   * confirming it stores frameRateIndex 2, which reads fpsValues[2]. It runs before onStart, so
   * the buttons exist by the time restoreSelections checks one.
   */
  public final void populateOptions() {
    ViewModelStoreOwner viewModelStoreOwner = this.viewModelStoreOwner;
    if (viewModelStoreOwner != null) {
      // The same owner returns the same CameraSettingOptions instance, so the indices confirmed in
      // one sheet are what the next sheet with that owner restores.
      ViewModel viewModel = new ViewModelProvider(viewModelStoreOwner).get(CameraSettingOptions.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(viewModelStoreOwner).get(VideoStreamConfigViewModel::class.java)");
      this.viewModel = (CameraSettingOptions) viewModel;
      for (String str : CameraSettingOptions.resolutionLabels) {
        Context applicationContext = requireContext().getApplicationContext();
        RadioButton radioButton = new RadioButton(applicationContext);
        radioButton.setText(str);
        VideoStreamConfigBinding videoStreamConfigBinding = this.binding;
        RadioGroup radioGroup = null;
        // Adds the button only while both the binding and its group exist; otherwise the label is
        // skipped.
        if (!(videoStreamConfigBinding == null || (radioGroup = videoStreamConfigBinding.firstGroup) == null)) {
          radioGroup.addView(radioButton);
        }
      }
      // Bitrate labels; a label's position is the index later used in
      // CameraSettingOptions.bitrateValues.
      for (String str2 : CameraSettingOptions.bitrateLabels) {
        Context applicationContext2 = requireContext().getApplicationContext();
        RadioButton radioButton2 = new RadioButton(applicationContext2);
        radioButton2.setText(str2);
        VideoStreamConfigBinding videoStreamConfigBinding2 = this.binding;
        RadioGroup radioGroup2 = null;
        if (!(videoStreamConfigBinding2 == null || (radioGroup2 = videoStreamConfigBinding2.secondGroup) == null)) {
          radioGroup2.addView(radioButton2);
        }
      }
      // Frame-rate labels; a label's position is the index later used in
      // CameraSettingOptions.fpsValues.
      for (String str3 : CameraSettingOptions.fpsLabels) {
        Context applicationContext3 = requireContext().getApplicationContext();
        RadioButton radioButton3 = new RadioButton(applicationContext3);
        radioButton3.setText(str3);
        VideoStreamConfigBinding videoStreamConfigBinding3 = this.binding;
        RadioGroup radioGroup3 = null;
        if (!(videoStreamConfigBinding3 == null || (radioGroup3 = videoStreamConfigBinding3.thirdGroup) == null)) {
          radioGroup3.addView(radioButton3);
        }
      }
    } else {
      // A sheet the system made anew has neither owner nor callback, so it closes.
      dismiss();
    }
  }

  /**
   * Click handler that onStart installs. It reads each group in turn into the view model, then
   * closes the sheet and delivers the config. A group absent from the binding leaves its stored
   * index as it was, and a group with nothing checked stores -1.
   */
  public static final void onConfirmClicked(VideoStreamConfigFragment videoStreamConfigFragment, View view) {
    Intrinsics.checkNotNullParameter(videoStreamConfigFragment, "this$0");
    VideoStreamConfigBinding videoStreamConfigBinding = videoStreamConfigFragment.binding;
    RadioGroup radioGroup = videoStreamConfigBinding == null ? null : videoStreamConfigBinding.firstGroup;
    if (radioGroup != null) {
      int checkedIndex = videoStreamConfigFragment.getCheckedIndex(radioGroup);
      CameraSettingOptions videoStreamConfigViewModel = videoStreamConfigFragment.viewModel;
      // viewModel stays unset when populateOptions found no owner, and then this throws.
      if (videoStreamConfigViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      videoStreamConfigViewModel.resolutionIndex = checkedIndex;
    }
    VideoStreamConfigBinding videoStreamConfigBinding2 = videoStreamConfigFragment.binding;
    RadioGroup radioGroup2 = videoStreamConfigBinding2 == null ? null : videoStreamConfigBinding2.secondGroup;
    if (radioGroup2 != null) {
      int checkedIndex2 = videoStreamConfigFragment.getCheckedIndex(radioGroup2);
      CameraSettingOptions videoStreamConfigViewModel2 = videoStreamConfigFragment.viewModel;
      if (videoStreamConfigViewModel2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      videoStreamConfigViewModel2.bitrateIndex = checkedIndex2;
    }
    VideoStreamConfigBinding videoStreamConfigBinding3 = videoStreamConfigFragment.binding;
    RadioGroup radioGroup3 = videoStreamConfigBinding3 == null ? null : videoStreamConfigBinding3.thirdGroup;
    if (radioGroup3 != null) {
      int checkedIndex3 = videoStreamConfigFragment.getCheckedIndex(radioGroup3);
      CameraSettingOptions videoStreamConfigViewModel3 = videoStreamConfigFragment.viewModel;
      if (videoStreamConfigViewModel3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      videoStreamConfigViewModel3.frameRateIndex = checkedIndex3;
    }
    // Dismissing first does no harm, because deliverConfig reads only the view model and never the
    // binding that onDestroyView sets to null.
    videoStreamConfigFragment.dismiss();
    videoStreamConfigFragment.deliverConfig();
  }

  // Builds the debug config from the selected indices and hands it to the callback.
  public final void deliverConfig() {
    // Each stored index picks the same position in its value array. For example, group two at
    // index 1 yields CameraSettingOptions.bitrateValues[1]. An index outside the array throws.
    VideoStreamDebugConfig videoStreamDebugConfig = new VideoStreamDebugConfig();
    // The wrapper is marked as owner of the native object allocated on the next line; the three
    // setters below write into that object through its pointer.
    videoStreamDebugConfig.ownsMemory = true;
    videoStreamDebugConfig.nativePointer = VideoStreamDebugConfigSWIGJNI.new_VideoStreamDebugConfig();
    Float[] floatValues = CameraSettingOptions.resolutionValues;
    CameraSettingOptions videoStreamConfigViewModel = this.viewModel;
    if (videoStreamConfigViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    Float f = floatValues[videoStreamConfigViewModel.resolutionIndex];
    VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_resolutionFactor_set(videoStreamDebugConfig.nativePointer, videoStreamDebugConfig, f);
    Integer[] intValuesOne = CameraSettingOptions.bitrateValues;
    CameraSettingOptions videoStreamConfigViewModel2 = this.viewModel;
    if (videoStreamConfigViewModel2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    Integer num = intValuesOne[videoStreamConfigViewModel2.bitrateIndex];
    VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_bitrate_set(videoStreamDebugConfig.nativePointer, videoStreamDebugConfig, num);
    Integer[] intValuesTwo = CameraSettingOptions.fpsValues;
    CameraSettingOptions videoStreamConfigViewModel3 = this.viewModel;
    if (videoStreamConfigViewModel3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    Integer num2 = intValuesTwo[videoStreamConfigViewModel3.frameRateIndex];
    VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_fps_set(videoStreamDebugConfig.nativePointer, videoStreamDebugConfig, num2);
    ConfigCallback configCallback = this.callback;
    if (configCallback != null) {
      configCallback.onConfigSelected(videoStreamDebugConfig);
    }
  }

  /**
   * Re-checks each group at the index stored in the view model. It runs on every onStart, so a
   * pick that was never confirmed goes back to the last confirmed one when the sheet restarts. It
   * needs the buttons from populateOptions and a set viewModel.
   */
  public final void restoreSelections() {
    VideoStreamConfigBinding videoStreamConfigBinding = this.binding;
    RadioGroup radioGroup = videoStreamConfigBinding == null ? null : videoStreamConfigBinding.firstGroup;
    if (radioGroup != null) {
      CameraSettingOptions videoStreamConfigViewModel = this.viewModel;
      if (videoStreamConfigViewModel != null) {
        checkChildAt(radioGroup, videoStreamConfigViewModel.resolutionIndex);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
    }
    VideoStreamConfigBinding videoStreamConfigBinding2 = this.binding;
    RadioGroup radioGroup2 = videoStreamConfigBinding2 == null ? null : videoStreamConfigBinding2.secondGroup;
    if (radioGroup2 != null) {
      CameraSettingOptions videoStreamConfigViewModel2 = this.viewModel;
      if (videoStreamConfigViewModel2 != null) {
        checkChildAt(radioGroup2, videoStreamConfigViewModel2.bitrateIndex);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
    }
    VideoStreamConfigBinding videoStreamConfigBinding3 = this.binding;
    RadioGroup radioGroup3 = videoStreamConfigBinding3 == null ? null : videoStreamConfigBinding3.thirdGroup;
    if (radioGroup3 != null) {
      CameraSettingOptions videoStreamConfigViewModel3 = this.viewModel;
      if (videoStreamConfigViewModel3 != null) {
        checkChildAt(radioGroup3, videoStreamConfigViewModel3.frameRateIndex);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
    }
  }

  /**
   * Comes after onCreateView has set the binding, so populateOptions finds the groups it fills.
   */
  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    populateOptions();
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // Inflated without attaching to the container; the returned root is the view the fragment
    // shows.
    VideoStreamConfigBinding inflate = VideoStreamConfigBinding.inflate(layoutInflater, viewGroup, false);
    this.binding = inflate;
    if (inflate == null) {
      return null;
    }
    return inflate.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Later code that reads the binding sees null and skips the widgets.
    this.binding = null;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The sheet's parent view carries the BottomSheetBehavior. BottomSheetBehavior.from throws if
    // that view has none.
    View view = getView();
    ViewParent parent = view == null ? null : view.getParent();
    if (parent != null) {
      BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) parent);
      Intrinsics.checkNotNullExpressionValue(behavior, "from(parentView as View)");
      // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height. With
      // skipCollapsed set, dragging it down hides it instead of stopping at the collapsed height.
      behavior.setSkipCollapsed(true);
      behavior.setState(3);
    }
    // Restores the selections before the confirm button is wired, so the first click reads
    // restored groups.
    restoreSelections();
    VideoStreamConfigBinding videoStreamConfigBinding = this.binding;
    Button button = videoStreamConfigBinding == null ? null : videoStreamConfigBinding.confirmButton;
    if (button != null) {
      button.setOnClickListener(clickedView -> VideoStreamConfigFragment.onConfirmClicked(this, clickedView));
    }
  }

  /**
   * Removes the listener set in onStart, so clicks do nothing until onStart runs again.
   */
  @Override
  public void onStop() {
    super.onStop();
    VideoStreamConfigBinding videoStreamConfigBinding = this.binding;
    Button button = videoStreamConfigBinding == null ? null : videoStreamConfigBinding.confirmButton;
    if (button != null) {
      button.setOnClickListener(null);
    }
  }

  /**
   * Called by Companion.create to store the owner that populateOptions needs.
   */
  public static final void setViewModelStoreOwner(VideoStreamConfigFragment videoStreamConfigFragment, ViewModelStoreOwner viewModelStoreOwner2) {
    videoStreamConfigFragment.viewModelStoreOwner = viewModelStoreOwner2;
  }

  /**
   * Called by Companion.create to store the receiver that deliverConfig needs.
   */
  public static final void setCallback(VideoStreamConfigFragment videoStreamConfigFragment, ConfigCallback configCallback) {
    videoStreamConfigFragment.callback = configCallback;
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Builds a sheet that already has its owner and callback. Kotlin's parameter checks throw when
     * either argument is null, before any fragment is made.
     */
    public final VideoStreamConfigFragment create(ViewModelStoreOwner viewModelStoreOwner, ConfigCallback configCallback) {
      Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
      Intrinsics.checkNotNullParameter(configCallback, "callback");
      VideoStreamConfigFragment videoStreamConfigFragment = new VideoStreamConfigFragment();
      VideoStreamConfigFragment.setViewModelStoreOwner(videoStreamConfigFragment, viewModelStoreOwner);
      VideoStreamConfigFragment.setCallback(videoStreamConfigFragment, configCallback);
      return videoStreamConfigFragment;
    }

    /**
     * Delegates to the no-arg constructor and is used for the static Companion field.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * Implemented by whoever opens the sheet; it gets the config that deliverConfig built after a
   * confirm click.
   */
  public interface ConfigCallback {
    void onConfigSelected(VideoStreamDebugConfig videoStreamDebugConfig);
  }
}
