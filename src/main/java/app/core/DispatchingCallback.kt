/*
 * Moves two toolbar ComposeViews in a TutorialFragment clear of the display cutout whenever window
 * insets are applied. The listener reads the cutout from the insets and the binding from the
 * fragment. It adds the cutout's safe insets to base margins taken from dimension resources and
 * writes back the ConstraintLayout params. With no cutout or no binding, nothing changes. The
 * insets are always returned as received.
 */
package app.core

import android.os.Build
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.ixnevan.pilot.R

/** Shared callback whose behaviour depends on [kind]; [target] is the object it acts on (kind 6: TutorialFragment's insets). */
class DispatchingCallback(val kind: Int, val target: Any) : OnApplyWindowInsetsListener {
    /**
     * Every kind value takes the single else branch, so target must be a TutorialFragment or the
     * cast throws ClassCastException.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        when (kind) {
            else -> {
                val sessionFragment = target as TutorialFragment
                // Without a cutout there is no safe area to add, so the insets pass through and
                // the margins keep their current values.
                val safeArea = insets.getDisplayCutout() ?: return insets
                // Without a binding there are no toolbar views to adjust.
                val binding = sessionFragment.binding ?: return insets
                val composeViewTopRightToolbar = binding.markingToolbar as ComposeView
                run {
                    val layoutParams = composeViewTopRightToolbar.layoutParams
                    // Layout params must already exist and be ConstraintLayout params; null throws
                    // NullPointerException with the message of a failed cast.
                    if (layoutParams == null) {
                        throw NullPointerException(
                            "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams",
                        )
                    }
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    val margin =
                        sessionFragment
                            .requireContext()
                            .resources
                            .getDimensionPixelSize(R.dimen.tv_marking_toolbar_end_margin)
                    // Cutout safe insets are read only from API 28 (P); earlier versions add 0.
                    // Example: a 24 px end margin with a 60 px right inset gives rightMargin 84.
                    val safeAreaMargin =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            0
                        } else {
                            safeArea.safeInsetRight
                        }

                    lp.rightMargin = margin + safeAreaMargin
                    // Assigning layoutParams again makes the view apply the changed margin in the
                    // next layout pass.
                    composeViewTopRightToolbar.layoutParams = lp
                }
                val composeViewBottomRightToolbar = binding.sessionToolbar as ComposeView
                run {
                    val layoutParams = composeViewBottomRightToolbar.layoutParams
                    if (layoutParams == null) {
                        throw NullPointerException(
                            "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams",
                        )
                    }
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    // One base margin is shared by the left, right and bottom sides, and each side
                    // adds its own safe inset.
                    val margin =
                        sessionFragment
                            .requireContext()
                            .resources
                            .getDimensionPixelSize(R.dimen.tv_session_toolbar_bottom_margin)
                    val startSafeAreaMargin =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            0
                        } else {
                            safeArea.safeInsetLeft
                        }
                    val endSafeAreaMargin =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            0
                        } else {
                            safeArea.safeInsetRight
                        }
                    val bottomSafeAreaMargin =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            0
                        } else {
                            safeArea.safeInsetBottom
                        }

                    // Example: base 16, left inset 0, right inset 40 and bottom inset 30 give
                    // margins of 16, 56 and 46.
                    lp.leftMargin = margin + startSafeAreaMargin
                    lp.rightMargin = margin + endSafeAreaMargin
                    lp.bottomMargin = margin + bottomSafeAreaMargin
                    composeViewBottomRightToolbar.layoutParams = lp
                }
            }
        }
        // Returned unchanged, so this listener never consumes the insets.
        return insets
    }
}
