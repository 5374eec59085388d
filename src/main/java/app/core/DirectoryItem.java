/*
 * List item for a directory path. Opening it hands the directory to a file download controller,
 * reached through the ArrowCounters holder, its listener's session and that session's chat
 * actions. It has no thumbnail.
 */
package app.core;

import android.graphics.Bitmap;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;

import java.io.File;

public final class DirectoryItem extends ClosableResource {
    public final String path;
    public final ArrowCounters iArrowDecodeHandler;

    public DirectoryItem(String title, String pathString, long value, ArrowCounters iArrowDecodeHandler) {
        super(title, value);
        // getClass() works here as a null check: a null handler throws NullPointerException during
        // construction.
        iArrowDecodeHandler.getClass();
        this.path = pathString;
        this.iArrowDecodeHandler = iArrowDecodeHandler;
    }

    @Override
    public final void open() {
        File directory = new File(this.path);
        // A missing directory is only logged, and nothing is opened.
        if (!directory.exists()) {
            Platform.logInfo("DirectoryItemViewModel", "Cannot find path to open directory: " + directory.getAbsolutePath());
            return;
        } else {
            ArrowCounters holder = this.iArrowDecodeHandler;
            holder.getClass();
            SlotHolder listener = ((FileDownloadController) holder.arg).listener;
            // Any link in the chain may be absent. With no listener or no chat actions, open
            // returns without doing anything.
            if (listener != null) {
                SessionActivityCompose session = (SessionActivityCompose) listener.slot;
                ChatActions controller = session.chatActions;
                if (controller != null) {
                    ((FileDownloadController) controller).updateWatchedFile(directory);
                    return;
                }
                return;
            }
        }
        return;
    }


    @Override
    public final Bitmap getThumbnail() {
        return null;
    }
}
