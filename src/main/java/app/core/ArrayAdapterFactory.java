/*
 * Builds serializer adapters for array types, covering both plain array classes and generic array
 * types. It resolves the element type, asks the serializer for that element's adapter, and wraps
 * the result in an array adapter.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayAdapterFactory implements TypeAdapterFactory {
   @Override
   public final TypeAdapter create(JsonSerializer serializer, TypeToken token) {
      Type type = token.type;
      boolean isGenericArray = type instanceof GenericArrayType;
      // Non-array types get null here, which declines the token; this includes non-array classes
      // and parameterized types.
      if (!isGenericArray && (!(type instanceof Class) || !((Class) type).isArray())) {
         return null;
      }
      Type componentType;
      if (isGenericArray) {
         componentType = ((GenericArrayType) type).getGenericComponentType();
      } else {
         componentType = ((Class) type).getComponentType();
      }
      // The element adapter comes from the serializer's own lookup, and the raw element class is
      // passed alongside it.
      TypeAdapter componentAdapter = serializer.getAdapter(new TypeToken<>(componentType));
      return new ArrayValueAdapter(serializer, componentAdapter, TypeUtils.rawType(componentType));
   }
}
