/*
 * Displays a screen-sharing session on an OpenGL surface and turns touches into annotation
 * strokes, panning and zooming, while routing toolbar and back-press actions to view models made
 * for one session id. The session id and two flags come from the bundle that Factory.newInstance
 * fills. onViewCreated then builds the view models, registers a render callback so each signal
 * redraws the surface on demand, and installs a touch listener. The touch listener and the scroll
 * callback share annotationDrawing and gesturesEnabled: a one-finger drag draws, a two-finger
 * touch ends any open stroke and pans or zooms, and lifting the last finger resets both flags.
 */
package com.ixnevan.pilot.common.fragment;

import android.content.res.Resources;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixnevan.commonuilib.view.OpenGLView;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.pilot.toolbar.ui.ToolbarView;

import java.util.HashMap;

import lib.AudioVoIpViewModel;
import lib.BackPressHandler;
import lib.BaseDialog;
import lib.ConfirmationDialog;
import lib.Layouts;
import lib.LeaveSessionViewModel;
import lib.ScreenSharingAnnotationsViewModel;
import lib.ScreenSharingViewModel;
import lib.Strings;
import lib.Styles;
import lib.ToolbarScreenSharingViewModel;
import lib.ValuePair;
import lib.ViewIds;
import lib.ViewModelFactory;

public final class ScreenSharingFragment extends Fragment implements BackPressHandler {

  /**
   * Shared builder that creates fragments with their argument bundle already set.
   */
  public static final Factory factory = new Factory();

  /**
   * Session id every view model is created for; stays 0 when no bundle is present.
   */
  public int sessionId;

  /**
   * Decides in onBackPressed whether to ask for confirmation or leave at once.
   */
  public boolean showLeaveSessionDialog;

  /**
   * Only when true does onViewCreated observe annotation support; otherwise annotationsSupported
   * stays false and one-finger drags draw nothing.
   */
  public boolean allowLocalMarkers;

  public boolean annotationsSupported;

  /**
   * Cleared when a pinch interrupts an open stroke, so the rest of that gesture cannot start a new
   * stroke; set again on ACTION_UP or ACTION_CANCEL.
   */
  public boolean gesturesEnabled = true;

  /**
   * True between startAnnotation and endAnnotation, so each stroke is started and ended exactly
   * once.
   */
  public boolean annotationDrawing;

  /**
   * Non-null only while a dialog exists; its dismiss listener resets it so a later back press can
   * build a new one.
   */
  public ConfirmationDialog leaveSessionDialog;

  public LeaveSessionViewModel leaveSessionViewModel;

  public ScreenSharingViewModel screenSharingViewModel;

  public ScreenSharingAnnotationsViewModel screenSharingAnnotationsViewModel;

  public ToolbarScreenSharingViewModel toolbarScreenSharingViewModel;

  public AudioVoIpViewModel audioVoIpViewModel;

  public final OpenGLView.Listener surfaceListener = new SurfaceListener();

  public final GenericSignalCallback renderCallback = new RenderCallback();

  public final ToolbarScreenSharingViewModel.Listener toolbarListener = new ToolbarListener();

  /**
   * Maps view ids to views already looked up; m0 empties it through clearViewCache.
   */
  public HashMap viewCache;

  /**
   * Reads the session id and both flags under the same keys Factory.newInstance writes; with no
   * bundle the defaults 0, false and false remain.
   */
  @Override
  public void c(Bundle paramBundle) {
    super.c(paramBundle);

    Bundle localBundle = this.A();
    if (localBundle != null) {
      this.sessionId = localBundle.getInt("ScreenSharingFragment_sessionId", 0);
      this.showLeaveSessionDialog =
          localBundle.getBoolean("ScreenSharingFragment_ShowLeaveSessionDialog", false);
      this.allowLocalMarkers =
          localBundle.getBoolean("ScreenSharingFragment_allowLocalMarkers", false);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(Layouts.fragment_screen_sharing, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    leaveSessionViewModel =
        ViewModelFactory.Companion.getInstance().createLeaveSessionViewModel(this, sessionId);
    screenSharingViewModel =
        ViewModelFactory.Companion.getInstance().createScreenSharingViewModel(this, sessionId);
    // Registered right after the screen-sharing view model exists, so its redraw signals reach
    // RenderCallback.
    screenSharingViewModel.registerRenderCallback(renderCallback);
    screenSharingAnnotationsViewModel =
        ViewModelFactory.Companion.getInstance()
            .createScreenSharingAnnotationsViewModel(this, sessionId);
    toolbarScreenSharingViewModel =
        ViewModelFactory.Companion.getInstance()
            .createToolbarScreenSharingViewModel(this, sessionId);
    audioVoIpViewModel =
        ViewModelFactory.Companion.getInstance().createAudioVoIpViewModel(this, sessionId);

    // Scroll events from one pointer become annotation points; scroll events from two pointers pan
    // the shared screen.
    GestureDetector gestureDetector =
        new GestureDetector(
            C(),
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onScroll(
                  MotionEvent startEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
                if (currentEvent.getPointerCount() == 1 && gesturesEnabled) {
                  // Requiring the same pointer id as the down event ignores a drag by a different
                  // finger after the first one lifted.
                  if (annotationsSupported && startEvent.getPointerId(0) == currentEvent.getPointerId(0)) {
                    // The first scroll of a drag opens a stroke at the down position (startEvent),
                    // not the current one. For example, x 540 in a view 1080 wide gives 0.5.
                    if (!annotationDrawing) {
                      // First scroll, so treat as fist click
                      screenSharingAnnotationsViewModel.startAnnotation();
                      final ValuePair<Double, Double> logicalPoint =
                          normalizePoint(
                              startEvent.getX(),
                              startEvent.getY(),
                              findCachedView(ViewIds.screen_sharing_view).getWidth(),
                              findCachedView(ViewIds.screen_sharing_view).getHeight());
                      screenSharingAnnotationsViewModel.addAnnotationPoint(
                          logicalPoint.getFirst(), logicalPoint.getSecond());
                      annotationDrawing = true;
                    } else {
                      final ValuePair<Double, Double> logicalPoint =
                          normalizePoint(
                              currentEvent.getX(),
                              currentEvent.getY(),
                              findCachedView(ViewIds.screen_sharing_view).getWidth(),
                              findCachedView(ViewIds.screen_sharing_view).getHeight());
                      screenSharingAnnotationsViewModel.addAnnotationPoint(
                          logicalPoint.getFirst(), logicalPoint.getSecond());
                    }
                  }
                } else if (currentEvent.getPointerCount() == 2) {
                  // Passes the raw pixel distances; no normalizing is applied to panning.
                  screenSharingViewModel.scroll(distanceX, distanceY);
                }
                return true;
              }
            }
        );

    // Pinch zoom passes the scale factor and the focus point in view pixels.
    ScaleGestureDetector gestureDetector1 =
        new ScaleGestureDetector(
            C(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
              @Override
              public boolean onScale(ScaleGestureDetector detector) {
                screenSharingViewModel.zoom(
                    detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
              }
            }
        );

    View.OnTouchListener onTouchListener =
        (v, event) -> {
          // Events for a third or later pointer (action index 2 or more) are consumed without
          // reaching either detector.
          if(event.getActionIndex() > 1) {
            return true;
          }

          // Only two-pointer events reach the scale detector. If a stroke was open it is closed,
          // and drawing is disabled until the gesture ends.
          if (event.getPointerCount() == 2) {
            gestureDetector1.onTouchEvent(event);
            if (endAnnotationDrawing()) {
              gesturesEnabled = false;
            }
          }

          // Receives every event, including two-pointer ones, which is what routes two-finger
          // scrolls to the pan branch.
          gestureDetector.onTouchEvent(event);

          // Lifting the last finger or a cancelled gesture closes any open stroke and re-enables
          // drawing for the next gesture.
          if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            endAnnotationDrawing();
            gesturesEnabled = true;
          }

          // Always consumes the event so the view gets no other touch handling.
          return true;
        };

    final OpenGLView openGLView = (OpenGLView) findCachedView(ViewIds.screen_sharing_view);
    openGLView.setListener(surfaceListener);
    // Frames are drawn only when requestRender is called, which RenderCallback does on each
    // signal.
    openGLView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    openGLView.setOnTouchListener(onTouchListener);

    // Without this observer annotationsSupported is never set, so annotations stay off.
    if (allowLocalMarkers) {
      screenSharingAnnotationsViewModel
          .getAnnotationsSupported()
          .observe(X(), (Observer<Boolean>) supported -> { annotationsSupported = supported; });
    }

    // Runs last because it uses the toolbar view model created above.
    setupToolbar();
  }

  /**
   * Dismisses a showing leave dialog; its dismiss listener then clears the field.
   */
  @Override
  public void n0() {
    super.n0();
    final BaseDialog dialog = this.leaveSessionDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void m0() {
    super.m0();
    clearViewCache();
  }

  /**
   * Always consumes the back press; leaving happens either directly or after the user confirms.
   */
  @Override
  public boolean onBackPressed() {
    if (showLeaveSessionDialog) {
      openLeaveSessionDialog();
    } else {
      leaveSessionViewModel.leaveSession();
    }
    return true;
  }

  /**
   * Binds the toolbar view to its view model and sends toolbar events to ToolbarListener.
   */
  public final void setupToolbar() {
    final ToolbarScreenSharingViewModel toolbarViewModel = this.toolbarScreenSharingViewModel;

    final ToolbarView screenSharingToolbar =
        (ToolbarView) findCachedView(ViewIds.toolbar);

    LayoutInflater inflater = J();
    screenSharingToolbar.bind(toolbarViewModel, inflater, this);
    toolbarViewModel.setListener(toolbarListener);
  }

  // Converts view coordinates into fractions of the view's width and height.
  public final ValuePair<Double, Double> normalizePoint(float x, float y, int width, int height) {
    // Example: x 270 in a width of 1080 gives 0.25, and y 480 in a height of 1920 gives 0.25.
    final double xTouchPos = (double) x / width;
    final double yTouchPos = (double) y / height;
    return new ValuePair<>(xTouchPos, yTouchPos);
  }

  /**
   * Returns whether a stroke was open; the touch listener uses this to disable drawing for the
   * rest of a pinch. When no stroke is open it does nothing.
   */
  public final boolean endAnnotationDrawing() {
    if (annotationDrawing) {
      screenSharingAnnotationsViewModel.endAnnotation();
      annotationDrawing = false;
      return true;
    }

    return false;
  }

  public final void openLeaveSessionDialog() {
    // Does nothing while a dialog already exists, so repeated back presses never stack dialogs.
    if (leaveSessionDialog == null) {
      final ConfirmationDialog.Builder leaveSessionDialogBuilder =
          new ConfirmationDialog.Builder(D0(), Styles.PilotDialogTheme);
      leaveSessionDialogBuilder.setTitle(Strings.leave_session_dialog_title);
      leaveSessionDialogBuilder.setMessage(Strings.leave_session_dialog_message);
      // Cancel only closes the dialog; confirming leaves the session.
      leaveSessionDialogBuilder.setNegativeButton(Strings.tv_cancel, null);
      leaveSessionDialogBuilder.setPositiveButton(Strings.leave_session_dialog_confirm, (dialog, which) -> {
        leaveSessionViewModel.leaveSession();
      });
      // Clearing the field lets the next back press build a fresh dialog.
      leaveSessionDialogBuilder.setOnDismissListener(dialog -> {
        leaveSessionDialog = null;
      });
      leaveSessionDialog = leaveSessionDialogBuilder.create();
      final ConfirmationDialog leaveSessionDialog = this.leaveSessionDialog;
      if (leaveSessionDialog != null) {
        leaveSessionDialog.show();
      }
    }
  }

  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /**
   * Creates the map on first use. On a miss it searches under the view returned by W() and caches
   * the result. It returns null without caching when W() gives null, and a cached null is looked
   * up again next time.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      final View rootView = this.W();
      if (rootView == null) {
        return null;
      }
      view = rootView.findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }

  /**
   * Writes the three values under the keys that c reads back.
   */
  public static final class Factory {
    public final ScreenSharingFragment newInstance(int sessionId, boolean showLeaveSessionDialog,
      boolean allowLocalMarkers) {
      final Bundle args = new Bundle(2);
      args.putInt("ScreenSharingFragment_sessionId", sessionId);
      args.putBoolean("ScreenSharingFragment_ShowLeaveSessionDialog", showLeaveSessionDialog);
      args.putBoolean("ScreenSharingFragment_allowLocalMarkers", allowLocalMarkers);
      ScreenSharingFragment fragment = new ScreenSharingFragment();
      fragment.m(args);
      return fragment;
    }

    public Factory() { }
  }

  /**
   * Forwards toolbar actions to the view models; the audio flag goes straight to setMuted.
   */
  private final class ToolbarListener implements ToolbarScreenSharingViewModel.Listener {
    @Override
    public void onLeaveRequested() {
      leaveSessionViewModel.leaveSession();
    }

    @Override
    public void onAnnotationsRequested() {
      screenSharingAnnotationsViewModel.requestAnnotations();
    }

    @Override
    public void onAudioToggled(boolean muting) {
      audioVoIpViewModel.setMuted(muting);
    }
  }

  private final class SurfaceListener implements OpenGLView.Listener {
    @Override
    public void onSurfaceCreated() {
      screenSharingViewModel.onSurfaceCreated();
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
      // The third argument is 100 dp in pixels, cast down: density 2.0 gives 200 and 2.625 gives
      // 262.
      final Resources resources = P();
      screenSharingViewModel.onSurfaceSizeChanged(
          width, height, (int) (100 * resources.getDisplayMetrics().density));
    }

    @Override
    public void onViewportReset() {
      screenSharingViewModel.onViewportReset();
    }

    @Override
    public void onRenderPaused() {
      screenSharingViewModel.onRenderPaused();
    }
  }

  /**
   * Each signal asks the surface for one new frame; when findCachedView returns null the signal is
   * ignored.
   */
  private final class RenderCallback extends GenericSignalCallback {

    @Override
    public void OnCallback() {
      final GLSurfaceView glSurfaceView =
          (OpenGLView) findCachedView(ViewIds.screen_sharing_view);
      if (glSurfaceView != null) {
        glSurfaceView.requestRender();
      }
    }
  }
}
