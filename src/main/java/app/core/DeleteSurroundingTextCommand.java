/*
 * Edit command that removes a set number of characters after the selection end and before the
 * selection start of a text buffer, with counts checked to be non-negative at construction.
 */
package app.core;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            return;
        }
        InputChecks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        // The trailing range is deleted first, so positions before the selection are not shifted
        // for the second deletion. Example: selectionEnd 5, length after 3 and text length 6 give
        // min(8, 6) = 6, removing [5, 6).
        int end = buffer.selectionEnd;
        int after = this.lengthAfterCursor;
        int sum = end + after;
        TextContent text = buffer.text;
        // an overflowing sum clamps to the text length
        buffer.delete(buffer.selectionEnd, Math.min((((end ^ sum) & (after ^ sum)) >= 0 ? sum : text.length()), text.length()));
        int start = buffer.selectionStart;
        int before = this.lengthBeforeCursor;
        int difference = start - before;
        // If start minus length overflows, the start falls back to 0, and max(0, …) clamps
        // ordinary negatives: selectionStart 5 with length before 10 gives -5, so [0, 5) is
        // removed.
        buffer.delete(Math.max(0, (((start ^ difference) & (before ^ start)) >= 0 ? difference : 0)), buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand other = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == other.lengthBeforeCursor && this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: lengths 2 and 3 hash to 2 * 31 + 3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor)
                .append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }
}
