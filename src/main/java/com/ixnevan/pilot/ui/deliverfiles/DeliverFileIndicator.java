/*
 * A compound view that shows the state of one file download. attach inflates its layout, gets a
 * view model for a fragment and index from the service locator, and mirrors five LiveData streams
 * onto its children: overall visibility, the new-file icon, progress, progress-bar visibility and
 * the error icon. A click does one of two things. If the model holds an error reason, it shows an
 * error dialog. Otherwise it stops the download, turns downloading off and runs the click
 * callback. viewModel stays null until attach, and each model call checks for null first.
 */
package com.ixnevan.pilot.ui.deliverfiles;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.ErrorReason;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.DeliverFileViewModel;
import o.DeliverFileViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import o.ServiceLocator;
import kotlin.Unit;

public final class DeliverFileIndicator extends ConstraintLayout {
  /**
   * Set in attach and null before that; every read checks it for null.
   */
  public DeliverFileViewModel viewModel;
  /**
   * Optional callback run after a click that stops the download; a null value means nothing extra
   * runs.
   */
  public Function0<Unit> onDeliverFileIndicatorClicked;
  /**
   * This and the other static handle methods take the indicator as an explicit receiver. They are
   * called from the anonymous observers in observeState and from the click listener set in attach.
   */
  public static final void handleVisible(DeliverFileIndicator indicator, Boolean visible) {
    Intrinsics.checkNotNullParameter(indicator, "this$0");
    Intrinsics.checkNotNullExpressionValue(visible, "visible");
    indicator.setVisible(visible.booleanValue());
  }
  /**
   * Visibility 0 is VISIBLE and 8 is GONE, so a hidden new-file icon takes no room.
   */
  public static final void handleNewFileVisible(DeliverFileIndicator indicator, Boolean newFileVisible) {
    Intrinsics.checkNotNullParameter(indicator, "this$0");
    ImageView newFileIcon = (ImageView)indicator.findViewById(R.id.newFileIcon);
    Intrinsics.checkNotNullExpressionValue(newFileVisible, "newFileVisible");
    newFileIcon.setVisibility(newFileVisible.booleanValue()?0:8);
  }
  /**
   * On API 24 and above, the two-argument setProgress animates the bar to the new value. Older
   * platforms set the value without animating.
   */
  public static final void handleProgress(DeliverFileIndicator indicator, Integer progress) {
    Intrinsics.checkNotNullParameter(indicator, "this$0");
    Intrinsics.checkNotNullExpressionValue(progress, "progress");
    if(Build.VERSION.SDK_INT >= 24) {
      ProgressBar animatedBar = (ProgressBar)indicator.findViewById(R.id.progressBar);
      animatedBar.setProgress(progress.intValue(), true);
    } else {
      ProgressBar plainBar = (ProgressBar)indicator.findViewById(R.id.progressBar);
      plainBar.setProgress(progress.intValue());
    }
  }
  /**
   * Uses 4 (INVISIBLE), so the bar keeps its space when hidden, unlike the icons, which use GONE.
   */
  public static final void handleProgressVisible(DeliverFileIndicator indicator, Boolean show) {
    Intrinsics.checkNotNullParameter(indicator, "this$0");
    ProgressBar progressBar = (ProgressBar)indicator.findViewById(R.id.progressBar);
    Intrinsics.checkNotNullExpressionValue(show, "show");
    int visibility;
    if(show.booleanValue()) {
      visibility = 0;
    } else {
      visibility = 4;
    }
    progressBar.setVisibility(visibility);
  }
  public static final void handleErrorVisible(DeliverFileIndicator indicator, Boolean value) {
    Intrinsics.checkNotNullParameter(indicator, "this$0");
    Intrinsics.checkNotNullExpressionValue(value, "value");
    indicator.setErrorIndicatorVisibility(value.booleanValue());
  }
  private final void setErrorIndicatorVisibility(boolean visible) {
    ImageView errorIcon = (ImageView)this.findViewById(R.id.errorIcon);
    int visibility;
    if(visible) {
      visibility = 0;
    } else {
      visibility = 8;
    }
    errorIcon.setVisibility(visibility);
  }
  /**
   * Hides the whole indicator with GONE; the visible LiveData stream drives this through
   * handleVisible.
   */
  private final void setVisible(boolean value) {
    int visibility;
    if(value) {
      visibility = 0;
    } else {
      visibility = 8;
    }
    this.setVisibility(visibility);
  }
  public static final void handleClick(DeliverFileIndicator indicator, View view) {
    Intrinsics.checkNotNullParameter(indicator, "this$0");
    indicator.onIndicatorClicked();
  }
  /**
   * A click either explains a stored error or stops the download. The two branches are chosen by
   * whether the model currently reports an error reason.
   */
  public final void onIndicatorClicked() {
    DeliverFileViewModel model = this.viewModel;
    // The null-safe read treats a missing model as having no error. A click before attach
    // therefore takes the stop branch and still runs the callback and disables the view.
    if((model == null?null:model.getErrorReason()) != null) {
      ((ImageView)this.findViewById(R.id.errorIcon)).setVisibility(8);
      this.showErrorDialog();
    } else {
      DeliverFileViewModel stopModel = this.viewModel;
      if(stopModel != null) {
        stopModel.stopDownload();
      }
      DeliverFileViewModel enableModel = this.viewModel;
      if(enableModel != null) {
        enableModel.setDownloadEnabled(false);
      }
      Function0<Unit> onIndicatorClicked = this.onDeliverFileIndicatorClicked;
      if(onIndicatorClicked != null) {
        onIndicatorClicked.invoke();
      }
      // The view stays disabled until enableDownload turns it and the model's download flag back
      // on.
      this.setEnabled(false);
    }
  }
  /**
   * Reverses the stop branch of onIndicatorClicked: the model may download again and the view
   * accepts clicks.
   */
  public final void enableDownload() {
    DeliverFileViewModel model = this.viewModel;
    if(model != null) {
      model.setDownloadEnabled(true);
    }
    this.setEnabled(true);
  }
  /**
   * Each stream is observed with the given owner, so its observer stops receiving updates once
   * that lifecycle is destroyed. A model or stream that is null is skipped, and the matching child
   * keeps its current state.
   */
  public final void observeState(LifecycleOwner lifecycleOwner) {
    DeliverFileViewModel visibleModel = this.viewModel;
    if(visibleModel != null) {
      LiveData visibleData = visibleModel.getVisibleLiveData();
      if(visibleData != null) {
        visibleData.observe(lifecycleOwner, (Observer<Boolean>)(new Observer<Boolean>() {
          public final void onChanged(Boolean newValue) {
            DeliverFileIndicator.handleVisible(DeliverFileIndicator.this, newValue);
          }
        }));
      }
    }
    DeliverFileViewModel newFileModel = this.viewModel;
    if(newFileModel != null) {
      LiveData newFileData = newFileModel.getNewFileVisibleLiveData();
      if(newFileData != null) {
        newFileData.observe(lifecycleOwner, (Observer<Boolean>)(new Observer<Boolean>() {
          public final void onChanged(Boolean newValue) {
            DeliverFileIndicator.handleNewFileVisible(DeliverFileIndicator.this, newValue);
          }
        }));
      }
    }
    DeliverFileViewModel progressModel = this.viewModel;
    if(progressModel != null) {
      LiveData progressData = progressModel.getProgressLiveData();
      if(progressData != null) {
        progressData.observe(lifecycleOwner, (Observer<Integer>)(new Observer<Integer>() {
          public final void onChanged(Integer newValue) {
            DeliverFileIndicator.handleProgress(DeliverFileIndicator.this, newValue);
          }
        }));
      }
    }
    DeliverFileViewModel progressVisibleModel = this.viewModel;
    if(progressVisibleModel != null) {
      LiveData progressVisibleData = progressVisibleModel.getProgressVisibleLiveData();
      if(progressVisibleData != null) {
        progressVisibleData.observe(lifecycleOwner, (Observer<Boolean>)(new Observer<Boolean>() {
          public final void onChanged(Boolean newValue) {
            DeliverFileIndicator.handleProgressVisible(DeliverFileIndicator.this, newValue);
          }
        }));
      }
    }
    DeliverFileViewModel errorModel = this.viewModel;
    if(errorModel != null) {
      LiveData errorData = errorModel.getErrorVisibleLiveData();
      if(errorData != null) {
        errorData.observe(lifecycleOwner, (Observer<Boolean>)(new Observer<Boolean>() {
          public final void onChanged(Boolean newValue) {
            DeliverFileIndicator.handleErrorVisible(DeliverFileIndicator.this, newValue);
          }
        }));
      }
    }
  }
  /**
   * Maps the model's error reason to a message string and shows it in a dialog. clearError runs
   * first, and the reason is then read from the model. No dialog appears if the model, the reason
   * or the context is null.
   */
  public final void showErrorDialog() {
    DeliverFileViewModel model = this.viewModel;
    if(model != null) {
      model.clearError();
    }
    DeliverFileViewModel errorModel = this.viewModel;
    ErrorReason errorReason;
    if(errorModel == null) {
      errorReason = null;
    } else {
      errorReason = errorModel.getErrorReason();
    }
    if(errorReason != null && this.getContext() != null) {
      int messageId;
      // For example, DriveAccessDenied selects download_failed_reason_access_denied. Any reason
      // other than the two listed falls through to the undefined message.
      switch(errorReason) {
        case OutOfSpace:
          messageId = R.string.download_failed_reason_out_of_space;
          break;
        case DriveAccessDenied:
          messageId = R.string.download_failed_reason_access_denied;
          break;
        default:
          messageId = R.string.download_failed_reason_undefined;
      }
      (new MaterialAlertDialogBuilder(this.getContext())).setTitle(R.string.download_failed_title).setMessage(messageId).setPositiveButton(R.string.tv_ok, null).create().show();
    }
  }
  public final Function0<Unit> getOnDeliverFileIndicatorClicked() {
    return this.onDeliverFileIndicatorClicked;
  }
  public final void setOnDeliverFileIndicatorClicked(Function0<Unit> value) {
    this.onDeliverFileIndicatorClicked = value;
  }
  /**
   * Inflates the layout into this view with attachToRoot true. The child ids used by the handle
   * methods exist only after this call. The fragment's view lifecycle owner is used, so the
   * fragment must already have a view; observers then stop when that view is destroyed.
   */
  public final void attach(Fragment fragment, int index) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    LayoutInflater.from(this.getContext()).inflate(R.layout.deliver_file_indicator, this, true);
    DeliverFileViewModelFactory factory = ServiceLocator.INSTANCE.getDeliverFileViewModelFactory();
    Context context = this.getContext();
    // checkNotNull throws if the view has no context, rather than passing null to the factory.
    Intrinsics.checkNotNull(context);
    this.viewModel = factory.create(fragment, index, context);
    LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "fragment.viewLifecycleOwner");
    this.observeState(lifecycleOwner);
    this.setOnClickListener((OnClickListener)(new OnClickListener() {
      public final void onClick(View view) {
        DeliverFileIndicator.handleClick(DeliverFileIndicator.this, view);
      }
    }));
  }
  public DeliverFileIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
  }
  public DeliverFileIndicator(Context context, AttributeSet attrs) {
    // With mask 4 only, attrs is kept and defStyleAttr becomes 0 before reaching the
    // three-argument constructor.
    this(context, attrs, 0, 4, null);
  }
  // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
  public DeliverFileIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
    this(context, (defaultsMask & 2) != 0?(AttributeSet)null:attrs, (defaultsMask & 4) != 0?0:defStyleAttr);
  }
}
