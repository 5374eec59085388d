package app.core;

import android.os.FileObserver;

import java.io.File;

/**
 * Watches the folder that the session's received-files list shows (FileDownloadController) and
 * tells its listener, a DirectoryWatcher.Listener, when an entry in it changes. The watched folder
 * is watchedFile; a new one takes effect at the next startWatching.
 */
public final class DirectoryWatcher {
    /** Told of each change in the watched folder; path is the changed entry's name. */
    public interface Listener {
        void onChanged(int event, String path);
    }

    public File watchedFile;
    public Object listener;
    public final Object fileObserver;

    public DirectoryWatcher(File watchedFile) {
        this.watchedFile = watchedFile;
        this.fileObserver = new Observer();
    }

    private final class Observer extends FileObserver {
        private FileObserver current;

        Observer() {
            super(DirectoryWatcher.this.watchedFile, CHANGES);
        }

        @Override
        public void startWatching() {
            stopWatching();
            File folder = DirectoryWatcher.this.watchedFile;
            this.current = new FileObserver(folder, CHANGES) {
                @Override
                public void onEvent(int event, String path) {
                    Observer.this.onEvent(event, path);
                }
            };
            this.current.startWatching();
        }

        @Override
        public void stopWatching() {
            if (this.current != null) {
                this.current.stopWatching();
                this.current = null;
            }
        }

        @Override
        public void onEvent(int event, String path) {
            Object listener = DirectoryWatcher.this.listener;
            if (listener != null && (event & CHANGES) != 0) {
                ((Listener) listener).onChanged(event & CHANGES, path);
            }
        }
    }

    private static final int CHANGES = FileObserver.CREATE | FileObserver.DELETE | FileObserver.MOVED_FROM
            | FileObserver.MOVED_TO | FileObserver.CLOSE_WRITE;
}
