/*
 * Keeps a TextView's transformation method and input filter list in step with one enabled flag,
 * which starts true. When enabled, the current transformation is wrapped in an
 * EmojiTransformation, and this helper's own InputLengthFilter is appended to the filters if that
 * instance is absent. When disabled, the wrapper is removed and every InputLengthFilter is taken
 * out of the filters. setEnabled applies both changes, while setAccepted(true) only refreshes the
 * transformation.
 */
package app.core;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordVisibilityHelper extends ServiceTermsBase {
    /**
     * A single instance per helper, because getFilters looks for it by identity.
     */
    public final InputLengthFilter inputFilter;
    public final TextView textView;
    public boolean transformationEnabled;

    public PasswordVisibilityHelper(TextView textView) {
        this.textView = textView;
        this.transformationEnabled = true;
        this.inputFilter = new InputLengthFilter(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        boolean z = this.transformationEnabled;
        InputLengthFilter inputLengthFilter = this.inputFilter;
        int length = inputFilterArr.length;
        // The disabled path removes every InputLengthFilter, not just this helper's instance.
        if (!z) {
            // Records the positions in the input array of the filters to drop.
            SparseArray sparseArray = new SparseArray(1);
            int length2 = inputFilterArr.length;
            int i = 0;
            for (int i2 = 0; i2 < length2; i2++) {
                InputFilter inputFilter = inputFilterArr[i2];
                if (inputFilter instanceof InputLengthFilter) {
                    sparseArray.put(i2, inputFilter);
                }
            }
            // With nothing to remove, the caller's own array is returned instead of a copy.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            // Example: for [A, L, B] with L an InputLengthFilter, the map is {1: L} and the new
            // length-2 array holds [A, B] in the original order.
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int length3 = inputFilterArr.length;
            int i3 = 0;
            while (i < length3) {
                InputFilter inputFilter2 = inputFilterArr[i];
                if (sparseArray.indexOfKey(i) < 0) {
                    inputFilterArr2[i3] = inputFilter2;
                    i3++;
                }
                i++;
            }
            return inputFilterArr2;
        }
        // The enabled path appends only if this exact instance is missing, so repeated calls never
        // stack duplicates. Another InputLengthFilter object does not count as present.
        int i4 = 0;
        while (true) {
            if (i4 >= length) {
                // Example: [A, B] becomes [A, B, inputFilter]; an empty array becomes
                // [inputFilter].
                InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
                System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length);
                inputFilterArr3[length] = inputLengthFilter;
                return inputFilterArr3;
            }
            if (inputFilterArr[i4] == inputLengthFilter) {
                return inputFilterArr;
            }
            i4++;
        }
    }

    @Override
    public final void setAccepted(boolean z) {
        // false does nothing; the wrapper is not removed here.
        if (z) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        // The flag is set first because both updateTransformationMethod and getFilters read it.
        this.transformationEnabled = z;
        updateTransformationMethod();
        TextView textView = this.textView;
        // When no filter changes, the same array is set back on the view.
        textView.setFilters(getFilters(textView.getFilters()));
    }

    // Wraps the current transformation when enabled (password transformations are left alone)
    // and unwraps it again when disabled.
    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.transformationEnabled) {
            // Checking for an existing EmojiTransformation keeps repeated calls from nesting
            // wrappers.
            if (!(transformationMethod instanceof EmojiTransformation) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformation(transformationMethod);
            }
        } else if (transformationMethod instanceof EmojiTransformation) {
            // Removes only one layer and restores whatever the wrapper held, which may be null if
            // the view had no transformation.
            transformationMethod = ((EmojiTransformation) transformationMethod).delegate;
        }
        textView.setTransformationMethod(transformationMethod);
    }
}
