/*
 * Builds, once at class initialisation, a lookup from Kotlin class objects to serializer and codec
 * singletons, and publishes it as CONVERTERS. Entries for String, the primitives, their arrays,
 * the unsigned types, Unit and Void are put unconditionally. Seven further entries each sit in
 * their own try block that swallows class-loading errors, so a class that fails to load drops only
 * its own entry. After every put, build() turns the builder into the map stored in the constant.
 * Reading the static field is what triggers class initialisation, so the first access runs this
 * whole block.
 */
package app.core;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
/**
 * Abstract with no instance members, so it serves only as the holder of the static map.
 */
public abstract class ConverterRegistry {


    static {
        {
            // QueryParamMap is used here as a builder: put collects pairs and build at the end
            // yields the stored map. CONVERTERS is assigned only after that, so no reader sees a
            // half-filled builder through the field.
            QueryParamMap converterRegistryBuilder = new QueryParamMap();
            // Each key is the KClass that Reflection.getOrCreateKotlinClass returns for a Java
            // class literal, primitive literals included. Each value is the object held in that
            // serializer's static field; put stores that reference, not a copy.
            KClass kClassRef = Reflection.getOrCreateKotlinClass(String.class);

            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef, stringSerializer);

            KClass kClassRef2 = Reflection.getOrCreateKotlinClass(char.class);
            CharSerializer charSerializer = CharSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef2, charSerializer);

            // Array literals get their own adapter or codec, kept apart from the serializer
            // registered for the element type just above.
            KClass kClassRef3 = Reflection.getOrCreateKotlinClass(char[].class);
            CharArrayAdapter charArrayAdapter = CharArrayAdapter.DEFAULT;
            converterRegistryBuilder.put(kClassRef3, charArrayAdapter);

            KClass kClassRef4 = Reflection.getOrCreateKotlinClass(double.class);
            DoubleDescriptors doubleDescriptors = DoubleDescriptors.INSTANCE;
            converterRegistryBuilder.put(kClassRef4, doubleDescriptors);

            KClass kClassRef5 = Reflection.getOrCreateKotlinClass(double[].class);
            DoubleArrayAdapter doubleArrayAdapter = DoubleArrayAdapter.instance;
            converterRegistryBuilder.put(kClassRef5, doubleArrayAdapter);

            KClass kClassRef6 = Reflection.getOrCreateKotlinClass(float.class);
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef6, floatSerializer);

            KClass kClassRef7 = Reflection.getOrCreateKotlinClass(float[].class);
            FloatArrayCodec floatArrayCodec = FloatArrayCodec.DEFAULT;
            converterRegistryBuilder.put(kClassRef7, floatArrayCodec);

            KClass kClassRef8 = Reflection.getOrCreateKotlinClass(long.class);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef8, longSerializer);

            KClass kClassRef9 = Reflection.getOrCreateKotlinClass(long[].class);
            LongArrayCodec longArrayCodec = LongArrayCodec.DEFAULT;
            converterRegistryBuilder.put(kClassRef9, longArrayCodec);

            // The unsigned classes are keyed by their own class literals, so UnsignedLong,
            // UnsignedInt, UnsignedShort and UnsignedByte never share a key with long, int, short
            // or byte.
            KClass kClassRef10 = Reflection.getOrCreateKotlinClass(UnsignedLong.class);
            UnsignedLongSerializer unsignedLongSerializer = UnsignedLongSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef10, unsignedLongSerializer);

            KClass kClassRef11 = Reflection.getOrCreateKotlinClass(int.class);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef11, intSerializer);

            KClass kClassRef12 = Reflection.getOrCreateKotlinClass(int[].class);
            IntArrayAdapter intArrayAdapter = IntArrayAdapter.instance;
            converterRegistryBuilder.put(kClassRef12, intArrayAdapter);

            KClass kClassRef13 = Reflection.getOrCreateKotlinClass(UnsignedInt.class);
            UnsignedIntSerializer unsignedIntSerializer = UnsignedIntSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef13, unsignedIntSerializer);

            KClass kClassRef14 = Reflection.getOrCreateKotlinClass(short.class);
            ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef14, shortSerializer);

            KClass kClassRef15 = Reflection.getOrCreateKotlinClass(short[].class);
            ShortArrayAdapter shortArrayAdapter = ShortArrayAdapter.DEFAULT;
            converterRegistryBuilder.put(kClassRef15, shortArrayAdapter);

            KClass kClassRef16 = Reflection.getOrCreateKotlinClass(UnsignedShort.class);
            ShortValueCodec shortValueCodec = ShortValueCodec.instance;
            converterRegistryBuilder.put(kClassRef16, shortValueCodec);

            KClass kClassRef17 = Reflection.getOrCreateKotlinClass(byte.class);
            ByteSerializer byteSerializer = ByteSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef17, byteSerializer);

            KClass kClassRef18 = Reflection.getOrCreateKotlinClass(byte[].class);
            ByteArrayAdapter byteArrayAdapter = ByteArrayAdapter.DEFAULT;
            converterRegistryBuilder.put(kClassRef18, byteArrayAdapter);

            KClass kClassRef19 = Reflection.getOrCreateKotlinClass(UnsignedByte.class);
            UnsignedByteSerializer unsignedByteSerializer = UnsignedByteSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef19, unsignedByteSerializer);

            KClass kClassRef20 = Reflection.getOrCreateKotlinClass(boolean.class);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef20, booleanSerializer);

            KClass kClassRef21 = Reflection.getOrCreateKotlinClass(boolean[].class);
            BooleanArrayAdapter booleanArrayAdapter = BooleanArrayAdapter.DEFAULT;
            converterRegistryBuilder.put(kClassRef21, booleanArrayAdapter);

            // Unit and Void close the unconditional list; every entry after this point is guarded.
            KClass kClassRef22 = Reflection.getOrCreateKotlinClass(Unit.class);
            UnitSerializer unitSerializer = UnitSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef22, unitSerializer);

            KClass kClassRef23 = Reflection.getOrCreateKotlinClass(Void.class);
            VoidSerializer voidSerializer = VoidSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef23, voidSerializer);

            {
                // Each guarded entry repeats one pattern: the class literal, the read of the
                // serializer field and the put all sit inside the try. A NoClassDefFoundError
                // raised while resolving any of them skips this put, and the next block still
                // runs.
                try {
                    // This throw can never run. It lets the try body throw ClassNotFoundException
                    // as far as Java's checking goes, because Java rejects a catch clause for a
                    // checked exception that its try body cannot throw.
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    KClass kClassRef24 = Reflection.getOrCreateKotlinClass(OptionalType1.class);
                    KTypeRef kTypeRef = OptionalType1.TYPE;
                    OptionalSerializer optionalSerializer = OptionalSerializer.INSTANCE;
                    converterRegistryBuilder.put(kClassRef24, optionalSerializer);
                } catch (NoClassDefFoundError | ClassNotFoundException unused) {
                }
            }
            {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // hk5, ck5 and pk5 are registered with LongListCodec, IntArrayCodec and
                    // ShortArrayCodec, each in a separate block, so one failing to load leaves the
                    // other two registered.
                    KClass kClassRef25 = Reflection.getOrCreateKotlinClass(hk5.class);
                    LongListCodec longListCodec = LongListCodec.DEFAULT;
                    converterRegistryBuilder.put(kClassRef25, longListCodec);
                } catch (NoClassDefFoundError | ClassNotFoundException unused2) {
                }
            }
            {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    KClass intArrayClass = Reflection.getOrCreateKotlinClass(ck5.class);
                    IntArrayCodec intArrayCodec = IntArrayCodec.DEFAULT;
                    converterRegistryBuilder.put(intArrayClass, intArrayCodec);
                } catch (NoClassDefFoundError | ClassNotFoundException unused3) {
                }
            }
            {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    KClass shortArrayClass = Reflection.getOrCreateKotlinClass(pk5.class);
                    ShortArrayCodec shortArrayCodec = ShortArrayCodec.DEFAULT;
                    converterRegistryBuilder.put(shortArrayClass, shortArrayCodec);
                } catch (NoClassDefFoundError | ClassNotFoundException unused4) {
                }
            }
            {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // UnsignedByteArray and UnsignedIntArray are guarded too, so if they fail to
                    // load, the unsigned scalar entries put earlier still stand.
                    KClass kClassRef27 = Reflection.getOrCreateKotlinClass(UnsignedByteArray.class);
                    UnsignedByteArrayCodec unsignedByteArrayCodec = UnsignedByteArrayCodec.DEFAULT;
                    converterRegistryBuilder.put(kClassRef27, unsignedByteArrayCodec);
                } catch (NoClassDefFoundError | ClassNotFoundException unused5) {
                }
            }
            {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    KClass kClassRef28 = Reflection.getOrCreateKotlinClass(UnsignedIntArray.class);
                    UnsignedIntArraySerializer unsignedIntArraySerializer = UnsignedIntArraySerializer.INSTANCE;
                    converterRegistryBuilder.put(kClassRef28, unsignedIntArraySerializer);
                } catch (NoClassDefFoundError | ClassNotFoundException unused6) {
                }
            }
            {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // This is the last guarded entry; whether its put succeeds or its class fails
                    // to load, control continues to build below.
                    KClass kClassRef29 = Reflection.getOrCreateKotlinClass(ExtraType.class);
                    ExtraType extraType = ExtraType.TYPE;
                    ExtraSerializer extraSerializer = ExtraSerializer.INSTANCE;
                    converterRegistryBuilder.put(kClassRef29, extraSerializer);
                } catch (NoClassDefFoundError | ClassNotFoundException unused7) {
                }
            }
            // build runs only after all 23 unconditional puts and up to 7 guarded ones, so the
            // published map reflects every class that loaded.
            QueryParamMap converters = converterRegistryBuilder.build();
            CONVERTERS = converters;
        }
    }

    /**
     * Declared final and assigned exactly once, at the end of the static block above, so the
     * reference never changes after class initialisation.
     */
    public static final QueryParamMap CONVERTERS;
}
