/*
 * Handler callback that drives a TransientBar. Message what 0 shows the bar held in obj, and what
 * 1 dismisses it with arg1 as the event code. Any other what returns false, leaving the message to
 * other handling. Showing attaches the view to its parent once and animates it in after layout.
 * Dismissing hides it at once or runs a fade or slide animation whose listeners finish the
 * dismissal.
 */
package app.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarMessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        final TransientBar snackbar;
        int event;
        switch (message.what) {
            // Show the bar
            case 0:
                snackbar = (TransientBar) message.obj;
                final BarLayout view = snackbar.view;
                // The attach-state listener is set on every show, before any parent checks.
                view.setOnAttachStateChangeListener(new AttachStateListener(8, snackbar));
                // Setup runs only when the view has no parent, so a repeated show does not add it
                // twice.
                if (view.getParent() == null) {
                    final ViewGroup.LayoutParams lp = view.getLayoutParams();
                    if (lp instanceof CoordinatorParams) {
                        final CoordinatorParams params = (CoordinatorParams) lp;
                        final BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                        final MultiAdapter adapter = behavior.h;
                        adapter.getClass();
                        // The behavior's adapter forwards to the bar's managerCallback, and its
                        // dismiss listener targets this bar.
                        adapter.delegate = snackbar.managerCallback;
                        behavior.b = new DismissListener(8, snackbar);
                        final CoordinatorBehavior current = params.behavior;
                        // An existing behavior is detached before being replaced. Reassigning the
                        // same instance is a no-op.
                        if (current != behavior) {
                            if (current != null) {
                                current.onDetachedFromLayout();
                            }
                            params.behavior = behavior;
                            params.behaviorResolved = true;
                        }
                        // 80 is Gravity.BOTTOM, so the bar reserves the bottom inset in the
                        // coordinator layout.
                        params.insetEdge = 80;
                    }
                    snackbar.updateMargins();
                    // 4 is View.INVISIBLE: the view is added hidden and only becomes visible
                    // through animateViewIn.
                    view.setVisibility(4);
                    snackbar.targetParent.addView(view);
                }
                final WeakHashMap viewMap = ViewSupport.viewMap;
                // The in-animation starts now if the view has been laid out. Otherwise a
                // layout-change listener starts it after layout.
                if (view.isLaidOut()) {
                    snackbar.animateViewIn();
                } else {
                    view.setOnLayoutChangeListener(new LayoutChangeListener(8, snackbar));
                }
                return true;
            // Dismiss the bar
            case 1:
                snackbar = (TransientBar) message.obj;
                event = message.arg1;
                final BarLayout view2 = snackbar.view;
                final AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
                if (accessibilityManager != null) {
                    // Feedback type 1 is FEEDBACK_SPOKEN. A null list is also treated like an
                    // active service.
                    final List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                    // No animation while accessibility services are active
                    if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                        snackbar.onViewHidden();
                        return true;
                    }
                }
                // A view that is not VISIBLE (0) is finished at once without animating.
                if (view2.getVisibility() != 0) {
                    snackbar.onViewHidden();
                    return true;
                }
                // Animation mode 1 fades alpha from 1 to 0 over 75 ms. BarAnimatorListener
                // receives the dismiss event to finish with.
                if (view2.getAnimationMode() == 1) {
                    final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    fadeAnimator.setInterpolator(Interpolators.alphaInterpolator);
                    fadeAnimator.addUpdateListener(new BarUpdateListener(0, snackbar));
                    fadeAnimator.setDuration(75L);
                    fadeAnimator.addListener(new BarAnimatorListener(snackbar, event, 1));
                    fadeAnimator.start();
                    return true;
                }
                final ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                // The slide distance includes the bottom margin, so the bar moves fully out of
                // view. For example, height 120 plus margin 16 animates from 0 to 136 over 250 ms.
                final int bottomMargin = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin : 0;
                final ValueAnimator slideAnimator = new ValueAnimator();
                slideAnimator.setIntValues(0, view2.getHeight() + bottomMargin);
                slideAnimator.setInterpolator(Interpolators.slideInterpolator);
                slideAnimator.setDuration(250L);
                slideAnimator.addListener(new BarAnimatorListener(snackbar, event, 3));
                slideAnimator.addUpdateListener(new BarUpdateListener(3, snackbar));
                slideAnimator.start();
                return true;
            default:
                return false;
        }
    }
}
