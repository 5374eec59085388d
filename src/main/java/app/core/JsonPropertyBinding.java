/*
 * Writes one named property of an object to a JsonOutput, reading the value through an accessor
 * method when one is given and otherwise through the reflective field.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class JsonPropertyBinding {
    public final Field field;
    public final String fieldName;
    public final boolean serialized;
    public final boolean nullable;
    public final Method accessor;
    public final String name;
    public final ValueAdapter valueWriter;
    public final ValueAdapter nullWriter;

    /**
     * field must be non-null even when an accessor is supplied, since its name is read here.
     */
    public JsonPropertyBinding(String name, Field field, Method accessor, ValueAdapter valueWriter, ValueAdapter nullWriter, boolean serialized, boolean nullable) {
        this.accessor = accessor;
        this.valueWriter = valueWriter;
        this.nullWriter = nullWriter;
        this.serialized = serialized;
        this.nullable = nullable;
        this.name = name;
        this.field = field;
        this.fieldName = field.getName();
    }

    public final void write(JsonOutput writer, Object value) throws IOException, IllegalAccessException {
        Object obj;
        Method method = this.accessor;
        if (method != null) {
            try {
                obj = method.invoke(value, new Object[0]);
            } catch (InvocationTargetException e) {
                // The accessor's own exception is unwrapped and carried as the cause, with the
                // accessor described in the message.
                throw new ProcessingException(StringConcat.concat("Accessor ", AccessorDescriber.describe(method, false), " threw exception"), e.getCause());
            }
        } else {
            obj = this.field.get(value);
        }
        // A value that refers back to its owner is skipped.
        if (obj != value) {
            // The name is written first so that the value which follows is paired with it.
            writer.name(this.name);
            this.valueWriter.write(writer, obj);
        }
    }
}
