/*
 * Immutable value record for one file: its name, path, size, date and type, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package app.core;

public final class FileInfo {
    public final long date;
    public final String name;
    public final String path;
    public final long size;
    public final FileType type;

    /**
     * j is stored as size and j2 as date. Both are longs, so swapping them at a call site still
     * compiles.
     */
    public FileInfo(String name, String path, long j, long j2, FileType type) {
        this.name = name;
        this.path = path;
        this.size = j;
        this.date = j2;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) obj;
                // name and path must be non-null here and in hashCode, because their methods are
                // called directly. type is compared by reference.
                if (!this.name.equals(fileInfo.name) || !this.path.equals(fileInfo.path) || this.size != fileInfo.size || this.date != fileInfo.date || this.type != fileInfo.type) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based chain over all five fields, so equal objects always hash alike.
        int combine = (((this.name.hashCode() * 31 + this.path.hashCode()) * 31 + Long.hashCode(this.size)) * 31 + Long.hashCode(this.date)) * 31;
        return this.type.hashCode() + combine;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FileInfo(name=").append(this.name).append(", path=").append(this.path).append(", size=").append(this.size).append(", date=").append(this.date)
                .append(", type=").append(this.type).append(")").toString();
    }
}
