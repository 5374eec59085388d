/*
 * Hands out one fixed TypeAdapter for a matching type, either by exact class (kind 0) or by any
 * subclass (other kinds); a null result declines the request.
 */
package app.core;

public final class TypeAdapterFactoryImpl implements TypeAdapterFactory {

    public final TypeAdapter adapter;

    public TypeAdapterFactoryImpl(Class type, TypeAdapter adapter, int kind) {
        this.kind = kind;
        this.type = type;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(JsonSerializer gson, TypeToken<T> type) {
        switch (kind) {
            case 0:
                // Exact match only: registered for Number, a request for Integer gets null here.
                return type.rawType == this.type ? (TypeAdapter<T>) adapter : null;
            default:
                Class<? super T> requestedType = type.rawType;
                if (!this.type.isAssignableFrom(requestedType)) {
                    return null;
                }
                // Registered for Number, a request for Integer passes isAssignableFrom and gets a
                // HierarchyTypeAdapter over this factory and Integer.
                return (TypeAdapter<T>) new HierarchyTypeAdapter(this, requestedType);
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
            default:
                return "Factory[typeHierarchy=" + type.getName() + ",adapter=" + adapter + "]";
        }
    }

    public final int kind;
    public final Class type;

}
