/*
 * Stateless command whose a method sets the buffer's fields d and e to -1, and whose instances all
 * compare equal and hash alike.
 */
package app.core;

import app.core.sa1;
import app.core.ta1;

public final class FinishComposingTextCommand implements sa1 {
    @Override
    public void a(ta1 buffer) {
        buffer.d = -1;
        buffer.e = -1;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by exact class only, so any instance equals any other.
        return other != null && FinishComposingTextCommand.class == other.getClass();
    }

    @Override
    public int hashCode() {
        return FinishComposingTextCommand.class.hashCode();
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
