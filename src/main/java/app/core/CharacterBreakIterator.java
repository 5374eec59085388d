/*
 * Finds user-perceived character boundaries in a text snapshot with the platform's character
 * BreakIterator, and answers next-boundary and previous-boundary lookups for TextBoundaryIterator
 * callers.
 */
package app.core;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends TextBoundaryIterator {
    public final BreakIterator breakIterator;

    public CharacterBreakIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The iterator reads the String made by toString here, so later edits to a mutable
        // CharSequence are not seen.
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int nextBoundary(int i) {
        // Returns BreakIterator.DONE (-1) when no boundary follows i.
        return this.breakIterator.following(i);
    }

    @Override
    public final int previousBoundary(int i) {
        return this.breakIterator.preceding(i);
    }
}
