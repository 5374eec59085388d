/*
 * Defines thirty token entries, each made of a TypefaceFamily, three packed long values and a
 * TypefaceWeight, all fixed once in the static initializer. Entries t16 to t30 repeat the Size and
 * FontSize pairs of t1 to t15 in the same order, and they differ in weight and in some tracking
 * values. Every entry's family traces back through a chain of copies to FontFamilies.SANS_SERIF.
 * The long values come from ListUtils.fromDouble or fromInt, except t4Tracking, which is assembled
 * from a negated value.
 */
package app.core;

public abstract class DimensionTokens {
    /**
     * Each block of five fields is one entry: the Color field holds the family, Size, FontSize and
     * Tracking hold packed longs, and Shape holds the weight.
     */
    public static final TypefaceFamily t1Color;
    public static final long t1Size;
    public static final long t1FontSize;
    public static final long t1Tracking;
    public static final TypefaceWeight t1Shape;

    public static final TypefaceFamily t2Color;
    public static final long t2Size;
    public static final long t2FontSize;
    public static final long t2Tracking;
    public static final TypefaceWeight t2Shape;

    public static final TypefaceFamily t3Color;
    public static final long t3Size;
    public static final long t3FontSize;
    public static final long t3Tracking;
    public static final TypefaceWeight t3Shape;

    public static final TypefaceFamily t4Color;
    public static final long t4Size;
    public static final long t4FontSize;
    public static final long t4Tracking;
    public static final TypefaceWeight t4Shape;

    public static final TypefaceFamily t5Color;
    public static final long t5Size;
    public static final long t5FontSize;
    public static final long t5Tracking;
    public static final TypefaceWeight t5Shape;

    public static final TypefaceFamily t6Color;
    public static final long t6Size;
    public static final long t6FontSize;
    public static final long t6Tracking;
    public static final TypefaceWeight t6Shape;

    public static final TypefaceFamily t7Color;
    public static final long t7Size;
    public static final long t7FontSize;
    public static final long t7Tracking;
    public static final TypefaceWeight t7Shape;

    public static final TypefaceFamily t8Color;
    public static final long t8Size;
    public static final long t8FontSize;
    public static final long t8Tracking;
    public static final TypefaceWeight t8Shape;

    public static final TypefaceFamily t9Color;
    public static final long t9Size;
    public static final long t9FontSize;
    public static final long t9Tracking;
    public static final TypefaceWeight t9Shape;

    /**
     * t10 opens the group from t10 to t12, the first entries to use the large weight.
     */
    public static final TypefaceFamily t10Color;
    public static final long t10Size;
    public static final long t10FontSize;
    public static final long t10Tracking;
    public static final TypefaceWeight t10Shape;

    public static final TypefaceFamily t11Color;
    public static final long t11Size;
    public static final long t11FontSize;
    public static final long t11Tracking;
    public static final TypefaceWeight t11Shape;

    public static final TypefaceFamily t12Color;
    public static final long t12Size;
    public static final long t12FontSize;
    public static final long t12Tracking;
    public static final TypefaceWeight t12Shape;

    public static final TypefaceFamily t13Color;
    public static final long t13Size;
    public static final long t13FontSize;
    public static final long t13Tracking;
    public static final TypefaceWeight t13Shape;

    public static final TypefaceFamily t14Color;
    public static final long t14Size;
    public static final long t14FontSize;
    public static final long t14Tracking;
    public static final TypefaceWeight t14Shape;

    public static final TypefaceFamily t15Color;
    public static final long t15Size;
    public static final long t15FontSize;
    public static final long t15Tracking;
    public static final TypefaceWeight t15Shape;

    /**
     * t16 begins the second run of fifteen entries, which match t1 to t15 one for one in Size and
     * FontSize.
     */
    public static final TypefaceFamily t16Color;
    public static final long t16Size;
    public static final long t16FontSize;
    public static final long t16Tracking;
    public static final TypefaceWeight t16Shape;

    public static final TypefaceFamily t17Color;
    public static final long t17Size;
    public static final long t17FontSize;
    public static final long t17Tracking;
    public static final TypefaceWeight t17Shape;

    public static final TypefaceFamily t18Color;
    public static final long t18Size;
    public static final long t18FontSize;
    public static final long t18Tracking;
    public static final TypefaceWeight t18Shape;

    public static final TypefaceFamily t19Color;
    public static final long t19Size;
    public static final long t19FontSize;
    public static final long t19Tracking;
    public static final TypefaceWeight t19Shape;

    public static final TypefaceFamily t20Color;
    public static final long t20Size;
    public static final long t20FontSize;
    public static final long t20Tracking;
    public static final TypefaceWeight t20Shape;

    public static final TypefaceFamily t21Color;
    public static final long t21Size;
    public static final long t21FontSize;
    public static final long t21Tracking;
    public static final TypefaceWeight t21Shape;

    public static final TypefaceFamily t22Color;
    public static final long t22Size;
    public static final long t22FontSize;
    public static final long t22Tracking;
    public static final TypefaceWeight t22Shape;

    public static final TypefaceFamily t23Color;
    public static final long t23Size;
    public static final long t23FontSize;
    public static final long t23Tracking;
    public static final TypefaceWeight t23Shape;

    public static final TypefaceFamily t24Color;
    public static final long t24Size;
    public static final long t24FontSize;
    public static final long t24Tracking;
    public static final TypefaceWeight t24Shape;

    /**
     * t25 to t27 mirror t10 to t12 exactly, except that their weight is medium.
     */
    public static final TypefaceFamily t25Color;
    public static final long t25Size;
    public static final long t25FontSize;
    public static final long t25Tracking;
    public static final TypefaceWeight t25Shape;

    public static final TypefaceFamily t26Color;
    public static final long t26Size;
    public static final long t26FontSize;
    public static final long t26Tracking;
    public static final TypefaceWeight t26Shape;

    public static final TypefaceFamily t27Color;
    public static final long t27Size;
    public static final long t27FontSize;
    public static final long t27Tracking;
    public static final TypefaceWeight t27Shape;

    public static final TypefaceFamily t28Color;
    public static final long t28Size;
    public static final long t28FontSize;
    public static final long t28Tracking;
    public static final TypefaceWeight t28Shape;

    public static final TypefaceFamily t29Color;
    public static final long t29Size;
    public static final long t29FontSize;
    public static final long t29Tracking;
    public static final TypefaceWeight t29Shape;

    public static final TypefaceFamily t30Color;
    public static final long t30Size;
    public static final long t30FontSize;
    public static final long t30Tracking;
    public static final TypefaceWeight t30Shape;

    static {
        // The small and large locals supply every weight from t1 through t24.
        TypefaceWeight medium = TypefaceWeights.MEDIUM;
        TypefaceWeight large = TypefaceWeights.LARGE;
        TypefaceWeight small = TypefaceWeights.SMALL;

        // Only t1 reads FontFamilies directly; each later family copies the previous entry's, so
        // changing this line changes all thirty.
        t1Color = FontFamilies.SANS_SERIF;
        // In every entry, Size is passed as a double to fromDouble and FontSize as an int to
        // fromInt.
        t1Size = ListUtils.fromDouble(24.0);
        t1FontSize = ListUtils.fromInt(16);
        // Tracking mostly uses fromDouble; t19 to t24 and t28 use fromInt(0) instead, and t4 is
        // built by hand below.
        t1Tracking = ListUtils.fromDouble(0.5);
        t1Shape = small;

        t2Color = t1Color;
        t2Size = ListUtils.fromDouble(20.0);
        t2FontSize = ListUtils.fromInt(14);
        t2Tracking = ListUtils.fromDouble(0.2);
        t2Shape = small;

        t3Color = t2Color;
        t3Size = ListUtils.fromDouble(16.0);
        t3FontSize = ListUtils.fromInt(12);
        t3Tracking = ListUtils.fromDouble(0.4);
        t3Shape = small;

        t4Color = t3Color;
        // t4 to t9 step Size down from 64 to 32, with FontSize 57, 45, 36, 32, 28 and 24, all at
        // the small weight.
        t4Size = ListUtils.fromDouble(64.0);
        t4FontSize = ListUtils.fromInt(57);
        // Negated 0.2 tracking, keeping the unit type bits
        long baseTracking = ListUtils.fromDouble(0.2);
        // checkArithmetic runs on the source value before TextUnits.value reads it.
        ListUtils.checkArithmetic(baseTracking);
        // pack receives the negated value and only bits 32 to 39 of baseTracking, because the mask
        // 0xff00000000 zeroes every other bit.
        t4Tracking = ListUtils.pack(-TextUnits.value(baseTracking), baseTracking & 0xff00000000L);
        t4Shape = small;

        t5Color = t4Color;
        t5Size = ListUtils.fromDouble(52.0);
        t5FontSize = ListUtils.fromInt(45);
        // t5 to t9 write zero tracking as fromDouble(0.0), whereas their counterparts t20 to t24
        // use fromInt(0).
        t5Tracking = ListUtils.fromDouble(0.0);
        t5Shape = small;

        t6Color = t5Color;
        t6Size = ListUtils.fromDouble(44.0);
        t6FontSize = ListUtils.fromInt(36);
        t6Tracking = ListUtils.fromDouble(0.0);
        t6Shape = small;

        t7Color = t6Color;
        t7Size = ListUtils.fromDouble(40.0);
        t7FontSize = ListUtils.fromInt(32);
        t7Tracking = ListUtils.fromDouble(0.0);
        t7Shape = small;

        t8Color = t7Color;
        t8Size = ListUtils.fromDouble(36.0);
        t8FontSize = ListUtils.fromInt(28);
        t8Tracking = ListUtils.fromDouble(0.0);
        t8Shape = small;

        t9Color = t8Color;
        t9Size = ListUtils.fromDouble(32.0);
        t9FontSize = ListUtils.fromInt(24);
        t9Tracking = ListUtils.fromDouble(0.0);
        t9Shape = small;

        t10Color = t9Color;
        t10Size = ListUtils.fromDouble(20.0);
        t10FontSize = ListUtils.fromInt(14);
        t10Tracking = ListUtils.fromDouble(0.1);
        // t10 to t12 take the large weight; in the second run, t25 to t27 keep the same sizes and
        // tracking but use medium.
        t10Shape = large;

        t11Color = t10Color;
        t11Size = ListUtils.fromDouble(16.0);
        t11FontSize = ListUtils.fromInt(12);
        t11Tracking = ListUtils.fromDouble(0.5);
        t11Shape = large;

        t12Color = t11Color;
        t12Size = ListUtils.fromDouble(16.0);
        t12FontSize = ListUtils.fromInt(11);
        t12Tracking = ListUtils.fromDouble(0.5);
        t12Shape = large;

        t13Color = t12Color;
        t13Size = ListUtils.fromDouble(28.0);
        t13FontSize = ListUtils.fromInt(22);
        t13Tracking = ListUtils.fromDouble(0.0);
        // t13 returns to the small weight and is the only small entry after t9.
        t13Shape = small;

        t14Color = t13Color;
        t14Size = ListUtils.fromDouble(24.0);
        t14FontSize = ListUtils.fromInt(16);
        t14Tracking = ListUtils.fromDouble(0.2);
        // t14 and t15 are large; their counterparts t29 and t30 are medium, and t29 also has 0.15
        // tracking where t14 has 0.2.
        t14Shape = large;

        t15Color = t14Color;
        t15Size = ListUtils.fromDouble(20.0);
        t15FontSize = ListUtils.fromInt(14);
        t15Tracking = ListUtils.fromDouble(0.1);
        t15Shape = large;

        t16Color = t15Color;
        // t16 to t18 share the sizes of t1 to t3 but use the large weight, with tracking 0.15,
        // 0.25 and 0.4 instead of 0.5, 0.2 and 0.4.
        t16Size = ListUtils.fromDouble(24.0);
        t16FontSize = ListUtils.fromInt(16);
        t16Tracking = ListUtils.fromDouble(0.15);
        t16Shape = large;

        t17Color = t16Color;
        t17Size = ListUtils.fromDouble(20.0);
        t17FontSize = ListUtils.fromInt(14);
        t17Tracking = ListUtils.fromDouble(0.25);
        t17Shape = large;

        t18Color = t17Color;
        t18Size = ListUtils.fromDouble(16.0);
        t18FontSize = ListUtils.fromInt(12);
        t18Tracking = ListUtils.fromDouble(0.4);
        t18Shape = large;

        t19Color = t18Color;
        // t19 to t24 copy the Size and FontSize of t4 to t9, with zero tracking and the large
        // weight, so t19 does not carry t4's negated tracking.
        t19Size = ListUtils.fromDouble(64.0);
        t19FontSize = ListUtils.fromInt(57);
        t19Tracking = ListUtils.fromInt(0);
        t19Shape = large;

        t20Color = t19Color;
        t20Size = ListUtils.fromDouble(52.0);
        t20FontSize = ListUtils.fromInt(45);
        t20Tracking = ListUtils.fromInt(0);
        t20Shape = large;

        t21Color = t20Color;
        t21Size = ListUtils.fromDouble(44.0);
        t21FontSize = ListUtils.fromInt(36);
        t21Tracking = ListUtils.fromInt(0);
        t21Shape = large;

        t22Color = t21Color;
        t22Size = ListUtils.fromDouble(40.0);
        t22FontSize = ListUtils.fromInt(32);
        t22Tracking = ListUtils.fromInt(0);
        t22Shape = large;

        t23Color = t22Color;
        t23Size = ListUtils.fromDouble(36.0);
        t23FontSize = ListUtils.fromInt(28);
        t23Tracking = ListUtils.fromInt(0);
        t23Shape = large;

        t24Color = t23Color;
        t24Size = ListUtils.fromDouble(32.0);
        t24FontSize = ListUtils.fromInt(24);
        t24Tracking = ListUtils.fromInt(0);
        t24Shape = large;

        t25Color = t24Color;
        t25Size = ListUtils.fromDouble(20.0);
        t25FontSize = ListUtils.fromInt(14);
        t25Tracking = ListUtils.fromDouble(0.1);
        // From here on, weights chain through earlier fields instead of the locals; t25 sets
        // medium, which t26 and t27 inherit.
        t25Shape = TypefaceWeights.MEDIUM;

        t26Color = t25Color;
        t26Size = ListUtils.fromDouble(16.0);
        t26FontSize = ListUtils.fromInt(12);
        t26Tracking = ListUtils.fromDouble(0.5);
        t26Shape = t25Shape;

        t27Color = t26Color;
        t27Size = ListUtils.fromDouble(16.0);
        t27FontSize = ListUtils.fromInt(11);
        t27Tracking = ListUtils.fromDouble(0.5);
        t27Shape = t26Shape;

        t28Color = t27Color;
        t28Size = ListUtils.fromDouble(28.0);
        t28FontSize = ListUtils.fromInt(22);
        t28Tracking = ListUtils.fromInt(0);
        // t28 takes t24Shape, which is large, unlike the medium of its neighbours, and t29 then
        // skips back to t27Shape.
        t28Shape = t24Shape;

        t29Color = t28Color;
        t29Size = ListUtils.fromDouble(24.0);
        t29FontSize = ListUtils.fromInt(16);
        t29Tracking = ListUtils.fromDouble(0.15);
        // t29 has tracking 0.15, while t14, its counterpart in the first run, has 0.2.
        t29Shape = t27Shape;

        t30Color = t29Color;
        t30Size = ListUtils.fromDouble(20.0);
        t30FontSize = ListUtils.fromInt(14);
        t30Tracking = ListUtils.fromDouble(0.1);
        // t30Shape follows t29Shape, which resolves to TypefaceWeights.MEDIUM through t27, t26 and
        // t25.
        t30Shape = t29Shape;
    }
}
