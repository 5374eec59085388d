/*
 * Two groups of static helpers share this class: selection helpers that turn a
 * SelectionLayoutInfo's start and end offsets into OffsetSelection anchors, and toBitmap, which
 * renders any Drawable into a Bitmap. createSelection reads the cross state once and resolves both
 * ends through resolveOffset, which takes one 32-bit half of a packed range from an OffsetMapper.
 * adjustSelection decides, for the handle being moved, whether to keep the previous pan selection,
 * anchor on the raw offset, or fall back to a lazily built boundary selection. The only state is
 * the shared defaultSpec block, built once when the class loads.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class BitmapUtils {

    /**
     * Built once in the static initializer and shared by every reader of this field.
     */
    public static final ComposableBlock defaultSpec;

    static {
        ComposeLambdaFactory spec = new ComposeLambdaFactory(0);
        defaultSpec = new ComposableBlock(-142766608, spec, false);
    }

    /**
     * The cross state is read once and the same value is passed to both resolveOffset calls, so
     * start and end always agree on orientation.
     */
    public static final SelectionPair createSelection(CameraSession cameraSession, OffsetMapper offsetMapper) {
        boolean crossed = cameraSession.getCrossState() == CrossState.CROSSED;
        SelectionLayoutInfo layout = (SelectionLayoutInfo) cameraSession.layoutInfo;
        OffsetSelection startSelection = resolveOffset(layout, crossed, true, offsetMapper);
        OffsetSelection endSelection = resolveOffset(layout, crossed, false, offsetMapper);
        return new SelectionPair(startSelection, endSelection, crossed);
    }

    public static final OffsetSelection adjustSelection(CameraSession cameraSession, SelectionLayoutInfo textLayoutResult, OffsetSelection pan) {
        int start = textLayoutResult.startOffset;
        int end = textLayoutResult.endOffset;
        boolean crossed = cameraSession.isStartHandle;
        // The local named crossed holds isStartHandle here, so true makes startOffset the current
        // offset and endOffset the boundary.
        int currentOffset = crossed ? start : end;

        TextLayoutLines textLayoutLines = (TextLayoutLines) textLayoutResult.layout;
        int panLineIndex = textLayoutResult.previousOffset;

        // Both lazies are computed only on branches that call getValue, so the line lookup and the
        // boundary selection cost nothing when an earlier branch returns.
        LazyHolder2 lineIndexLazy = LazyFactory.create(LazyMode.NONE, new DispatchTask(currentOffset, 2, textLayoutResult));
        int boundary = crossed ? end : start;
        LazyHolder2 boundarySelectionLazy = LazyFactory.create(LazyMode.NONE, new AnchorProvider(textLayoutResult, currentOffset, boundary, cameraSession, lineIndexLazy));

        // Any selectableId other than 1 skips all pan logic and returns the boundary selection.
        if (1 != pan.selectableId) {
            return (OffsetSelection) boundarySelectionLazy.getValue();
        }

        // When the current offset equals the previous offset, the incoming pan selection is
        // returned unchanged.
        if (currentOffset == panLineIndex) {
            return pan;
        }

        // A handle that moved to a different line than the previous offset falls back to the
        // boundary selection.
        int lineIndex = textLayoutLines.lines.lineOf(panLineIndex);
        int lineIndexForOffset = ((Number) lineIndexLazy.getValue()).intValue();
        if (lineIndexForOffset != lineIndex) {
            return (OffsetSelection) boundarySelectionLazy.getValue();
        }

        int offset = pan.offset;
        // wordBoundary packs two ints into one long: the high 32 bits and the low 32 bits are
        // compared separately below.
        long lineRange = textLayoutLines.wordBoundary(offset);

        // A previous offset of -1 skips the direction test and goes straight to the word-edge
        // check.
        if (panLineIndex != -1) {
            if (currentOffset == panLineIndex) {
                return textLayoutResult.anchorAt(currentOffset);
            }
            CrossState direction = start < end ? CrossState.NOT_CROSSED : start > end ? CrossState.CROSSED : CrossState.COLLAPSED;
            boolean isReversed = direction == CrossState.CROSSED;
            // Example: start 5, end 9 gives NOT_CROSSED, so isReversed is false; with the start
            // handle (crossed true) the XOR is true and the test is 5 >= previous. With previous 7
            // it fails and control reaches the word-edge check.
            if ((isReversed ^ crossed) ? currentOffset >= panLineIndex : currentOffset <= panLineIndex) {
                return textLayoutResult.anchorAt(currentOffset);
            }
        }

        int spanTag = TextSpan.tag;
        // If the pan offset sits exactly on either edge of its word, the boundary selection is
        // used instead of the raw offset.
        if (offset == (int) (lineRange >> 32) || offset == (int) (lineRange & 0x00000000ffffffffL)) {
            return (OffsetSelection) boundarySelectionLazy.getValue();
        }

        // Otherwise the selection anchors on the handle's own offset.
        return textLayoutResult.anchorAt(currentOffset);
    }

    /**
     * The offset is mapped to a packed range, and one half of it is chosen. Uncrossed start takes
     * the high half and uncrossed end the low half. A crossed selection swaps the halves.
     */
    public static final OffsetSelection resolveOffset(SelectionLayoutInfo textLayoutResult, boolean crossed, boolean isStart, OffsetMapper offsetMapper) {
        int offset = isStart ? textLayoutResult.startOffset : textLayoutResult.endOffset;
        long range = offsetMapper.boundaryFor(textLayoutResult, offset);
        long targetOffset;
        if (crossed ^ isStart) {
            int spanTag = TextSpan.tag;
            targetOffset = range >> 32;
        } else {
            int spanTag = TextSpan.tag;
            targetOffset = range & 0x00000000ffffffffL;
        }
        return textLayoutResult.anchorAt((int) targetOffset);
    }

    /**
     * Keeps the selectableId and replaces offset and direction, reading the direction at i from
     * the layout's lines.
     */
    public static final OffsetSelection withOffset(OffsetSelection selection, SelectionLayoutInfo textLayoutResult, int i) {
        return new OffsetSelection(((TextLayoutLines) textLayoutResult.layout).directionAt(i), i, selection.selectableId);
    }

    /**
     * Returns null only when a BitmapDrawable has no bitmap; any other drawable gets a new
     * ARGB_8888 bitmap at least 1 x 1.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                // When the sizes already match, the drawable's own bitmap is returned, not a copy.
                if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                    return bitmapDrawable.getBitmap();
                }
                // A size mismatch, for example a density-scaled drawable, is resolved with a
                // filtered scaled copy at the intrinsic size.
                return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
            }
            ErrorReporter2.logError("bitmap is null");
            return null;
        }
        // The current bounds are saved because setBounds below changes the drawable itself.
        Rect bounds = drawable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // A drawable without an intrinsic size (a color or a shape reports -1) is drawn at 1 x 1,
        // because Bitmap.createBitmap throws for a size of zero or less.
        intrinsicWidth = Math.max(intrinsicWidth, 1);
        intrinsicHeight = Math.max(intrinsicHeight, 1);
        Bitmap bmp = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        // Drawing at 0,0 to the intrinsic size fills the whole bitmap whatever the drawable's
        // on-screen position.
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(new Canvas(bmp));
        // Restoring the saved bounds leaves the drawable placed as it was for any other user.
        drawable.setBounds(left, top, right, bottom);
        return bmp;
    }
}
