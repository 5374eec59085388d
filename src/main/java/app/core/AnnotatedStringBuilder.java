/*
 * Accumulates text in a StringBuilder together with a list of ranges that tag parts of it with a
 * style or a value. When an AnnotatedString is appended, its text is copied and its ranges are
 * moved onto the builder's current length. Plain text appends add no ranges. pushStyle and
 * pushValue open a range at the current end and put the same object in both spans and openSpans.
 * Because of that, pop closes ranges through openSpans and the end it sets is also the end seen in
 * spans. toAnnotatedString then snapshots the text and every range.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    public final StringBuilder text;

    /**
     * Every range added so far, open or closed, in insertion order; toAnnotatedString converts
     * each one.
     */
    public final ArrayList<MutableRange> spans;

    /**
     * Stack of ranges still waiting for an end; each entry is the same object that is also held in
     * spans.
     */
    public final ArrayList openSpans = new ArrayList();

    /**
     * Adds the range straight to spans without entering openSpans, so pop never closes it.
     */
    public final void addSpan(OptionalValue optionalValue, int i, int i2) {
        this.spans.add(new MutableRange(optionalValue, i, i2, 8));
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int i, int i2) {
        // Only the i..i2 slice is copied, and only the ranges getRangesBetween reports for that
        // slice are carried over.
        if (charSequence instanceof AnnotatedString) {
            AnnotatedString annotatedString = (AnnotatedString) charSequence;
            // Offset for moving copied ranges: with "ab" already held (length 2), a copied range
            // 0..3 is stored as 2..5.
            int length = this.text.length();
            this.text.append(annotatedString.text, i, i2);
            List<Range<SpanStyle>> rangesBetween = AnnotationUtils.getRangesBetween(annotatedString, i, i2, null);
            if (rangesBetween != null) {
                int size = rangesBetween.size();
                for (int i3 = 0; i3 < size; i3++) {
                    Range<SpanStyle> range = rangesBetween.get(i3);
                    this.spans.add(new MutableRange(length + range.start, length + range.end, range.item, range.tag));
                }
            }
            return this;
        }
        // Plain sequences extend the text only; ranges already recorded keep their offsets.
        this.text.append(charSequence, i, i2);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof AnnotatedString) {
            appendAnnotated((AnnotatedString) charSequence);
            return this;
        }
        this.text.append(charSequence);
        return this;
    }

    /**
     * Closes every open range at index i and above, newest first, ending each at the current text
     * length. With three open ranges, pop(1) closes index 2, then index 1, and leaves index 0
     * open. An i that is not below the stack size goes to Preconditions.fail instead.
     */
    public final void pop(int i) {
        if (i < this.openSpans.size()) {
            while (this.openSpans.size() - 1 >= i) {
                if (this.openSpans.isEmpty()) {
                    Preconditions.fail("Nothing to pop.");
                }
                ArrayList arrayList = this.openSpans;
                ((MutableRange) arrayList.remove(arrayList.size() - 1)).end = this.text.length();
            }
            return;
        }
        Preconditions.fail(i + " should be less than " + this.openSpans.size());
    }

    public final void appendRaw(String str) {
        this.text.append(str);
    }

    public final void appendAnnotated(AnnotatedString annotatedString) {
        // Length before the append is the shift for every copied range, as in the three-argument
        // append.
        int length = this.text.length();
        this.text.append(annotatedString.text);
        List<Range<SpanStyle>> list = annotatedString.spans;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Range<SpanStyle> range = list.get(i);
                this.spans.add(new MutableRange(length + range.start, length + range.end, range.item, range.tag));
            }
        }
    }

    public final AnnotatedString toAnnotatedString() {
        String string = this.text.toString();
        ArrayList<MutableRange> arrayList = this.spans;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Ranges never popped still carry the placeholder end set at push time; each
            // conversion is given the current text length.
            arrayList2.add(arrayList.get(i).toRange(this.text.length()));
        }
        return new AnnotatedString(string, arrayList2);
    }

    public AnnotatedStringBuilder() {
        this(16);
    }

    public final int pushStyle(SpanStyle spanStyle) {
        // The end stays a placeholder until pop sets it. The returned index is this range's place
        // in openSpans, to be passed to a later pop.
        MutableRange mutableRange = new MutableRange(spanStyle, this.text.length(), 0, 12);
        this.openSpans.add(mutableRange);
        this.spans.add(mutableRange);
        return this.openSpans.size() - 1;
    }

    public AnnotatedStringBuilder(AnnotatedString annotatedString) {
        // Starts empty with capacity 16, then copies the given string's text and ranges.
        this();
        appendAnnotated(annotatedString);
    }

    public AnnotatedStringBuilder(int i) {
        this.text = new StringBuilder(i);
        this.spans = new ArrayList();
        new ArrayList();
    }

    public final int pushValue(OptionalValue optionalValue) {
        // Same as pushStyle but tags with a value; both share openSpans, so the indices they
        // return count across both kinds.
        MutableRange mutableRange = new MutableRange(optionalValue, this.text.length(), 0, 12);
        this.openSpans.add(mutableRange);
        this.spans.add(mutableRange);
        return this.openSpans.size() - 1;
    }
}
