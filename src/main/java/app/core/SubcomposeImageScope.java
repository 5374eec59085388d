/*
 * Scope for content composed inside an async image. It holds a parent RequestContext together with
 * the painter, alignment and content scale. Alpha, clip-to-bounds, content description and color
 * filter are fixed values rather than fields. Equality, hashing and the string form cover the four
 * stored fields plus the fixed alpha and clip values.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import coil3.compose.AsyncImagePainter;

public final class SubcomposeImageScope implements RequestContext {
    public final RequestContext $$delegate_0;
    public final AsyncImagePainter painter;
    public final TriLongFunction alignment;
    public final ScaleMode contentScale;

    public SubcomposeImageScope(RequestContext requestContext, AsyncImagePainter painter, TriLongFunction alignment, ScaleMode contentScale) {
        this.$$delegate_0 = requestContext;
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubcomposeImageScope)) {
            return false;
        }
        SubcomposeImageScope that = (SubcomposeImageScope) other;
        if (!Intrinsics.areEqual(this.$$delegate_0, that.$$delegate_0)) {
            return false;
        }
        // The painter is compared with its own equals, so the receiver's painter must be non-null.
        // The other fields use null-tolerant comparison.
        if (!this.painter.equals(that.painter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignment, that.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentScale, that.contentScale)) {
            return false;
        }
        // Alpha is 1.0 on both sides, so this comparison always matches, and equality is decided
        // by the four stored fields.
        if (Float.compare(1.0F, 1.0F) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every stored field is dereferenced, so none may be null. Multiplying by 961, which is 31
        // squared, advances the hash by two 31-steps at once.
        int result = this.$$delegate_0.hashCode() * 31;
        result = (this.painter.hashCode() + result) * 961;
        result = (this.alignment.hashCode() + result) * 31;
        int withAlpha = Strings.hashFloat(1.0F, (this.contentScale.hashCode() + result) * 31, 961);
        // Boolean.hashCode(true) is 1231, so the clip flag adds the constant 1231 to every hash.
        return Boolean.hashCode(true) + withAlpha;
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RealSubcomposeAsyncImageScope(");
        sb.append("parentScope=");
        sb.append(this.$$delegate_0);
        sb.append(", painter=");
        sb.append(this.painter);
        sb.append(", contentDescription=");
        // Content description and color filter always print as null.
        sb.append((Object) null);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(", contentScale=");
        sb.append(this.contentScale);
        sb.append(", alpha=");
        sb.append(1.0f);

        sb.append(", colorFilter=");
        sb.append((Object) null);

        sb.append(", clipToBounds=");
        sb.append(true);
        sb.append(')');
        return sb.toString();
    }
}
