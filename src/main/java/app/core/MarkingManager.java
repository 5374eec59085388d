/*
 * Keeps the shared-session annotations in an AR scene: live pointers, numbered or fading arrows,
 * and freehand drawings, each owned by a participant id. Touch entry points (onTouchDown, onMove,
 * onTouchUp, onTap) branch on the CursorType ordinal: ordinal 0 drives the participant's
 * PointerIndicator in pointers, and ordinals 1 and 2 hit-test, move, select or create markers.
 * Every created marker passes through addMarker into the DispatcherRef registry, whose entry list,
 * per-participant arrow counters and selected marker are also changed by removeMarker, removeAll
 * and selectMarker. A drawing in progress stays in drawings from startDrawing until endDrawing,
 * with updateDrawing extending it in between. setPaused gates it all: pausing makes new markers
 * non-fading and re-parents existing markers under the camera node with anchors detached, while
 * unpausing removes every marker.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.util.SizeF;
import androidx.core.graphics.drawable.DrawableKt;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ParticipantColor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MarkingManager {

  /**
   * Optional; every notification below is null-checked, so with no listener the manager still
   * works and just reports nothing.
   */
  public MarkingListener listener;
  /**
   * When null, new arrows and drawings are registered with timestamp 0.
   */
  public TimingProvider timingProvider;
  /**
   * Read by fadedType to turn fading modes into plain ones; it only changes inside setPaused,
   * after the director accepts the new visibility.
   */
  public boolean paused;
  /**
   * Set by onMove while a marker is dragged; onTouchUp calls dragMarker only when it is true, so a
   * press and release without motion never commits a drop.
   */
  public boolean markerMoved;
  /**
   * The unanchored ArMarker picked by onTouchDown; cleared on each non-pointer touch down, on
   * touch up, and whenever that marker is removed.
   */
  public ArMarker movingMarker;
  /**
   * Picks FadingArrow or FadingDrawing as the requested mode before fadedType applies the paused
   * state.
   */
  public final boolean fadingEnabled;
  /**
   * Compared with the acting participant id to pass the isOwner flag to the overlay's marker
   * factories.
   */
  public final long ownerId;
  public final MarkerOverlay context;
  public final MarkerColorRegistry colors;
  /**
   * Participant id (boxed Long) to the PlaneTracker being drawn; startDrawing adds an entry only
   * when none exists, so each participant has at most one open drawing.
   */
  public final LinkedHashMap drawings;
  /**
   * endDrawing fires onShapeDetectionTriggered and passes true to finishDrawing only for ids in
   * this list; updateDrawing removes the id on every update.
   */
  public final ArrayList activeIds;
  /**
   * Participant id to that participant's PointerIndicator, built on the first pointer touch and
   * then reused, shown or faded rather than recreated.
   */
  public final HashMap pointers;
  /**
   * Registry of all CallbackRegistrations plus arrow counters and the current selection; its owner
   * slot holds this manager, which addMarker reads back to reach movingMarker and the listener.
   */
  public final DispatcherRef markers;

  public MarkingManager(boolean fadingEnabled, long ownerId, MarkerOverlay context, MarkerColorRegistry colors) {
    this.fadingEnabled = fadingEnabled;
    this.ownerId = ownerId;
    this.context = context;
    this.colors = colors;
    // The holder wraps this manager so the registry can point back to it.
    SlotHolder owner = new SlotHolder(this);
    this.drawings = new LinkedHashMap();
    this.activeIds = new ArrayList();
    this.pointers = new HashMap();
    this.markers = new DispatcherRef(owner);

    ((SceneDirector) context.mapHost).applyVisibility(this.paused);
    context.onFrame(
        new MultiCallback(3, this));
  }

  /**
   * Any mode with ordinal 2 becomes Arrow while paused and FadingArrow otherwise; ordinal 3
   * likewise becomes Drawing or FadingDrawing; every other mode is returned unchanged. So while
   * paused, new arrows and drawings never fade, even with fadingEnabled set.
   */
  public final ToolMode fadedType(ToolMode toolMode) {
    int ordinal = toolMode.ordinal();
    if (ordinal != 2) {
      if (ordinal != 3) {
        return toolMode;
      }
      return this.paused ? ToolMode.Drawing : ToolMode.FadingDrawing;
    }
    return this.paused ? ToolMode.Arrow : ToolMode.FadingArrow;
  }

  /**
   * Attaches the marker to the camera root, wraps it in a registration, then appends it, advances
   * the arrow counter and enforces the per-participant cap; the returned registration is what
   * callers select and report.
   */
  public final CallbackRegistration addMarker(long participantId, long timestamp, Marker2 marker, ToolMode toolMode) {
    SceneDirector director = (SceneDirector) this.context.mapHost;
    BaseRenderer root = director.getCameraInfo();
    BaseRenderer anchor = marker.anchor;
    // An anchored marker is added through its anchor node, so the marker stays that anchor's
    // child.
    root.add(anchor == null ? marker : anchor);
    CallbackRegistration registration = new CallbackRegistration(participantId, timestamp, marker, toolMode);
    Size size = director.outputSize;
    marker.viewportSize = size;
    if (marker.isAnchored()) {
      // Only anchored markers get an anchor task, built with this manager and the new
      // registration.
      marker.anchorTask = new TaskRunner(1, this, registration);
    }

    DispatcherRef markers = this.markers;
    // Looked up before the new entry is appended, so this is the participant's previous last
    // marker.
    CallbackRegistration previous = markers.lastOf(participantId);
    Marker2 previousMarker;
    if (previous != null) {
      previousMarker = previous.marker;
    } else {
      previousMarker = null;
    }
    if (previousMarker instanceof PlaneTracker) {
      ((PlaneTracker) previousMarker).pendingAnchors = null;
    }
    ArrayList list = markers.entries;
    list.add(registration);
    // Arrow numbers cycle 1 to 9: a counter at 9 goes to 10 and wraps to 1.
    if (toolMode == ToolMode.Arrow) {
      ArrowCounter counter = markers.arrowCounters.counterFor(participantId);
      if (++counter.count > 9) {
        counter.count = 1;
      }
    }
    // Only the newest nine markers of a participant are kept.
    ArrayList own = markers.forParticipant(participantId);
    // After the append a tenth entry triggers eviction of the first one returned for this
    // participant: it is destroyed, dropped from the list, unset as mover, and reported with
    // SIDE_EFFECT.
    if (own.size() > 9) {
      CallbackRegistration oldest = (CallbackRegistration) CollectionsKt.first(own);
      oldest.marker.destroy();
      list.remove(oldest);
      // The owner slot holds this same manager, so this is the movingMarker field of this
      // instance.
      MarkingManager manager = (MarkingManager) markers.owner.slot;
      if (oldest.marker.equals(manager.movingMarker)) {
        manager.movingMarker = null;
      }
      MarkingListener e = manager.listener;
      if (e != null) {
        e.removeMarker(oldest, FlagSet.SIDE_EFFECT);
      }
    }
    return registration;
  }

  /**
   * Finishes the participant's open drawing: an accepted stroke is selected and reported, a
   * rejected one is removed as too short, and in every case the drawings entry is dropped so the
   * next DRAWING move starts a new stroke.
   */
  public final void endDrawing(float x, float y, long participantId) {
    Long key = participantId;
    LinkedHashMap drawings = this.drawings;
    PlaneTracker drawing = (PlaneTracker) drawings.get(key);
    if (drawing != null) {
      // A drawing no longer in the registry, for example one evicted by the nine-marker cap, is
      // left as is, though its drawings entry is still removed at the end.
      CallbackRegistration registration = this.markers.find(drawing);
      if (registration != null) {
        MarkerOverlay overlay = this.context;
        // A rendered rate of 18 fps or more sets the detailed flag, the same threshold updateDrawing
        // uses.
        boolean detailed = ((SceneDirector) overlay.mapHost).renderedFpsCounter.fps() >= 18.0F;
        boolean contains = this.activeIds.contains(key);
        if (contains) {
          MarkingListener e = this.listener;
          if (e != null) {
            e.onShapeDetectionTriggered();
          }
        }

        // False from finishDrawing means the stroke is rejected; the log below calls that case a
        // short drawing.
        if (overlay.finishDrawing(drawing, x, y, this.markers, detailed, contains)) {
          this.selectMarker(registration);
          MarkingListener e = this.listener;
          if (e != null) {
            e.onDrawingAdded(registration);
          }

          Platform.logInfo("MarkingManager", "End drawing from " + participantId + " at ("
              + x + ", " + y + ")");
        } else {
          Platform.logInfo("MarkingManager", "remove short Drawing");
          // Passes notifyListener true, so the listener hears the removal with SIDE_EFFECT.
          removeMarker(registration, FlagSet.SIDE_EFFECT, true);
        }
      }
    }

    // Runs whether the stroke was kept, removed or never found.
    drawings.remove(Long.valueOf(participantId));
  }

  /**
   * Callers dereference the result directly, so every participant passed in must have an entry in
   * colors, which keys the pairs by ParticipantColor: a participant id is its colour's native value
   * (the tutorial's own pointer, 1, is PilotServer). An unknown id fails.
   */
  public final MarkerColorPair colorOf(long participantId) {
    // The id is narrowed to int before the enum lookup, so only its low 32 bits matter.
    MarkerColorPair pair = (MarkerColorPair) this.colors.entries.get(ParticipantColor.swigToEnum((int) participantId));

    if (pair != null) {
      return pair;
    } else {
      // throwIllegalState throws IllegalStateException, so the null return after it is never
      // reached.
      Intrinsics.throwIllegalState("No color defined for participant: " + participantId);
      return null;
    }
  }

  /**
   * Only the POINTER cursor shows anything: each call builds a new animated GIF pointer tinted
   * with the participant's primary colour, centred on (x, y) and added under baseTransform.
   */
  public final void showPointer(float x, float y, long participantId, CursorType cursor) {
    if (cursor != CursorType.POINTER) {
      return;
    }
    MarkerOverlay overlay = this.context;
    SceneDirector director = (SceneDirector) overlay.mapHost;
    BaseRenderer root = director.baseTransform;
    LayoutVariant color = this.colorOf(participantId).primary;
    MultiCallback callback = new MultiCallback(4, root);
    FrameDecoder animation = (FrameDecoder) overlay.gifAnimation;

    DecoderFrame frame = animation.gifData;
    int kind = frame.kind;
    LogicalScreenDescriptor header = frame.header;
    int[] values = frame.values;
    Integer extra = frame.extra;
    List items = frame.items;
    BufferedReplayStream data = frame.stream;
    // A fresh cursor and stream built over the shared animation bytes give this pointer its own
    // playback.
    data.close();

    // A null buffer skips the whole build and ends in the IllegalStateException at the end of the
    // method.
    byte[] bytes = data.buffer;
    if (bytes != null) {
      // The shared stream's cursor position, read after close, sizes this pointer's own
      // ReplayCursor.
      int bufferSize = data.cursor.position;
      ReplayCursor decoder = new ReplayCursor(bufferSize);
      BufferedReplayStream stream = new BufferedReplayStream(null, bytes, decoder);
      DecoderFrame frameCopy = new DecoderFrame(kind, header, values, extra, items, stream);
      FrameDecoder frameDecoder = new FrameDecoder(frameCopy);

      Dimension dimension = frameDecoder.frameSize;
      int width = dimension.width;
      int height = dimension.height;
      Size size = new Size(width, height);
      // The quad is built at the GIF's frame size in pixels.
      GradientShapeDrawable shape = new GradientShapeDrawable(11);
      shape.buildStops(size.getWidth(), size.getHeight(), false);

      PointerAnimationRenderer template = (PointerAnimationRenderer) overlay.pendingList;
      PointerAnimationRenderer renderer = new PointerAnimationRenderer(template);
      // Colour channels in 0..255 become 0..1 floats for the renderer tint, e.g. (255, 128, 0)
      // gives (1.0, about 0.502, 0.0).
      float red = color.red / 255.0F;
      float green = color.green / 255.0F;
      float blue = color.blue / 255.0F;
      float[] tint = renderer.color;
      tint[0] = red;
      tint[1] = green;
      tint[2] = blue;
      TimedPlayback playback = new TimedPlayback(renderer);
      playback.decoder = frameDecoder;
      playback.lastFrameTime = System.currentTimeMillis();
      renderer.model = shape;
      renderer.uploadBuffers();
      // One int per pixel, so a 64 by 64 GIF gets 4096 entries.
      playback.pixels = new int[dimension.width * height];
      playback.start();

      RenderConfig config = director.sceneState;
      BaseRenderer pointer = new GifPointerRenderer(playback, renderer, size, shape, config, callback);
      // getWidth and getHeight return ints, so halving uses integer division before the float
      // subtraction: width 65 gives 32 and left = x - 32.
      float left = x - size.getWidth() / 2;
      float top = y - size.getHeight() / 2;
      pointer.setPosition(new Vector3(left, top, 0.0F));
      root.add(pointer);
      return;
    }
    // Reached only when the animation buffer is null.
    Intrinsics.throwIllegalState("Required value was null.");
  }

  /**
   * Ordinal 0 handles pointers and needs a non-null label; ordinals 1 and 2 hit-test to pick a
   * mover; any other ordinal throws NoWhenBranchMatchedException. A pointer touch with a null
   * label does nothing.
   */
  public final void onTouchDown(float x, float y, CursorType cursor, Long participantId, String label) {
    int ordinal = cursor.ordinal();
    MarkerOverlay overlay = this.context;
    Marker2 target = null;
    if (ordinal != 0) {
      if (ordinal != 1 && ordinal != 2) {
        throw new NoWhenBranchMatchedException();
      }
      // Cleared before the hit test, so a touch that misses every marker leaves nothing to move.
      this.movingMarker = null;
      // setZoom(x, y) acts as the hit test; a hit on a MarkerPart resolves to the marker that owns
      // it.
      BaseRenderer hit = ((SceneDirector) overlay.mapHost).setZoom(x, y);
      if (hit instanceof Marker2) {
        target = (Marker2) hit;
      } else if (hit instanceof MarkerPart) {
        target = ((MarkerPart) hit).owner;
      }
      if (target != null) {
        CallbackRegistration registration = this.markers.find(target);
        // Only a registered, unanchored ArMarker becomes the mover and gets selected; other hits
        // fall through with no effect.
        if (registration != null && target instanceof ArMarker && !target.isAnchored()) {
          this.movingMarker = (ArMarker) target;
          Platform.logInfo("MarkingManager", "Select marker for movement at (" + x + ", " + y + ")");
          this.selectMarker(registration);
          return;
        }
      }
    } else if (label != null) {
      // Unboxing needs a non-null participantId whenever a label is given.
      long id = participantId;
      HashMap pointers = this.pointers;
      PointerIndicator indicator = (PointerIndicator) pointers.get(participantId);
      // The indicator is built once per participant; later touches skip to repositioning it.
      if (indicator == null) {
        Platform.logInfo("MarkingManager", "Pointer from " + id);
        LayoutVariant colorVariant = this.colorOf(id).primary;
        SceneDirector director = (SceneDirector) overlay.mapHost;
        RenderConfig config = director.sceneState;
        IconComponent icon = (IconComponent) overlay.pendingSet;
        Drawable base = icon.drawable;
        MatrixHolder matrix = (MatrixHolder) overlay.clock;
        MatrixHolder matrixCopy = new MatrixHolder(matrix);

        // In this 4x5 colour matrix the RGB rows zero the source colour and put the participant
        // colour in the offset column, while the alpha row keeps source alpha, so the icon's shape
        // is filled flat with that colour.
        float[] matrixColors =
            new float[]{
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                colorVariant.red,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                colorVariant.green,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                colorVariant.blue,
                0.0f,
                0.0f,
                0.0f,
                1.0f,
                0.0f
            };
        base.setColorFilter(new ColorMatrixColorFilter(matrixColors));
        // toBitmap renders the base drawable at its intrinsic size with the filter already
        // applied.
        Bitmap imgBitmap = DrawableKt.toBitmap(base, base.getIntrinsicWidth(), base.getIntrinsicHeight(), null);
        Drawable over = icon.overlayDrawable;
        Bitmap overBitmap = DrawableKt.toBitmap(over, over.getIntrinsicWidth(), over.getIntrinsicHeight(), null);
        // The untinted overlay icon is drawn on top at the origin, so the final bitmap is the
        // tinted base with the overlay on it.
        Canvas canvas = new Canvas(imgBitmap);
        canvas.drawBitmap(overBitmap, 0.0f, 0.0f, null);

        // Each indicator gets its own copy of the overlay's matrix.
        indicator = new PointerIndicator(matrixCopy, imgBitmap, config);

        TextRenderer2 scheduler = (TextRenderer2) overlay.scheduler;
        TextRenderer2 textSource = new TextRenderer2(scheduler);

        ObjectRenderer styleSource = (ObjectRenderer) overlay.styleSource;
        ObjectRenderer style = new ObjectRenderer(styleSource);

        GradientLayer layer = new GradientLayer(colorVariant);
        TextRenderer text = new TextRenderer(textSource, config);
        // Text and background share the 0.3 scale; the offsets below multiply the measured text
        // size by the same 0.3.
        Vector3 textScale = text.scale;
        textScale.x = 0.3F;
        textScale.y = 0.3F;
        textScale.z = 1.0F;
        text.updateTransform();

        RotatedRenderNode background = new RotatedRenderNode(layer, style, config);
        // The node's own scale field is the mesh unit scale; the node scale is BaseRenderer's.
        Vector3 backgroundScale = ((BaseRenderer) background).scale;
        backgroundScale.x = 0.3F;
        backgroundScale.y = 0.3F;
        backgroundScale.z = 1.0F;
        background.updateTransform();

        SizeF textSize = text.renderText(label);
        if (textSize != null) {
          // A 200 by 40 label gives offsetX 200 * 0.3 / 2 + 115 = 145 and offsetY 40 * 0.3 / 2 +
          // 100 = 106, placing text and frame away from the pointer tip.
          float scaledWidth = textSize.getWidth() * 0.3F;
          float divisor = 2;
          float offsetX = scaledWidth / divisor + 115.0F;
          float offsetY = textSize.getHeight() * 0.3F / divisor + 100.0F;
          text.setPosition(new Vector3(offsetX, offsetY, 0.0F));
          background.setPosition(new Vector3(offsetX, offsetY, 0.0F));
        }

        // The layer keeps its frame in endColor and its text in startColor; any earlier node is
        // removed first so the layer holds one of each.
        RotatedRenderNode oldBackground = layer.endColor;
        if (oldBackground != null) {
          layer.remove(oldBackground);
        }

        layer.endColor = background;
        layer.add(background);

        TextRenderer oldLabel = layer.startColor;
        if (oldLabel != null) {
          layer.remove(oldLabel);
        }

        layer.startColor = text;
        layer.add(text);

        TextRenderer currentLabel = layer.startColor;
        if (currentLabel != null) {
          // Measures the label again to size the frame mesh built below.
          SizeF labelSize = currentLabel.renderText(label);
          if (labelSize != null) {
            RotatedRenderNode node = layer.endColor;
            if (node != null) {
              // Builds the rounded, extruded frame mesh behind the label.
              node.scale = 0.00035F;
              // Vertical padding is 48 and the frame is 72 wider than half the text on each side:
              // a 200 by 40 label gives halfWidth 172, left -172, bottom -48, top 88.
              float padding = 144.0F / 3;
              float divisor = 2;
              float halfWidth = labelSize.getWidth() / divisor + 144.0F / divisor;
              float left = -halfWidth;
              float bottom = -padding;
              float top = labelSize.getHeight() + padding;
              // The node's draw shifts the frame up by this value, the text height.
              node.rotation = labelSize.getHeight();
              // Depth is 0.01 / 0.00035, about 28.57 mesh units, so after the node scale the front
              // face sits 0.01 and the back face 0.02 behind the origin.
              float depth = 0.01F / node.scale;
              float frontZ = -depth;
              float backZ = frontZ - depth;
              // 50.4 is the corner radius; with the example above innerLeft is -121.6, innerRight
              // 121.6, innerBottom 2.4, innerTop 37.6.
              float innerLeft = left + 50.399998F;
              float innerRight = halfWidth + -50.399998F;
              float innerBottom = bottom + 50.399998F;
              float innerTop = top + -50.399998F;

              // Quads of four vertices with one normal each: the front centre strip, the right and
              // left side walls, then narrow front and back strips on the left and right edges, 28
              // vertices before the corners.
              ComponentBundle[] vertices = new ComponentBundle[]{
                  vertex(innerLeft, bottom, frontZ, 0.0F, 0.0F, 1.0F),
                  vertex(innerRight, bottom, frontZ, 0.0F, 0.0F, 1.0F),
                  vertex(innerRight, top, frontZ, 0.0F, 0.0F, 1.0F),
                  vertex(innerLeft, top, frontZ, 0.0F, 0.0F, 1.0F),

                  vertex(halfWidth, innerBottom, frontZ, 1.0F, 0.0F, 0.0F),
                  vertex(halfWidth, innerBottom, backZ, 1.0F, 0.0F, 0.0F),
                  vertex(halfWidth, innerTop, backZ, 1.0F, 0.0F, 0.0F),
                  vertex(halfWidth, innerTop, frontZ, 1.0F, 0.0F, 0.0F),

                  vertex(left, innerBottom, backZ, -1.0F, 0.0F, 0.0F),
                  vertex(left, innerBottom, frontZ, -1.0F, 0.0F, 0.0F),
                  vertex(left, innerTop, frontZ, -1.0F, 0.0F, 0.0F),
                  vertex(left, innerTop, backZ, -1.0F, 0.0F, 0.0F),

                  vertex(left, innerBottom, frontZ, 0.0F, 0.0F, 1.0F),
                  vertex(innerLeft, innerBottom, frontZ, 0.0F, 0.0F, 1.0F),
                  vertex(innerLeft, innerTop, frontZ, 0.0F, 0.0F, 1.0F),
                  vertex(left, innerTop, frontZ, 0.0F, 0.0F, 1.0F),

                  vertex(innerRight, innerBottom, frontZ, 0.0F, 0.0F, 1.0F),
                  vertex(halfWidth, innerBottom, frontZ, 0.0F, 0.0F, 1.0F),
                  vertex(halfWidth, innerTop, frontZ, 0.0F, 0.0F, 1.0F),
                  vertex(innerRight, innerTop, frontZ, 0.0F, 0.0F, 1.0F),

                  vertex(left, innerBottom, backZ, 0.0F, 0.0F, -1.0F),
                  vertex(innerLeft, innerBottom, backZ, 0.0F, 0.0F, -1.0F),
                  vertex(innerLeft, innerTop, backZ, 0.0F, 0.0F, -1.0F),
                  vertex(left, innerTop, backZ, 0.0F, 0.0F, -1.0F),

                  vertex(innerRight, innerBottom, backZ, 0.0F, 0.0F, -1.0F),
                  vertex(halfWidth, innerBottom, backZ, 0.0F, 0.0F, -1.0F),
                  vertex(halfWidth, innerTop, backZ, 0.0F, 0.0F, -1.0F),
                  vertex(innerRight, innerTop, backZ, 0.0F, 0.0F, -1.0F)
              };
              ArrayList points = CollectionsKt.arrayListOf(vertices);

              // Each triple of entries is one triangle, 51 entries for 17 triangles.
              Integer[] indexArray = new Integer[]{
                  0, 1, 2, 0,
                  2, 3, 8, 9,
                  10, 8, 10, 11,
                  12, 13, 14, 12,
                  14, 15, 24, 25,
                  26, 24, 26, 27,
                  28, 29, 30, 28,
                  30, 31, 33, 32,
                  35, 33, 35, 34,
                  37, 36, 39, 37,
                  39, 38, 41, 42,
                  43, 41, 43, 44,
                  41, 44, 40
              };
              ArrayList indices = CollectionsKt.arrayListOf(indexArray);

              // Quarter circle used for each rounded corner.
              ArrayList arc = new ArrayList();
              // Twenty samples from 0 to 90 degrees in steps of 90/19, about 4.74 degrees; tan
              // times r cos equals r sin, so each point lies on a quarter circle of radius 50.4.
              float step = 90.0F / 19;
              for (int index = 0; index < 20; index++) {
                double angle = Math.toRadians(index * step);
                double arcX = 50.399998F * Math.cos(angle);
                double arcY = Math.tan(angle) * arcX;
                EventPayloadBuilder builder = new EventPayloadBuilder(1);
                Vector3 position = (Vector3) builder.position;
                position.x = (float) arcX;
                position.y = (float) arcY;
                position.z = 0.0F;
                arc.add(new ComponentBundle(builder));
              }

              // These equal innerRight and innerTop, so the four arc centres are the inner
              // rectangle's corners, quadrants 1 to 4 from top right anticlockwise.
              float cornerRight = halfWidth - 50.399998F;
              float cornerTop = top - 50.399998F;
              RoundedCorner[] corners =
                  new RoundedCorner[]{
                      new RoundedCorner(cornerRight, cornerTop, frontZ, backZ, 1),
                      new RoundedCorner(innerLeft, cornerTop, frontZ, backZ, 2),
                      new RoundedCorner(innerLeft, innerBottom, frontZ, backZ, 3),
                      new RoundedCorner(cornerRight, innerBottom, frontZ, backZ, 4)
                  };

              for (RoundedCorner corner : (List<RoundedCorner>) CollectionsKt.listOf(corners)) {
                ArrayList frontPoints = new ArrayList();
                ArrayList frontIndices = new ArrayList();
                // Indices for the front fan start after all existing vertices; the back fan starts
                // after the front fan, matching the order the lists are appended below.
                int offset = points.size();
                float cornerX = corner.x;
                float cornerY = corner.y;
                float cornerFront = corner.frontZ;
                RotatedRenderNode.appendQuadrantPoints(frontPoints, frontIndices, offset,
                    new Vector3(cornerX, cornerY, cornerFront), new Vector3(0.0F, 0.0F, 1.0F),
                    corner.quadrant, arc);
                ArrayList backPoints = new ArrayList();
                ArrayList backIndices = new ArrayList();
                int backOffset = frontPoints.size() + offset;
                float backX = corner.x;
                float cornerBack = corner.backZ;
                RotatedRenderNode.appendQuadrantPoints(backPoints, backIndices, backOffset,
                    new Vector3(backX, cornerY, cornerBack), new Vector3(0.0F, 0.0F, -1.0F),
                    corner.quadrant, arc);
                points.addAll(frontPoints);
                indices.addAll(frontIndices);
                points.addAll(backPoints);
                indices.addAll(backIndices);
              }
              ObjectRenderer renderer = node.renderer;
              if (renderer != null) {
                // The finished vertex and index lists are loaded into the renderer's mesh, then
                // the node is refreshed to show the new geometry.
                BooleanPreference geometry = new BooleanPreference(11);
                geometry.setGeometry(points, indices);
                renderer.mesh = geometry;
                renderer.loadMeshBuffers();
                node.currentGeometry = geometry;
                node.refresh();
              }
            }
          }
        }

        // The labelled layer goes under the indicator, and the indicator under baseTransform,
        // before it is cached for later touches.
        indicator.add(layer);

        director.baseTransform.add(indicator);
        pointers.put(participantId, indicator);
      }

      // Every pointer touch repositions the indicator, cancels any pending fade, shows it and
      // reports the id.
      indicator.setPosition(new Vector3(x, y, 0.0F));
      indicator.fadeScheduled = false;
      indicator.setEnabled(true);
      MarkingListener e = this.listener;
      if (e != null) {
        e.onPointerAdded(id);
      }
    }
  }

  /**
   * Builds one mesh vertex with the given position and normal.
   */
  private static ComponentBundle vertex(float x, float y, float z, float normalX, float normalY, float normalZ) {
    EventPayloadBuilder builder = new EventPayloadBuilder(1);
    Vector3 position = (Vector3) builder.position;
    position.x = x;
    position.y = y;
    position.z = z;
    builder.normal = new Vector3(normalX, normalY, normalZ);
    return new ComponentBundle(builder);
  }

  /**
   * Only ARROW and DRAWING cursors act, and only on a selected ArMarker: the factor multiplies its
   * size and the result is clamped to its range, e.g. 1.0 * 1.5 with max 1.2 gives 1.2, and a
   * factor of 0 gives min.
   */
  public final void scaleMarker(float factor, CursorType cursor) {
    if (cursor == CursorType.ARROW || cursor == CursorType.DRAWING) {
      Marker2 selected = this.markers.selected;
      if (selected instanceof ArMarker) {
        ScaleRange range = ((ArMarker) selected).sizing;
        float scale = range.value * factor;
        float min = range.min;
        float max = range.max;

        if (scale > max) {
          scale = max;
        } else if (scale < min) {
          scale = min;
        }

        range.value = scale;
      }
    }
  }

  /**
   * Switching away from the drawing cursor mid-stroke first ends that stroke at the current point;
   * then ordinal 0 moves the pointer, and ordinals 1 and 2 either drag the mover or extend a
   * drawing.
   */
  public final void onMove(float startX, float startY, float x, float y, long participantId,
                           CursorType cursor) {
    CursorType drawing = CursorType.DRAWING;
    if (cursor != drawing && this.drawings.get(participantId) != null) {
      this.endDrawing(x, y, participantId);
    }
    int ordinal = cursor.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1 && ordinal != 2) {
        throw new NoWhenBranchMatchedException();
      }
      ArMarker moving = this.movingMarker;
      // A mover that has become anchored is not dragged; the event then falls through to the
      // drawing branch.
      if (moving != null && !moving.isAnchored()) {
        Platform.logInfo("MarkingManager", "Moving marker to (" + x + ", " + y + ")");
        this.context.moveMarker(moving, x, y);
        this.markerMoved = true;
        return;
      }
      // startDrawing uses the gesture's start point and only creates a drawing when none is open,
      // so repeated moves just extend one stroke.
      if (cursor == drawing) {
        this.startDrawing(startX, startY, participantId, cursor);
        this.updateDrawing(x, y, participantId);
      }
    } else {
      BaseRenderer indicator = (PointerIndicator) this.pointers.get(participantId);
      if (indicator != null) {
        indicator.setPosition(new Vector3(x, y, 0.0f));
      }
    }
  }

  /**
   * Ends any open drawing, starts the pointer's fade timer, and drops the mover, committing its
   * new place only if it was dragged.
   */
  public final void onTouchUp(float x, float y, long participantId) {
    if (this.drawings.containsKey(participantId)) {
      this.endDrawing(x, y, participantId);
    }

    HashMap indicators = this.pointers;
    BaseRenderer shown = (PointerIndicator) indicators.get(participantId);
    // areEqual with a null operand treats a missing indicator as not enabled, so nothing is
    // scheduled for it.
    if (Intrinsics.areEqual(shown != null ? Boolean.valueOf(shown.enabled) : null, Boolean.TRUE)) {
      PointerIndicator current = (PointerIndicator) indicators.get(participantId);
      if (Intrinsics.areEqual(current != null ? Boolean.valueOf(current.fadeScheduled) : null, Boolean.FALSE)) {
        PointerIndicator indicator = (PointerIndicator) indicators.get(participantId);
        if (indicator != null) {
          // A release at time t sets the deadline to t + 4000 ms; a new pointer touch before then
          // clears fadeScheduled again.
          indicator.fadeDeadline = System.currentTimeMillis() + 4000;
          indicator.fadeScheduled = true;
        }
      }
    }

    ArMarker moving = this.movingMarker;
    if (moving != null) {
      if (this.markerMoved) {
        Platform.logInfo("MarkingManager", "Drop moved marker at (" + x + ", "
            + y + ")");
        this.context.dragMarker(moving, x, y, this.markers);
        this.markerMoved = false;
      }

      this.movingMarker = null;
    }
  }

  /**
   * Ordinal 0 starts the pointer fade at once; otherwise a tap on a registered marker selects it,
   * a tap on empty space with ARROW adds an arrow, and every other case does nothing.
   */
  public final void onTap(float x, float y, long participantId, CursorType cursor) {
    int ordinal = cursor.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1 && ordinal != 2) {
        throw new NoWhenBranchMatchedException();
      }
      MarkerOverlay overlay = this.context;
      BaseRenderer hit = ((SceneDirector) overlay.mapHost).setZoom(x, y);
      Marker2 target;
      if (hit instanceof Marker2) {
        target = (Marker2) hit;
      } else if (hit instanceof MarkerPart) {
        target = ((MarkerPart) hit).owner;
      } else {
        target = null;
      }
      DispatcherRef markers = this.markers;
      if (target != null) {
        CallbackRegistration registration = markers.find(target);
        if (registration != null) {
          Platform.logInfo("MarkingManager", "Select marker from " + participantId + " at (" + x + ", " + y + ")");
          this.selectMarker(registration);
          return;
        }
      } else if (cursor == CursorType.ARROW) {
        ToolMode arrow = ToolMode.Arrow;
        ToolMode fadingArrow = ToolMode.FadingArrow;
        // While paused this yields Arrow even when fading is enabled.
        ToolMode mode = this.fadedType(this.fadingEnabled ? fadingArrow : arrow);
        Platform.logInfo("MarkingManager", "Try to add arrow from " + participantId + " at (" + x
            + ", " + y + ")");
        MarkerColorPair pair = this.colorOf(participantId);
        LayoutVariant primary = pair.primary;
        LayoutVariant secondary = pair.secondary;

        int number;
        // Only non-fading arrows are numbered, with the counter's value before addMarker advances
        // it: a counter at 3 labels this arrow 3 and then moves to 4.
        if (mode == arrow) {
          number = markers.arrowCounters.counterFor(participantId).count;
        } else {
          number = 0;
        }

        boolean isOwner = participantId == this.ownerId;
        ArMarker added = overlay.createArrowMarker(x, y, number, primary, secondary, mode, this.markers, isOwner);

        if (added != null) {
          Platform.logInfo("MarkingManager", "Add arrow from " + participantId + " at (" + x + ", " + y
              + ")");
          long timestamp = 0L;
          // Read again before addMarker, so it equals the number given to the overlay.
          long arrowNumber = mode == arrow
              ? markers.arrowCounters.counterFor(participantId).count
              : 0L;
          long color = this.colorOf(participantId).primary.resourceId;
          TimingProvider provider = this.timingProvider;
          // With no provider the timestamp stays 0 for both arrow kinds.
          if (mode == fadingArrow) {
            if (provider != null) {
              timestamp = provider.addFadingArrow(participantId, color);
            }
          } else if (provider != null) {
            timestamp = provider.addArrow(arrowNumber, participantId, color);
          }

          CallbackRegistration registration = this.addMarker(participantId, timestamp, added, mode);
          this.selectMarker(registration);
          MarkingListener e = this.listener;
          if (e != null) {
            e.onArrowAdded(registration);
          }
        }
      }
    } else {
      PointerIndicator indicator = (PointerIndicator) this.pointers.get(participantId);
      if (indicator != null) {
        indicator.fadeDeadline = System.currentTimeMillis() + 4000;
        indicator.fadeScheduled = true;
      }
    }
  }

  /**
   * Destroys and drops every registered marker, resets and clears all arrow counters and the
   * selection, always calls the listener even when empty, and returns whether any marker existed.
   */
  public final boolean removeAll(FlagSet flags, boolean notifyListener) {
    Platform.logInfo("MarkingManager", "Remove all markers");
    this.movingMarker = null;

    DispatcherRef markers = this.markers;
    ArrayList list = markers.entries;
    int count = list.size();
    Iterator iterator = list.iterator();

    while (iterator.hasNext()) {
      ((CallbackRegistration) iterator.next()).marker.destroy();
    }

    list.clear();

    ArrayList counters = markers.arrowCounters.counters;
    Iterator counterIterator = counters.iterator();
    while (counterIterator.hasNext()) {
      ((ArrowCounter) counterIterator.next()).count = 1;
    }
    counters.clear();
    markers.selected = null;

    // Taken from the size read before clearing, so an empty registry returns false.
    boolean removed = count > 0;

    MarkingListener e = this.listener;
    if (e != null) {
      e.deleteAllMarkers(flags, notifyListener);
    }
    return removed;
  }

  /**
   * Destroys the marker, steps its arrow counter back, clears it as mover or selection, removes
   * its entry and, when asked, reports it with the given flags.
   */
  public final void removeMarker(CallbackRegistration registration, FlagSet flags, boolean notifyListener) {
    Marker2 marker = registration.marker;
    Marker2 removed = registration.marker;
    if (marker.equals(this.movingMarker)) {
      this.movingMarker = null;
    }

    DispatcherRef markers = this.markers;
    removed.destroy();

    if (registration.type == ToolMode.Arrow) {
      ArrowCounter counter = markers.arrowCounters.counterFor(registration.id);
      // The inverse of addMarker's wrap: a counter at 1 drops to 0 and wraps to 9.
      if (--counter.count == 0) {
        counter.count = 9;
      }
    }

    if (removed.equals(markers.selected)) {
      markers.selected = null;
    }

    markers.entries.remove(registration);
    if (notifyListener) {
      MarkingListener e = this.listener;
      if (e != null) {
        e.removeMarker(registration, flags);
      }
    }
  }

  /**
   * Undoes the participant's last registered marker; with none registered only the log line
   * happens.
   */
  public final void revertLast(long participantId, FlagSet flags) {
    Platform.logInfo("MarkingManager", "Revert last marker from " + participantId);
    CallbackRegistration registration = this.markers.lastOf(participantId);
    if (registration != null) {
      this.revertMarker(registration, flags);
    }
  }

  /**
   * A drawing with pendingAnchors gets its earlier points back and keeps its entry, reporting its
   * trackingState; anything else is removed. A second revert of the same drawing therefore removes
   * it, since pendingAnchors is now null.
   */
  public final void revertMarker(CallbackRegistration registration, FlagSet flags) {
    Marker2 marker = registration.marker;
    boolean isDrawing = marker instanceof PlaneTracker;
    boolean restored = false;
    ShapeType shapeType;
    if (isDrawing) {
      PlaneTracker drawing = (PlaneTracker) marker;
      shapeType = drawing.trackingState;
      List anchorList = drawing.pendingAnchors;
      if (anchorList != null) {
        drawing.resetPoints(null, anchorList, false);
        drawing.pendingAnchors = null;
        restored = true;
      }
    } else {
      shapeType = ShapeType.NONE;
    }

    if (restored) {
      MarkingListener e = this.listener;
      if (e != null) {
        e.onShapeReverted(shapeType);
      }
      return;
    }
    this.removeMarker(registration, flags, true);
  }

  /**
   * Clears the flag on every registered marker first, so at most one marker shows as selected.
   */
  public final void selectMarker(CallbackRegistration registration) {
    DispatcherRef markers = this.markers;
    Iterator iterator = markers.entries.iterator();
    while (iterator.hasNext()) {
      ((CallbackRegistration) iterator.next()).marker.selected = false;
    }

    Marker2 marker = registration.marker;
    marker.selected = true;
    markers.selected = marker;
    MarkingListener e = this.listener;
    if (e != null) {
      e.onMarkerSelected(registration);
    }
  }

  /**
   * Does nothing when the state is unchanged, and keeps the old state if the director refuses the
   * visibility change. The listener gets changed true only when unpausing removed at least one
   * marker.
   */
  public final void setPaused(boolean paused) {
    SceneDirector director = (SceneDirector) this.context.mapHost;
    boolean applied = false;
    boolean changed;

    if (this.paused != paused) {
      Platform.logInfo("MarkingManager", "Set paused to " + paused);
      if (director.applyVisibility(paused)) {
        changed = true;
        if (paused) {
          BaseRenderer root = director.getCameraInfo();

          for (CallbackRegistration registration : (ArrayList<CallbackRegistration>) this.markers.entries) {
            Marker2 marker = registration.marker;
            // Pose is read before root.add and written back after it, so each marker keeps the
            // same position and rotation values under its new parent.
            Vector3 pos = marker.getPosition();
            Quaternion rot = marker.getRotation();

            root.add(marker);
            marker.setPosition(pos);
            marker.setRotation(rot);
            ArAnchor anchor = marker.anchor;
            if (anchor != null) {
              // With anchors detached and cleared, markers stay under the camera root while
              // paused.
              anchor.detach();
            }

            marker.anchor = null;
          }
          applied = true;
          changed = false;
        } else if (this.removeAll(FlagSet.SIDE_EFFECT, true)) {
          applied = true;
        } else {
          applied = true;
          changed = false;
        }
      } else {
        Platform.logError("MarkingManager", "failed to setPaused " + paused);
        changed = false;
      }
    } else {
      changed = false;
    }

    if (applied) {
      this.paused = paused;
      MarkingListener e = this.listener;
      if (e != null) {
        e.setActive(paused, changed);
      }
    }
  }

  /**
   * Only the DRAWING cursor acts, and only when the participant has no open drawing; if the
   * overlay returns null nothing is recorded. The new drawing is registered but not selected until
   * endDrawing accepts it.
   */
  public final void startDrawing(float x, float y, long participantId, CursorType cursor) {
    if (cursor == CursorType.DRAWING) {
      ToolMode fadingDrawing = ToolMode.FadingDrawing;
      ToolMode mode = this.fadedType(this.fadingEnabled ? fadingDrawing : ToolMode.Drawing);
      Long key = participantId;
      LinkedHashMap drawings = this.drawings;
      if (drawings.get(key) == null) {
        Platform.logInfo("MarkingManager", "Try to start drawing from " + participantId + " at ("
            + x + ", " + y + ")");
        MarkerColorPair pair = this.colorOf(participantId);
        LayoutVariant primary = pair.primary;
        LayoutVariant secondary = pair.secondary;

        boolean isOwner = participantId == this.ownerId;
        PlaneTracker drawing = this.context.createDrawingMarker(x, y, primary, secondary, mode, this.markers, isOwner);
        if (drawing != null) {
          Platform.logInfo("MarkingManager", "Start drawing from " + participantId + " at ("
              + x + ", " + y + ")");
          long color = this.colorOf(participantId).primary.resourceId;
          TimingProvider provider = this.timingProvider;
          long timestamp = 0L;
          if (mode == fadingDrawing) {
            if (provider != null) {
              timestamp = provider.addFadingDrawing(participantId, color);
            }
          } else if (provider != null) {
            timestamp = provider.addDrawing(participantId, color);
          }

          this.addMarker(participantId, timestamp, drawing, mode);
          drawings.put(participantId, drawing);
        }
      }
    }
  }

  /**
   * Drops the participant from activeIds, then extends the open drawing, passing the same 18 fps
   * or better flag that endDrawing uses.
   */
  public final void updateDrawing(float x, float y, long participantId) {
    this.activeIds.remove(Long.valueOf(participantId));
    PlaneTracker drawing = (PlaneTracker) this.drawings.get(participantId);
    if (drawing != null) {
      Platform.logInfo("MarkingManager", "Update drawing from " + participantId + " at (" + x + ", " + y + ")");
      MarkerOverlay overlay = this.context;
      overlay.moveDrawing(drawing, x, y, ((SceneDirector) overlay.mapHost).renderedFpsCounter.fps() >= 18.0F);
    }
  }
}
