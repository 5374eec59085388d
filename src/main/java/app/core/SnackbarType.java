package app.core;

/** The look of a session window snackbar (SnackbarMessage.type): a plain one or an information one. */
public enum SnackbarType {
    None, Info
}
