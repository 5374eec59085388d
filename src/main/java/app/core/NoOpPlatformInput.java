/*
 * Every method does nothing; the two that return a PendingResult return the shared
 * CompletedResult.NONE, and getTextState returns null, so callers must handle a missing text
 * state.
 */
package app.core;

/**
 * No-op implementation of [PlatformInput].
 */
public final class NoOpPlatformInput implements PlatformInput {

    @Override
    public final PendingResult requestCursorRect(float value) {
        return CompletedResult.NONE;
    }

    @Override
    public final void updateValue(TextValue value) {
    }

    @Override
    public final void setImeAction(int imeAction) {
    }

    @Override
    public final void hideKeyboard() {
    }

    @Override
    public final PendingResult showKeyboard(boolean show) {
        return CompletedResult.NONE;
    }

    @Override
    public final TextValue getTextState() {
        return null;
    }

    @Override
    public final void setSelection(TextSelection value) {
    }

    @Override
    public final void notifyLayout() {
    }
}
