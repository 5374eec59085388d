/*
 * A ConstraintLayout that can show or hide two groups of child views, the recording group and the
 * translation toast group. Each setter looks its group up by id on every call and uses INVISIBLE
 * rather than GONE, so hidden views keep their space in the layout.
 */
package com.ixnevan.pilot.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.ixnevan.pilot.R;

public final class TranslationView extends ConstraintLayout {
  /**
   * A Group's visibility is applied to every view it references. requestLayout then asks for a new
   * layout pass so the constraints are measured again.
   */
  private final void setRecordingVisibility(boolean visible) {
    Group group = (Group)findViewById(R.id.recordingGroup);
    int visibility;
    if(visible) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.INVISIBLE;
    }
    group.setVisibility(visibility);
    requestLayout();
  }
  /**
   * Works like the recording setter but does not call requestLayout afterwards.
   */
  private final void setTranslationToastVisibility(boolean visible) {
    Group group = (Group)findViewById(R.id.translationToastGroup);
    int visibility;
    if(visible) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.INVISIBLE;
    }
    group.setVisibility(visibility);
  }
  /**
   * The only constructor that calls super; the other two delegate here.
   */
  public TranslationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
  }
  public TranslationView(Context context, AttributeSet attrs) {
    // The mask is 4 only, so attrs passes through and defStyleAttr is replaced by 0. XML inflation
    // with two arguments therefore ends in the three-argument constructor.
    this(context, attrs, 0, 4, null);
  }
  // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
  public TranslationView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
    this(context, (defaultsMask & 2) != 0?(AttributeSet)null:attrs, (defaultsMask & 4) != 0?0:defStyleAttr);
  }
}
