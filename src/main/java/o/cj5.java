/*
 * Builds, once at class initialization, a fixed set of adapter entries for common JDK types. These
 * cover Class and BitSet, the boolean, byte, short, int and char primitives with their boxed
 * classes, the atomic types, String and its builders, URL, URI, InetAddress, UUID, Currency and
 * Locale. si5 entries pair one Class with an adapter and a 0 or 1 flag, while ui5 entries pair a
 * primitive class, its boxed class and an adapter. The remaining fields hold standalone adapter
 * objects or shared instances taken from fc2 and yd1.
 */
package o;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class cj5 {
    public static final si5 a;
    public static final si5 b;
    public static final wi5 c;
    public static final ui5 d;
    public static final ui5 e;
    public static final ui5 f;
    public static final ui5 g;
    public static final si5 h;
    public static final si5 i;
    public static final si5 j;
    public static final ai5 k;
    public static final ui5 l;
    public static final fi5 m;
    public static final gi5 n;
    public static final hi5 o_3;
    public static final si5 p;
    public static final si5 q;
    public static final si5 r;
    public static final si5 s;
    public static final si5 t;
    public static final si5 u;
    public static final si5 v;
    public static final si5 w;
    public static final me3 x;
    public static final si5 y;
    public static final fc2 z;
    public static final si5 A;
    public static final xd1 B;

    static {
        Class<Class> classType = Class.class;
        // Several adapters come from a() on a fresh object rather than being used directly, and
        // that object is then dropped.
        wh5 classAdapter = new ji5().a();
        a = new si5(classType, classAdapter, 0);
        Class<BitSet> bitSetType = BitSet.class;
        wh5 bitSetAdapter = new ti5().a();
        b = new si5(bitSetType, bitSetAdapter, 0);
        // booleanAdapter serves only d. c is a separate wi5 instance with no type attached here.
        vi5 booleanAdapter = new vi5();
        c = new wi5();
        d = new ui5(boolean.class, Boolean.class, booleanAdapter);
        xi5 byteAdapter = new xi5();
        e = new ui5(byte.class, Byte.class, byteAdapter);
        yi5 shortAdapter = new yi5();
        f = new ui5(short.class, Short.class, shortAdapter);
        zi5 integerAdapter = new zi5();
        g = new ui5(int.class, Integer.class, integerAdapter);
        Class<AtomicInteger> atomicIntegerType = AtomicInteger.class;
        wh5 atomicIntegerAdapter = new aj5().a();
        h = new si5(atomicIntegerType, atomicIntegerAdapter, 0);
        Class<AtomicBoolean> atomicBooleanType = AtomicBoolean.class;
        wh5 atomicBooleanAdapter = new bj5().a();
        i = new si5(atomicBooleanType, atomicBooleanAdapter, 0);
        Class<AtomicIntegerArray> atomicIntegerArrayType = AtomicIntegerArray.class;
        wh5 atomicIntegerArrayAdapter = new zh5().a();
        j = new si5(atomicIntegerArrayType, atomicIntegerArrayAdapter, 0);
        k = new ai5();
        new bi5();
        new ci5();
        di5 characterAdapter = new di5();
        l = new ui5(char.class, Character.class, characterAdapter);
        // stringAdapter is created here but first used by p, after m, n and o_3 are set.
        ei5 stringAdapter = new ei5();
        m = new fi5();
        n = new gi5();
        o_3 = new hi5();
        p = new si5(String.class, stringAdapter, 0);
        Class<StringBuilder> stringBuilderType = StringBuilder.class;
        ii5 stringBuilderAdapter = new ii5();
        q = new si5(stringBuilderType, stringBuilderAdapter, 0);
        Class<StringBuffer> stringBufferType = StringBuffer.class;
        ki5 stringBufferAdapter = new ki5();
        r = new si5(stringBufferType, stringBufferAdapter, 0);
        Class<URL> urlType = URL.class;
        li5 urlAdapter = new li5();
        s = new si5(urlType, urlAdapter, 0);
        Class<URI> uriType = URI.class;
        mi5 uriAdapter = new mi5();
        t = new si5(uriType, uriAdapter, 0);
        Class<InetAddress> inetAddressType = InetAddress.class;
        ni5 inetAddressAdapter = new ni5();
        // u and A are the only si5 entries built with flag 1 instead of 0.
        u = new si5(inetAddressType, inetAddressAdapter, 1);
        Class<UUID> uuidType = UUID.class;
        oi5 uuidAdapter = new oi5();
        v = new si5(uuidType, uuidAdapter, 0);
        Class<Currency> currencyType = Currency.class;
        wh5 currencyAdapter = new pi5().a();
        w = new si5(currencyType, currencyAdapter, 0);
        qi5 wrappedAdapter = new qi5();
        // x wraps qi5 in an me3 with 1 and has no Class attached here.
        x = new me3(wrappedAdapter, 1);
        Class<Locale> localeType = Locale.class;
        ri5 localeAdapter = new ri5();
        y = new si5(localeType, localeAdapter, 0);
        // z must be assigned before A, which uses it as the adapter for ec2. Reading it earlier in
        // this block would give null.
        z = fc2.a;
        A = new si5(ec2.class, z, 1);
        B = yd1.d;
    }
}
