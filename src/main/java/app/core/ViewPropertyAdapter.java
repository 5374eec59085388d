/*
 * Accesses one View property chosen by variant: 0 selects the primary flag, 1 the text and any
 * other value the secondary flag. getValue, setValue and valuesDiffer all switch on the same
 * variant, so a single adapter stays bound to one property. The tag id, value class, change type
 * and minimum SDK are stored in inherited fields.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends IteratorBase {
    public final int variant;
   
    /**
     * variant must agree with the value type. setValue casts to CharSequence for variant 1 and to
     * Boolean otherwise, so a mismatched value throws ClassCastException.
     */
    public ViewPropertyAdapter(int tagId, Class valueClass, int changeType, int minSdk, int variant) {
        super(0); this.variant = variant;
        this.tagId = tagId;
        this.valueClass = valueClass;
        this.changeType = changeType;
        this.minSdk = minSdk;
    }
    @Override
    public final Object getValue(View view) {
        switch (this.variant) {
            case 0: { return ViewPropertyAccess.getPrimaryFlag(view);}
            case 1: {return ViewPropertyAccess.getText(view);}
            default: { return ViewPropertyAccess.getSecondaryFlag(view); }
        }
    }
    @Override
    public final void setValue(View view, Object value) {
        switch (this.variant) {
            case 0: { ViewPropertyAccess.setPrimaryFlag(view, (Boolean) value); break;}
            case 1: {ViewPropertyAccess.setText(view, (CharSequence) value);break;}
            default: { ViewPropertyAccess.setSecondaryFlag(view, (Boolean) value); break;}
            }
    }
    @Override
    public final boolean valuesDiffer(Object oldValue, Object newValue) {
        switch (this.variant) {
            case 0: { Boolean bool = (Boolean) oldValue;
                // Null counts as false. For example, old null and new FALSE return false (no
                // change), while old null and new TRUE return true.
                Boolean valueOf = Boolean.valueOf(bool != null && bool.booleanValue());
                Boolean bool2 = (Boolean) newValue;
                return !valueOf.equals(Boolean.valueOf(bool2 != null && bool2.booleanValue()));
            }
            // TextUtils.equals compares contents, treats two nulls as equal and treats null versus
            // empty text as different.
            case 1: { return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue); }
            // Same null-as-false rule as variant 0, applied to the secondary flag.
            default: { Boolean bool3 = (Boolean) oldValue;
                Boolean valueOf2 = Boolean.valueOf(bool3 != null && bool3.booleanValue());
                Boolean bool4 = (Boolean) newValue;
                return !valueOf2.equals(Boolean.valueOf(bool4 != null && bool4.booleanValue()));
            }
        }
    }
}
