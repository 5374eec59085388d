/*
 * Holds the handle of a font created natively from a height and a file path.
 */
package com.ixnevan.libs.opengltext;

public final class FontEntry {
    public final long nativeHandle;

    public FontEntry(float height, String path) {
        this.nativeHandle = nativeCreate(height, path);
        // Zero marks a native failure, so no instance ever keeps that value.
        if (this.nativeHandle == 0) {
            throw new IllegalStateException("Failed to create FontEntry. Check parameters and file access.");
        }
    }

    private final native long nativeCreate(float height, String path);

    public final long getNativeHandle() {
        return this.nativeHandle;
    }

}
