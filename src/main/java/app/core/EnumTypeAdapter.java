/*
 * Adapter for a single enum class. The constructor rejects any class that is not an enum,
 * getTypeName reports the class's binary name, and findConstant finds a constant by its declared
 * name.
 */
package app.core;

public final class EnumTypeAdapter extends NamedTypeAdapter {
    public final Class enumClass;

    public EnumTypeAdapter(Class clazz) {
        super(0, clazz);
        boolean isEnum = clazz.isEnum();
        if (!isEnum) {
            Failures.fail(clazz, " is not an Enum type.");
            // throw null ends this branch for the compiler; if fail returns normally, it raises a
            // NullPointerException.
            throw null;
        }
        this.enumClass = clazz;
    }

    @Override
    public final String getTypeName() {
        return this.enumClass.getName();
    }

    /**
     * Scans the constants in declaration order and returns the first one whose name matches under
     * StringHelpers.equalsText(true, ...). If none matches, it throws IllegalArgumentException;
     * for example, "RED" on a class named Color gives "Enum value RED not found for type Color.".
     */
    @Override
    public final Enum findConstant(String value) {
        Class enumClass = this.enumClass;
        Object[] constants = enumClass.getEnumConstants();
        // getEnumConstants returns null only for non-enum classes, and the constructor has already
        // excluded those.
        constants.getClass();
        int length = constants.length;
        int i = 0;
        Object found;
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            found = constants[i];
            if (StringHelpers.equalsText(true, ((Enum)found).name(), value)) {
                break;
            }
            ++i;
        }
        Enum constant = (Enum)found;
        if (constant == null) {
            throw new IllegalArgumentException(FieldDescriptorFactory.startBuilder("Enum value ", value, " not found for type ").append(enumClass.getName())
                    .append('.').toString());
        }
        return constant;
    }
}
