/*
 * Runtime-retained annotation that carries a class value and a nullSafe flag, which is true unless
 * set.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassValueAnnotation {
    Class value();

    boolean nullSafe() default true;
}
