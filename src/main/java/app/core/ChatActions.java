package app.core;

/** The session's file browser actions (FileDownloadController): back to the parent folder. */
public interface ChatActions {
    void navigateUp();
}
