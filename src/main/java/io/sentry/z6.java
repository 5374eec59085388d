package io.sentry;

/**
 * A handle on an owner object, chosen by kind. FileDownloadController gives each file entry its
 * handle (kind 23) so that the entry can reach the controller (S) when it is opened.
 */
public final class z6 {
    public final int kind;
    public final Object S;

    public z6(int kind, Object owner) {
        this.kind = kind;
        this.S = owner;
    }
}
