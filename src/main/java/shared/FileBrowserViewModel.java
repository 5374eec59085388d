package shared;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The folder the file browser shows and its entries, folders first, each group by name. A chosen
 * folder goes to the listener's onFileSelected, which opens it; a chosen file to onOpenFile. Kept in
 * the screen's view-model store, so a recreated screen shows the same folder.
 */
public final class FileBrowserViewModel extends ViewModel {
    public interface Listener {
        void onFileSelected(File file);

        void onOpenFile(File file);
    }

    private Listener listener;
    private File currentDirectory;
    private List<File> files = Collections.emptyList();
    private Runnable onChanged;

    public FileBrowserViewModel(File root, Listener listener) {
        this.listener = listener;
        openDirectory(root);
    }

    /** The screen that shows this browser now. */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public File getCurrentDirectory() {
        return currentDirectory;
    }

    public List<File> getFiles() {
        return files;
    }

    /** Shows the folder's entries; an unreadable folder shows none. */
    public void openDirectory(File directory) {
        currentDirectory = directory;
        File[] entries = directory.listFiles();
        List<File> list = entries == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(entries));
        list.sort(Comparator.comparing((File file) -> !file.isDirectory()).thenComparing(File::getName));
        files = list;
        if (onChanged != null) {
            onChanged.run();
        }
    }

    public void select(File file) {
        if (file.isDirectory()) {
            listener.onFileSelected(file);
        } else {
            listener.onOpenFile(file);
        }
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
