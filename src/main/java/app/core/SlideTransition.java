/*
 * Holds a slide animation as a value: a function giving the slide offset, plus its TransitionSpec.
 * equals compares both fields with their own equals, hashCode is the spec hash plus 31 times the
 * offset hash, and toString lists both.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SlideTransition {
    public final TransitionSpec animationSpec;
    public final Function1 slideOffset;

    public SlideTransition(Function1 slideOffset, TransitionSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SlideTransition) && this.slideOffset.equals(((SlideTransition) obj).slideOffset) && this.animationSpec.equals(((SlideTransition) obj).animationSpec)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
