/*
 * Value holder for one model file path; it is compared, hashed and printed by objFile alone.
 */
package app.core;

public final class ModelFilePaths {
    public final String objFile;

    public ModelFilePaths(String objFile) {
        this.objFile = objFile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModelFilePaths) {
                ModelFilePaths that = (ModelFilePaths) other;
                // A null objFile throws NullPointerException here and in hashCode, unless the
                // object is compared with itself.
                if (objFile.equals(that.objFile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.objFile.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // mtlFile always prints as null.
        return "ModelFilePaths(objFile=" + this.objFile + ", mtlFile=null)";
    }
}
