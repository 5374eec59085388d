package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Stands in for the native core (the remote-support engine behind the *SWIGJNI classes) under
 * Robolectric. It is no engine: every shadow in standin.shadow hands its call here, and call()
 * answers by the SWIG naming rules:
 * <ul>
 * <li>new_X: a fresh non-zero pointer; X_SWIGUpcast: the same pointer; delete_X, director_connect,
 * change_ownership, swig_module_init: nothing.</li>
 * <li>a SWIG vector's doAdd/doGet/doSet/doRemove/doSize/clear/isEmpty: a list kept per pointer;
 * Create* returning a pointer: a fresh pointer.</li>
 * <li>X_OnCallback / X_PerformCallback (a callback's own implementation): nothing; Disconnect drops a
 * kept callback, IsConnected tells whether it is kept; X_Equal / X_NotEqual compare the kept fields;
 * On* / on* (what the user did, told to the core): recorded in {@link #reports}.</li>
 * <li>Report* (analytics): only recorded in {@link #reports}.</li>
 * <li>Register*: the callback (the last argument) is kept under the method name; {@link #fire} calls
 * it as the core would. Unregister* drops it.</li>
 * <li>NativeLiveDataX_RegisterNative / _GetNativeValue: the value is kept per pointer; {@link #setValue}
 * changes it and fires the value's change callback.</li>
 * <li>Set*: kept per receiver; a getter of the same name reads it back. Getters (Get*, Is*, Has*,
 * Should*, field _get) otherwise answer "" for strings, a stable non-zero pointer for long (0 for a
 * measured figure's field: bandwidth, latency), 0 / false for numbers and flags.</li>
 * <li>the calls in {@link #handlers}: what the core would do (sessions, incoming calls).</li>
 * </ul>
 * Any other call throws UnsupportedOperationException: an unknown native call fails loudly.
 */
public final class NativeCore {
    /** Every call, "Class.method", in order. */
    public static final List<String> journal = new CopyOnWriteArrayList<>();
    /** Report* calls, "method", in order. */
    public static final List<String> reports = new CopyOnWriteArrayList<>();
    /** Kept callbacks by registering method (e.g. "ISessionStatusViewModel_RegisterForSessionEnd"). */
    public static final Map<String, List<Object>> callbacks = new LinkedHashMap<>();
    /** Values kept by key: NativeLiveData pointers, and "receiverPointer:Name" for Set*. */
    public static final Map<Object, Object> values = Collections.synchronizedMap(new HashMap<>());
    /** Answers for single native methods, by method name; arguments as the JNI method has them. */
    public static final Map<String, Function<Object[], Object>> handlers = new HashMap<>();
    private static final Map<Long, List<Object>> liveDataCallbacks = new HashMap<>();
    private static final Map<String, Long> stablePointers = new HashMap<>();
    private static long nextPointer;

    private NativeCore() {
    }

    /** Forgets all state: call it before each test (static state outlives a test in one sandbox). */
    public static void reset() {
        journal.clear();
        reports.clear();
        callbacks.clear();
        values.clear();
        handlers.clear();
        liveDataCallbacks.clear();
        stablePointers.clear();
        nextPointer = 0x1000;
        Scenarios.install();
    }

    static {
        reset();
    }

    public static long freshPointer() {
        nextPointer += 0x10;
        return nextPointer;
    }

    /** The same non-zero pointer for the same key. */
    public static long stablePointer(String key) {
        return stablePointers.computeIfAbsent(key, k -> freshPointer());
    }

    public static Object call(String jniClass, String method, Class<?> returnType, Object... args) {
        journal.add(jniClass + "." + method);
        Function<Object[], Object> handler = handlers.get(method);
        if (handler != null) {
            return handler.apply(args);
        }
        String op = method.substring(method.indexOf('_') + 1);
        if (method.equals("swig_module_init") || method.startsWith("delete_") || op.equals("director_connect")
                || op.equals("change_ownership")) {
            return null;
        }
        if (method.startsWith("new_")) {
            return freshPointer();
        }
        if (op.equals("SWIGUpcast")) {
            return args[0];
        }
        if (op.equals("OnCallback") || op.equals("PerformCallback")) {
            return null; // a callback's own implementation in the core does nothing
        }
        if (op.equals("Disconnect")) {
            callbacks.values().forEach(kept -> kept.remove(args[1]));
            return null;
        }
        if (op.equals("IsConnected")) {
            return callbacks.values().stream().anyMatch(kept -> kept.contains(args[1]));
        }
        if ((op.equals("Equal") || op.equals("NotEqual")) && args.length == 4) {
            boolean equal = args[0].equals(args[2]) || fields(args[0]).equals(fields(args[2]));
            return op.equals("Equal") == equal;
        }
        if (op.matches("(On|on)[A-Z]\\w*") && returnType == void.class && args.length >= 2) {
            reports.add(method); // the app tells the core what the user did
            return null;
        }
        if (op.matches("do(Add__SWIG_[01]|Get|Set|Remove|RemoveRange|Size|Capacity|Reserve)|clear|isEmpty")) {
            return vector(op, args);
        }
        if (op.startsWith("Create") && returnType == long.class) {
            return freshPointer();
        }
        if (op.startsWith("Report") || op.startsWith("report")) {
            reports.add(method);
            return defaultValue(returnType, method, args);
        }
        if (op.equals("RegisterNative")) {
            liveDataCallbacks.computeIfAbsent((Long) args[0], k -> new ArrayList<>()).add(args[3]); // each wrapper of the value registers its own
            return null;
        }
        if (op.equals("GetNativeValue")) {
            Object value = values.get(args[0]);
            return value != null ? value : defaultValue(returnType, method, args);
        }
        if (op.startsWith("Unregister") || op.startsWith("unregister")) {
            callbacks.remove(method.replace("Unregister", "Register").replace("unregister", "register"));
            return null;
        }
        if (op.startsWith("Register") || op.startsWith("register")) {
            callbacks.computeIfAbsent(method, k -> new ArrayList<>()).add(args[args.length - 1]);
            return defaultValue(returnType, method, args);
        }
        if (op.startsWith("Update") && returnType == void.class && args.length > 2) {
            // UpdateX(pointer, wrapper, values...): the core keeps the values under "pointer:x"
            values.put(args[0] + ":" + op.substring("Update".length()).toLowerCase(), java.util.Arrays.asList(args).subList(2, args.length));
            return null;
        }
        String name = op.replaceFirst("^(Set|set)", "").replaceFirst("_set$", "");
        if ((op.startsWith("Set") || op.startsWith("set") || op.endsWith("_set")) && args.length == 3 && returnType == void.class) {
            values.put(args[0] + ":" + name.toLowerCase(), args[2]);
            return null;
        }
        if (op.matches("(Get|get|Is|is|Has|has|Should|should)[A-Z].*|.*_get") && returnType != void.class) {
            String key = (args.length > 0 ? args[0] : "") + ":" + op.replaceFirst("^(Get|get)", "").replaceFirst("_get$", "").toLowerCase();
            Object value = values.get(key);
            if (value == null && returnType == long.class && op.matches("(bandwidth\\w*|latency)_get")) {
                return 0L; // a figure the core measures (a stream's bandwidth, latency): none measured here
            }
            return value != null ? value : defaultValue(returnType, method, args);
        }
        throw new UnsupportedOperationException("native core stand-in: no answer for " + jniClass + "." + method);
    }

    /** The values kept for a struct or value at pointer ("pointer:field"), by field. */
    private static Map<String, Object> fields(Object pointer) {
        Map<String, Object> fields = new HashMap<>();
        String prefix = pointer + ":";
        values.forEach((key, value) -> {
            if (key instanceof String && ((String) key).startsWith(prefix)) {
                fields.put(((String) key).substring(prefix.length()), value);
            }
        });
        return fields;
    }

    /**
     * A SWIG std::vector (X_doAdd, X_doGet, X_doSize ...): its elements are kept as a list under
     * "pointer:vector" in {@link #values}, in the JNI form (an enum as its int, an object as its pointer).
     */
    @SuppressWarnings("unchecked")
    private static Object vector(String op, Object[] args) {
        List<Object> list = (List<Object>) values.computeIfAbsent(args[0] + ":vector", k -> new ArrayList<>());
        switch (op) {
            case "doAdd__SWIG_0": list.add(args[2]); return null;
            case "doAdd__SWIG_1": list.add((Integer) args[2], args[3]); return null;
            case "doGet": return list.get((Integer) args[2]);
            case "doSet": return list.set((Integer) args[2], args[3]);
            case "doRemove": return list.remove((int) (Integer) args[2]);
            case "doRemoveRange": list.subList((Integer) args[2], (Integer) args[3]).clear(); return null;
            case "doSize": case "doCapacity": return list.size();
            case "doReserve": return null;
            case "clear": list.clear(); return null;
            default: return list.isEmpty();
        }
    }

    private static Object defaultValue(Class<?> type, String method, Object[] args) {
        if (type == void.class) return null;
        if (type == String.class) return "";
        if (type == long.class) return stablePointer(method + "@" + (args.length > 0 ? args[0] : ""));
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        if (type == double.class) return 0.0;
        if (type == float.class) return 0f;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == byte[].class) return new byte[0];
        if (type == java.math.BigInteger.class) return java.math.BigInteger.ZERO;
        throw new UnsupportedOperationException("native core stand-in: no default " + type + " for " + method);
    }

    /** Changes the value of the NativeLiveData at pointer and fires its change callbacks, as the core does. */
    public static void setValue(long pointer, Object value) {
        values.put(pointer, value);
        for (Object callback : new ArrayList<>(liveDataCallbacks.getOrDefault(pointer, new ArrayList<>()))) {
            perform(callback);
        }
    }

    /** Calls every callback kept by the registering method with these arguments; returns how many. */
    public static int fire(String registerMethod, Object... args) {
        List<Object> kept = callbacks.getOrDefault(registerMethod, new ArrayList<>());
        for (Object callback : new ArrayList<>(kept)) {
            perform(callback, args);
        }
        return kept.size();
    }

    /**
     * As the SWIG director does: an int for an enum parameter becomes the enum through its swigToEnum,
     * a long for a wrapper parameter becomes a wrapper (not owning) of that pointer.
     */
    private static Object[] toParameterTypes(Class<?>[] types, Object[] args) throws ReflectiveOperationException {
        Object[] out = args.clone();
        for (int i = 0; i < args.length; i++) {
            if (types[i].isEnum() && args[i] instanceof Integer) {
                out[i] = types[i].getMethod("swigToEnum", int.class).invoke(null, args[i]);
            } else if (!types[i].isPrimitive() && args[i] instanceof Long && !types[i].isInstance(args[i])) {
                out[i] = types[i].getConstructor(long.class, boolean.class).newInstance(args[i], false);
            }
        }
        return out;
    }

    /** The native side of a director call: callback.PerformCallback(args) (or OnCallback). */
    public static void perform(Object callback, Object... args) {
        for (String name : new String[] {"PerformCallback", "OnCallback"}) {
            for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                        try {
                            m.setAccessible(true);
                            m.invoke(callback, toParameterTypes(m.getParameterTypes(), args));
                            return;
                        } catch (java.lang.reflect.InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        throw new UnsupportedOperationException("native core stand-in: cannot call " + callback);
    }
}
