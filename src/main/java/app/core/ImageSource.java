/*
 * The two origins an image can come from: camera or gallery.
 */
package app.core;

public enum ImageSource {
    CAMERA,
    GALLERY
}
