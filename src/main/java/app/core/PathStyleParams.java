/*
 * Holds a text value, a 2D transform (translation, rotation, scale and pivot) and a list of items,
 * together with a paths list that always starts empty. The constructor picks a default for each
 * argument whose bit is set in defaultMask. Every default is zero except the two scales, which
 * default to 1, the text, and the items, which default to EmptyItemList.INSTANCE.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PathStyleParams {
    public final String text;
    public final float translateX;
    public final float translateY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float pivotX;
    public final float pivotY;
    public final List items;
    public final ArrayList paths;

    // Each set bit in defaultMask selects the default value for the matching argument.
    public PathStyleParams(String text, float translateX, float translateY, float rotation, float scaleX, float scaleY, float pivotX, float pivotY, List items, int defaultMask) {
        float translateXValue;
        String textValue;
        // translateYValue keeps 0 unless bit 4 is clear; pivotYValue below works the same way with
        // bit 128.
        float translateYValue = 0.0f;
        if ((defaultMask & 1) != 0) {
            textValue = "";
        } else {
            textValue = text;
        }
        if ((defaultMask & 2) != 0) {
            translateXValue = 0.0f;
        } else {
            translateXValue = translateX;
        }
        if ((defaultMask & 4) == 0) {
            translateYValue = translateY;
        }
        float pivotYValue = 0.0f;
        if ((defaultMask & 8) != 0) {
            rotation = 0.0f;
        }
        // Scales default to 1 rather than 0. For example, a mask of 280 (bits 8, 16 and 256) gives
        // rotation 0, scaleX 1 and EmptyItemList items, and keeps every other argument as passed.
        if ((defaultMask & 16) != 0) {
            scaleX = 1.0f;
        }
        if ((defaultMask & 32) != 0) {
            scaleY = 1.0f;
        }
        if ((defaultMask & 64) != 0) {
            pivotX = 0.0f;
        }
        if ((defaultMask & 128) == 0) {
            pivotYValue = pivotY;
        }
        float pivotYResult = pivotYValue;
        if ((defaultMask & 256) != 0) {
            // Reading the field makes sure VectorDefaults is initialized.
            int defaultValue = VectorDefaults.defaultValue;
            items = EmptyItemList.INSTANCE;
        }
        // paths is never taken from the arguments; each instance gets its own new empty list.
        ArrayList paths = new ArrayList();
        this.text = textValue;
        this.translateX = translateXValue;
        this.translateY = translateYValue;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pivotX = pivotX;
        this.pivotY = pivotYResult;
        this.items = items;
        this.paths = paths;
    }
}
