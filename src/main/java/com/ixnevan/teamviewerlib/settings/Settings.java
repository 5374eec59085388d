package com.ixnevan.teamviewerlib.settings;

import app.core.PreferenceKeys;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The core's settings (configuration ids, LAN mode, login state ...), read by key. The native
 * settings store behind it is not in this tree, so values live here for the process: a key never
 * set reads as "" or false. Listeners get a registration id, and are told when a setting they
 * observe (by its setting name) is set to a new value.
 */
public final class Settings {
    public static final Companion Companion = new Companion();
    public static final Settings INSTANCE = new Settings();

    /** Told the name of an observed setting after it changed. */
    public interface ChangeListener {
        void onSettingChanged(String name);
    }

    /** Where a setting lives in the older typed API; the machine's settings are the ones kept here. */
    public enum Scope {
        MACHINE
    }

    private final Map<String, Object> values = new HashMap<>();
    private final Map<Object, Integer> typedListeners = new HashMap<>();
    private final Map<Integer, Integer> earlierTypedIds = new HashMap<>();
    private final Map<Integer, ChangeListener> listeners = new HashMap<>();
    private final Map<Integer, Set<String>> observed = new HashMap<>();
    private final Set<ChangeListener> allListeners = new HashSet<>();
    private int nextId = 1;

    private Settings() {
    }

    private boolean initialized;

    /** Readies the store once per process; values set before stay. */
    public synchronized void initialize() {
        if (!initialized) {
            initialized = true;
            Log.i("Settings", "initialized");
        }
    }

    public static String getString(PreferenceKeys key) {
        Object value;
        synchronized (INSTANCE) {
            value = INSTANCE.values.get(key.getKey());
        }
        return value instanceof String ? (String) value : "";
    }

    public static void setString(PreferenceKeys key, String value) {
        INSTANCE.put(key.getKey(), value);
    }

    public static void setBoolean(PreferenceKeys key, boolean value) {
        INSTANCE.put(key.getKey(), value);
    }

    public static void setLong(PreferenceKeys key, long value) {
        INSTANCE.put(key.getKey(), value);
    }

    public static void setIntArray(PreferenceKeys key, int[] value) {
        INSTANCE.put(key.getKey(), java.util.Arrays.asList(java.util.Arrays.stream(value).boxed().toArray()));
    }

    /** The conditional access servers the core connects through, replacing any set before. */
    public static void setConditionalAccessServers(String[] servers) {
        INSTANCE.put("ConditionalAccessServers", java.util.Arrays.asList(servers));
    }

    /** The device's own ID, kept as a long under "DyngateID"; 0 until the core has assigned one. */
    public static DyngateID getDyngateId() {
        Object value;
        synchronized (INSTANCE) {
            value = INSTANCE.values.get("DyngateID");
        }
        return DyngateID.FromLong(value instanceof Long ? (Long) value : 0L);
    }

    public static Settings getInstance() {
        return INSTANCE;
    }

    public static Settings getCurrent() {
        return INSTANCE;
    }

    /** The settings are valid once the store has been initialized for this process. */
    public synchronized boolean IsValid() {
        return initialized;
    }

    /** Registers a listener that is told of every setting that changes. */
    public synchronized void addListener(ChangeListener listener) {
        allListeners.add(listener);
    }

    /** Registers a listener; it hears nothing until observeSetting names a setting for its id. */
    public synchronized int registerListener(ChangeListener listener) {
        int id = nextId++;
        listeners.put(id, listener);
        return id;
    }

    /** Older typed API: listener is told the old and the new value of key's setting as ints. */
    public synchronized void registerListener(shared.SettingsChangeListener listener, Scope scope, PreferenceKeys key) {
        int[] last = {intValue(key)};
        registerTyped(listener, key, name -> {
            int current = intValue(key);
            int old = last[0];
            last[0] = current;
            listener.onChanged(old, current);
        });
    }

    /** Older typed API: listener is told key (its ordinal) and the new value of its setting as an int. */
    public synchronized void registerListener(o.IPreferenceChangedCallback listener, Scope scope, PreferenceKeys key) {
        registerTyped(listener, key, name -> listener.onValueChanged(key.ordinal(), intValue(key)));
    }

    private void registerTyped(Object listener, PreferenceKeys key, ChangeListener adapter) {
        int id = registerListener(adapter);
        Integer earlier = typedListeners.put(listener, id);
        if (earlier != null) {
            earlierTypedIds.put(id, earlier);
        }
        Companion.observeSetting(id, key.getKey());
    }

    /** Removes a listener of the older typed API. */
    public synchronized void unregisterListener(Object listener) {
        Integer id = typedListeners.remove(listener);
        while (id != null) {
            Companion.unregister(id);
            id = earlierTypedIds.remove(id);
        }
    }

    private synchronized int intValue(PreferenceKeys key) {
        Object value = values.get(key.getKey());
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private void put(String name, Object value) {
        Set<ChangeListener> toTell = new HashSet<>();
        synchronized (this) {
            if (value.equals(values.put(name, value))) {
                return;
            }
            toTell.addAll(allListeners);
            for (Map.Entry<Integer, Set<String>> entry : observed.entrySet()) {
                if (entry.getValue().contains(name) && listeners.containsKey(entry.getKey())) {
                    toTell.add(listeners.get(entry.getKey()));
                }
            }
        }
        for (ChangeListener listener : toTell) {
            listener.onSettingChanged(name);
        }
    }

    /** The device's own ID as a number (its DyngateID); 0 until the core has assigned one. */
    public long getClientId() {
        return getDyngateId().ToLong();
    }

    public static final class Companion {
        private Companion() {
        }

        public static Settings getInstance() {
            return INSTANCE;
        }

        public static boolean getBoolean(String name) {
            synchronized (INSTANCE) {
                return Boolean.TRUE.equals(INSTANCE.values.get(name));
            }
        }

        /** Binds listener id to the setting called name; an unknown id is only logged. */
        public static void observeSetting(int id, String name) {
            synchronized (INSTANCE) {
                if (!INSTANCE.listeners.containsKey(id)) {
                    Log.w("Settings", "No listener " + id + " to observe " + name);
                    return;
                }
                Set<String> names = INSTANCE.observed.get(id);
                if (names == null) {
                    names = new HashSet<>();
                    INSTANCE.observed.put(id, names);
                }
                names.add(name);
            }
        }

        /** Removes the listener with this id. */
        public static void unregister(int id) {
            synchronized (INSTANCE) {
                INSTANCE.listeners.remove(id);
                INSTANCE.observed.remove(id);
            }
        }
    }
}
