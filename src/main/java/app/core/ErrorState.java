package app.core;

/** A message posted to a LiveData to be shown once: a failed marking, a file error reason. */
public final class ErrorState {
    public final Object message;

    public ErrorState(Object message) {
        this.message = message;
    }
}
