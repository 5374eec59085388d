// Lines of the merged LayoutVariant that copy ConstraintLayout's internals (ConstraintLayoutStates' Variant read from XML); kept out of the build: build/left-out.txt
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

/**
 * Reads one variant's attributes from the parser's current XML tag. Each colour field starts as
 * NaN and keeps it unless its attribute is present, so NaN marks an unset value.
 */
final class LayoutVariantLibraryCopy {
    public LayoutVariant(Context context, XmlResourceParser parser) {
        this.red = Float.NaN;
        this.green = Float.NaN;
        this.blue = Float.NaN;
        this.alpha = Float.NaN;
        this.resourceId = -1;
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.trailingAttrs);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            // getIndex returns a position in StyleableAttrs.trailingAttrs, not an attribute id, so
            // the case numbers follow that array's order.
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    // With no resource value the id stays -1, and getResourceTypeName then throws
                    // Resources.NotFoundException.
                    this.resourceId = a.getResourceId(attr, this.resourceId);
                    String type = context.getResources().getResourceTypeName(this.resourceId);
                    context.getResources().getResourceName(this.resourceId);
                    if ("layout".equals(type)) {
                        LayoutConstraints solverLayout = new LayoutConstraints();
                        solverLayout.load(context, this.resourceId);
                        break;
                    }
                    break;
                case 1:
                    // getDimension converts units to pixels, so 4dp on a screen of density 2 gives
                    // 8.0.
                    this.alpha = a.getDimension(attr, this.alpha);
                    break;
                case 2:
                    this.green = a.getDimension(attr, this.green);
                    break;
                case 3:
                    this.blue = a.getDimension(attr, this.blue);
                    break;
                case 4:
                    this.red = a.getDimension(attr, this.red);
                    break;
                default:
                    Log.v("ConstraintLayoutStates", "Unknown tag");
                    break;
            }
        }
        // The TypedArray goes back to the shared pool here and must not be read after this.
        a.recycle();
    }
}
