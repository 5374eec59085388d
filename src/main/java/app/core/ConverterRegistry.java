package app.core;

/**
 * Table from Kotlin classes to their serializers, filled once when the class initializes and
 * exposed as CONVERTERS. Primitives, their array classes and the unsigned types each get their own
 * key, so int, int[] and UnsignedInt resolve to different entries.
 */
public abstract class ConverterRegistry {


    static {
        {
            // Entries collect in this builder and become visible only through CONVERTERS at the
            // end. An exception escaping this block fails class initialization, and every later
            // access to the class then throws NoClassDefFoundError.
            QueryParamMap converterRegistryBuilder = new QueryParamMap();
            KClassRef kClassRef = JvmClassMapping.kotlinClass(String.class);

            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef, stringSerializer);

            KClassRef kClassRef2 = JvmClassMapping.kotlinClass(char.class);
            CharSerializer charSerializer = CharSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef2, charSerializer);

            KClassRef kClassRef3 = JvmClassMapping.kotlinClass(char[].class);
            CharArrayAdapter charArrayAdapter = CharArrayAdapter.DEFAULT;
            converterRegistryBuilder.put(kClassRef3, charArrayAdapter);

            KClassRef kClassRef4 = JvmClassMapping.kotlinClass(double.class);
            DoubleDescriptors doubleDescriptors = DoubleDescriptors.INSTANCE;
            converterRegistryBuilder.put(kClassRef4, doubleDescriptors);

            KClassRef kClassRef5 = JvmClassMapping.kotlinClass(double[].class);
            DoubleArrayAdapter doubleArrayAdapter = DoubleArrayAdapter.instance;
            converterRegistryBuilder.put(kClassRef5, doubleArrayAdapter);

            KClassRef kClassRef6 = JvmClassMapping.kotlinClass(float.class);
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef6, floatSerializer);

            KClassRef kClassRef7 = JvmClassMapping.kotlinClass(float[].class);
            FloatArrayCodec floatArrayCodec = FloatArrayCodec.DEFAULT;
            converterRegistryBuilder.put(kClassRef7, floatArrayCodec);

            KClassRef kClassRef8 = JvmClassMapping.kotlinClass(long.class);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef8, longSerializer);

            KClassRef kClassRef9 = JvmClassMapping.kotlinClass(long[].class);
            LongArrayCodec longArrayCodec = LongArrayCodec.DEFAULT;
            converterRegistryBuilder.put(kClassRef9, longArrayCodec);

            KClassRef kClassRef10 = JvmClassMapping.kotlinClass(UnsignedLong.class);
            UnsignedLongSerializer unsignedLongSerializer = UnsignedLongSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef10, unsignedLongSerializer);

            KClassRef kClassRef11 = JvmClassMapping.kotlinClass(int.class);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef11, intSerializer);

            KClassRef kClassRef12 = JvmClassMapping.kotlinClass(int[].class);
            IntArrayAdapter intArrayAdapter = IntArrayAdapter.instance;
            converterRegistryBuilder.put(kClassRef12, intArrayAdapter);

            KClassRef kClassRef13 = JvmClassMapping.kotlinClass(UnsignedInt.class);
            UnsignedIntSerializer unsignedIntSerializer = UnsignedIntSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef13, unsignedIntSerializer);

            KClassRef kClassRef14 = JvmClassMapping.kotlinClass(short.class);
            ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef14, shortSerializer);

            KClassRef kClassRef15 = JvmClassMapping.kotlinClass(short[].class);
            ShortArrayAdapter shortArrayAdapter = ShortArrayAdapter.DEFAULT;
            converterRegistryBuilder.put(kClassRef15, shortArrayAdapter);

            KClassRef kClassRef16 = JvmClassMapping.kotlinClass(UnsignedShort.class);
            ShortValueCodec shortValueCodec = ShortValueCodec.instance;
            converterRegistryBuilder.put(kClassRef16, shortValueCodec);

            KClassRef kClassRef17 = JvmClassMapping.kotlinClass(byte.class);
            ByteSerializer byteSerializer = ByteSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef17, byteSerializer);

            KClassRef kClassRef18 = JvmClassMapping.kotlinClass(byte[].class);
            ByteArrayAdapter byteArrayAdapter = ByteArrayAdapter.DEFAULT;
            converterRegistryBuilder.put(kClassRef18, byteArrayAdapter);

            KClassRef kClassRef19 = JvmClassMapping.kotlinClass(UnsignedByte.class);
            UnsignedByteSerializer unsignedByteSerializer = UnsignedByteSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef19, unsignedByteSerializer);

            KClassRef kClassRef20 = JvmClassMapping.kotlinClass(boolean.class);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef20, booleanSerializer);

            KClassRef kClassRef21 = JvmClassMapping.kotlinClass(boolean[].class);
            BooleanArrayAdapter booleanArrayAdapter = BooleanArrayAdapter.DEFAULT;
            converterRegistryBuilder.put(kClassRef21, booleanArrayAdapter);

            KClassRef kClassRef22 = JvmClassMapping.kotlinClass(Unit.class);
            UnitSerializer unitSerializer = UnitSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef22, unitSerializer);

            KClassRef kClassRef23 = JvmClassMapping.kotlinClass(Void.class);
            VoidSerializer voidSerializer = VoidSerializer.INSTANCE;
            converterRegistryBuilder.put(kClassRef23, voidSerializer);

            {
                // Each trailing entry is optional. If its class is absent, NoClassDefFoundError or
                // ClassNotFoundException skips just that entry, and the rest of the table is still
                // built.
                try {
                    if (false) {
                        // Java rejects a catch of a checked exception that the try block cannot
                        // throw. This unreachable throw lets ClassNotFoundException appear in the
                        // catch.
                        throw (ClassNotFoundException) null;
                    }
                    KClassRef kClassRef24 = JvmClassMapping.kotlinClass(OptionalType1.class);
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
                    KClassRef kClassRef25 = JvmClassMapping.kotlinClass(hk5.class);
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
                    KClassRef intArrayClass = JvmClassMapping.kotlinClass(ck5.class);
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
                    KClassRef shortArrayClass = JvmClassMapping.kotlinClass(pk5.class);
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
                    KClassRef kClassRef27 = JvmClassMapping.kotlinClass(UnsignedByteArray.class);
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
                    KClassRef kClassRef28 = JvmClassMapping.kotlinClass(UnsignedIntArray.class);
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
                    KClassRef kClassRef29 = JvmClassMapping.kotlinClass(ExtraType.class);
                    ExtraType extraType = ExtraType.TYPE;
                    ExtraSerializer extraSerializer = ExtraSerializer.INSTANCE;
                    converterRegistryBuilder.put(kClassRef29, extraSerializer);
                } catch (NoClassDefFoundError | ClassNotFoundException unused7) {
                }
            }
            // CONVERTERS is assigned only after every entry, optional ones included, has been
            // tried.
            QueryParamMap converters = converterRegistryBuilder.build();
            CONVERTERS = converters;
        }
    }

    /**
     * Final and assigned in the static block above; Java allows that assignment to come before the
     * declaration in source.
     */
    public static final QueryParamMap CONVERTERS;
}
