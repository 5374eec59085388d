package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Primary name of a member together with further names that are accepted for it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Alternates {
    /**
     * The primary name.
     */
    String value();

    /**
     * Additional accepted names.
     */
    String[] alternate() default {};
}
