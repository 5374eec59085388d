/*
 * Reads and writes JSON numbers, with kind choosing the behavior. Kind 0 handles Double and kind 1
 * handles Float, both passing JSON null through as Java null. Any other kind skips the input value
 * when reading and writes null when writing. toString names kind 2 and falls back to the default
 * for the rest.
 */
package app.core;

import java.io.IOException;

public final class NumberTypeAdapter2 extends ValueAdapter
{
    public final int kind;

    public NumberTypeAdapter2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object read(final JsonInput input) throws StreamIoException {
        switch (this.kind) {
            case 0: {
                Double value;
                // token 9 is a JSON null
                if (input.peek() == 9) {
                    input.nextNull();
                    value = null;
                }
                else {
                    value = input.nextDouble();
                }
                return value;
            }
            case 1: {
                Float value;
                if (input.peek() == 9) {
                    input.nextNull();
                    value = null;
                }
                else {
                    // The double read is narrowed to float, so extra precision is lost. For
                    // example, 0.1 becomes the nearest float.
                    value = (float) input.nextDouble();
                }
                return value;
            }
            default: {
                // The whole value, nested or not, is consumed so the reader stays aligned, and
                // null is returned.
                input.skipValue();
                return null;
            }
        }
    }

    @Override
    public final void write(final JsonOutput output, final Object o) throws IOException {
        switch (this.kind) {
            default: {
                // Writes null whatever o holds.
                output.nullValue();
                break;
            }
            case 1: {
                final Number n = (Number)o;
                if (n == null) {
                    output.nullValue();
                    return;
                }
                final float floatValue = n.floatValue();
                // The value is passed to FloatChecks.checkValid before anything is written.
                FloatChecks.checkValid(floatValue);
                Number value;
                // A Float is written as given. Other Number types are converted, for example
                // Integer 3 is written as 3.0f.
                if (n instanceof Float) {
                    value = n;
                }
                else {
                    value = Float.valueOf(floatValue);
                }
                output.writeNumber(value);
                break;
            }
            case 0: {
                final Number n2 = (Number)o;
                if (n2 == null) {
                    output.nullValue();
                    return;
                }
                final double doubleValue = n2.doubleValue();
                FloatChecks.checkValid(doubleValue);
                // The value is widened to double, checked, then written with writeDouble.
                output.writeDouble(doubleValue);
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2: {
                return "AnonymousOrNonStaticLocalClassAdapter";
            }
            default: {
                return super.toString();
            }
        }
    }
}
