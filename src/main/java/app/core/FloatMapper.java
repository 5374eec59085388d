/*
 * Maps one float value to another through its single transform method.
 */
package app.core;

public interface FloatMapper {
    float transform(float value);
}
