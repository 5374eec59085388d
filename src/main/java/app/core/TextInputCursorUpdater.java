/*
 * Builds a CursorAnchorInfo from the latest text field state and sends it to the
 * InputMethodManager. updateCursorAnchorInfo returns early unless the input method is active for
 * the host view. Otherwise it fills the shared matrix through the transform provider and the
 * compose view, then adds the selection, the insertion marker, the composing character bounds, and
 * on newer APIs the editor bounds and the visible line bounds, each gated by its include flag.
 * textFieldValue, offsetMapping, textLayoutResult, visibleBounds and editorBounds must be set
 * first, because each one is null-checked with getClass and a missing one throws.
 */
package app.core;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function1;

public final class TextInputCursorUpdater {
    public final AndroidComposeView composeView;
    public final BarcodeEncoding inputSession;
    public final Object lock = new Object();
    /**
     * Cleared only after a successful send. An early return while the input method is inactive
     * leaves it unchanged.
     */
    public boolean updatePending;
    public boolean hasPendingUpdate;
    public Function1 transformProvider = TransformDefaults.IDENTITY;
    public SelectionBounds textFieldValue;
    public TextLayoutLines textLayoutResult;
    public IndexConverter offsetMapping;
    public FloatBounds visibleBounds;
    public FloatBounds editorBounds;
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeHandwritingBounds;
    /**
     * The builder, the float array and the Matrix are reused across calls; the builder is reset at
     * the start of each send.
     */
    public final CursorAnchorInfo.Builder cursorAnchorBuilder = new CursorAnchorInfo.Builder();
    public final float[] matrixValues = ComposeMatrix.identityValues();
    public final Matrix matrix = new Matrix();

    public TextInputCursorUpdater(AndroidComposeView view, BarcodeEncoding session) {
        composeView = view;
        inputSession = session;
    }

    public final void updateCursorAnchorInfo() {
        Object inputMethodLazy = inputSession.inputMethodLazy;
        InputMethodManager imm = (InputMethodManager) ((LazyValue) inputMethodLazy).getValue();
        View hostView = (View) inputSession.hostView;
        if (!imm.isActive(hostView)) return;

        // The transform provider writes into matrixValues through a ComposeMatrix view, the
        // compose view call receives the same array, and the final values are copied into the
        // Android Matrix.
        transformProvider.invoke(new ComposeMatrix(matrixValues));
        composeView.p(matrixValues);
        MatrixUtils.setFromValues(matrix, matrixValues);

        SelectionBounds value = textFieldValue;
        value.getClass();
        long selection = value.selectionPacked;

        IndexConverter offsets = offsetMapping;
        offsets.getClass();

        TextLayoutLines layout = textLayoutResult;
        layout.getClass();
        CharacterBounds cachedIntrinsics = layout.characterBounds;

        FloatBounds visible = visibleBounds;
        visible.getClass();
        float visBottom = visible.bottom;
        float visTop = visible.top;

        FloatBounds editor = editorBounds;
        editor.getClass();

        boolean insertionMarker = includeInsertionMarker;
        boolean composingText = includeComposingText;
        boolean editorBoundsFlag = includeEditorBounds;
        boolean handwritingBounds = includeHandwritingBounds;

        CursorAnchorInfo.Builder anchor = cursorAnchorBuilder;
        // reset clears characters, bounds and flags left over from the previous call, because the
        // builder instance is shared.
        anchor.reset();
        anchor.setMatrix(matrix);
        TextRange composition = value.compositionRange;
        // getMin and getMax order the packed selection, so a reversed selection still gives start
        // <= end.
        int selectionStart = TextRange.getMin(selection);
        int selectionEnd = TextRange.getMax(selection);
        anchor.setSelectionRange(selectionStart, selectionEnd);

        TextDirection inputdir = TextDirection.Rtl;

        if (insertionMarker && selectionStart >= 0) {
            int offset = offsets.convertBackward(selectionStart);
            FloatBounds cursorRect = layout.getBoundsForOffset(offset);
            // The x position is clamped to the layout width held in the high 32 bits of
            // sizePacked; with a width of 300, a left of 312 becomes 300.
            float cursorWidth = RangeUtils.clamp(
                    cursorRect.left, 0.0f, (int) (layout.sizePacked >> 32));
            boolean startVisible = RectUtils.contains(visible, cursorWidth, cursorRect.top);
            boolean endVisible = RectUtils.contains(visible, cursorWidth, cursorRect.bottom);

            int inputdir_2 = layout.getDirection(offset) == inputdir ? 1 : 0;
            int insertionMarkerFlags = 0;
            // Flag 1 means some part is visible, 2 means some part is outside the visible
            // rectangle, and 4 marks right-to-left text. A marker whose top is visible but whose
            // bottom is clipped gets 1|2 = 3.
            if (startVisible || endVisible) {
                insertionMarkerFlags = 1;
            }
            if (!startVisible || !endVisible) {
                insertionMarkerFlags |= 2;
            }
            if (inputdir_2 != 0) {
                insertionMarkerFlags |= 4;
            }
            // The rectangle's bottom is passed as both the baseline and the bottom of the marker.
            anchor.setInsertionMarkerLocation(cursorWidth, cursorRect.top, cursorRect.bottom,
                    cursorRect.bottom, insertionMarkerFlags);
        }

        if (composingText) {
            int composingStart = -1;
            int composingEnd = -1;
            if (composition != null) {
                composingStart = TextRange.getMin(composition.packedValue);
            }
            if (composition != null) {
                composingEnd = TextRange.getMax(composition.packedValue);
            }
            // Only a non-empty composition is reported. A null composition leaves both ends at -1,
            // and the loop is skipped.
            if (composingStart >= 0 && composingStart < composingEnd) {
                anchor.setComposingText(composingStart,
                        value.textSource.text.subSequence(composingStart, composingEnd));
                int offsetStart = offsets.convertBackward(composingStart);
                int offsetEnd = offsets.convertBackward(composingEnd);
                // Bounds are fetched once for the whole converted range, four floats per character
                // (left, top, right, bottom). For example, a range of 5 to 8 holds 12 floats, and
                // offset 6 starts reading at index 4.
                float[] boundsArray = new float[(offsetEnd - offsetStart) * 4];
                cachedIntrinsics.fillBounds(
                        IndexRanges.of(offsetStart, offsetEnd), boundsArray);
                for (int i = composingStart; i < composingEnd; i++) {
                    int imageOffset = offsets.convertBackward(i);
                    int boundsOffset = (imageOffset - offsetStart) * 4;
                    float left = boundsArray[boundsOffset];
                    float top = boundsArray[boundsOffset + 1];
                    float right = boundsArray[boundsOffset + 2];
                    float baseline = boundsArray[boundsOffset + 3];
                    int flags = 0;
                    // The non-short-circuit & evaluates all four tests. The character counts as
                    // visible when its box overlaps the visible rectangle at all.
                    if (visible.left < right & left < visible.right & visTop < baseline
                            & top < visBottom) {
                        flags = 1;
                    }
                    int contains = flags;
                    // Flag 2 is added when either corner falls outside the visible rectangle, so a
                    // partly clipped character carries both 1 and 2.
                    if (!RectUtils.contains(visible, left, top) || !RectUtils.contains(visible, right, baseline)) {
                        contains = flags | 2;
                    }
                    if (layout.getDirection(imageOffset) == inputdir) {
                        contains |= 4;
                    }
                    anchor.addCharacterBounds(i, left, top, right, baseline, contains);
                }
            }
        }

        // On API 33 and above, the same editor rectangle is sent as both the editor bounds and the
        // handwriting bounds.
        if (Build.VERSION.SDK_INT >= 33 && editorBoundsFlag) {
            anchor.setEditorBoundsInfo(EditorBoundsInfo.builder()
                    .setEditorBounds(GeometryConverters.toRectF(editor))
                    .setHandwritingBounds(GeometryConverters.toRectF(editor))
                    .build());
        }

        if (Build.VERSION.SDK_INT >= 34 && handwritingBounds && !visible.isEmpty()) {
            int lastLine = cachedIntrinsics.lineCount - 1;
            if (lastLine < 0) lastLine = 0;

            // Only the lines that overlap the visible vertical range are added, from the line at
            // the visible top down to the line at the visible bottom.
            int fromLine = RangeUtils.clampInt(cachedIntrinsics.getLineForVertical(visTop), 0, lastLine);
            int toLine = RangeUtils.clampInt(cachedIntrinsics.getLineForVertical(visBottom), 0, lastLine);

            for (int i2 = fromLine; i2 <= toLine; i2++) {
                float lineLeft = layout.getLineLeft(i2);
                float lineTop = cachedIntrinsics.getLineTop(i2);
                float lineRight = layout.getLineRight(i2);
                float lineBottom = cachedIntrinsics.getLineBottom(i2);
                TextSegmentFinders.addLineBounds(anchor, lineLeft, lineTop, lineRight, lineBottom);
                if (i2 == toLine) break;
            }
        }

        CursorAnchorInfo cursorAnchorInfo = anchor.build();
        InputMethodManager imm2 = (InputMethodManager) ((LazyValue) inputMethodLazy).getValue();
        imm2.updateCursorAnchorInfo(hostView, cursorAnchorInfo);
        updatePending = false;
    }
}
