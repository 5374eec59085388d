/*
 * One directory's step in a file tree walk. On its first call, next() lists the directory's
 * children; it then returns them one at a time, then the directory itself once, then null.
 * Children therefore come before their parent.
 */
package app.core;

import java.io.File;

public final class FileTreeWalker extends DirectoryState {
    public File[] children;
    public int childIndex;
    public boolean listFailed;
    public final ForwardIterator2 owner;
    public boolean rootReturned;

    public FileTreeWalker(ForwardIterator2 forwardIterator2, File file) {
        super(file);
        this.owner = forwardIterator2;
    }

    @Override
    public final File next() {
        boolean z = this.listFailed;
        File file = this.root;
        // A failed listing is reported to the owner's onFailure handler and flagged, so it is not
        // retried; the directory itself is still returned afterwards.
        if (!z && this.children == null && (this.children = file.listFiles()) == null) {
            FileTreeWalkDirection fileTreeWalkDirection = ((FileWalkConfig) this.owner.config).onFailure;
            if (fileTreeWalkDirection != null) {
                fileTreeWalkDirection.invoke(file, new FileWalkException(file, null, "Cannot list files in a directory"));
            }
            this.listFailed = true;
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.childIndex < fileArr.length) {
            return fileArr[this.childIndex++];
        }
        if (this.rootReturned) {
            return null;
        }
        this.rootReturned = true;
        return file;
    }
}
