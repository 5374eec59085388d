/*
 * One adapter class serves many unrelated callback and helper interfaces. Each constructor fixes
 * an integer kind and stores a delegate object. Each interface method then casts the delegate to
 * the type it expects and forwards to it. A few methods also branch on kind. Calling a method on
 * an instance built for a different kind therefore fails with a ClassCastException at the cast.
 * The rest is shared static state: a lazily created kind-0 singleton and several prebuilt
 * constants.
 */
package app.core;

import android.media.Image;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public class MultiAdapter implements Consumer2, Encoder2, ConfigListener, Bundler, Applier, Closeable2, Sink2 {
    /**
     * Created on first use by getInstance, under the class lock.
     */
    public static MultiAdapter instance;
    /**
     * Chooses the branch in onSuccess, onFailure, onApplyInsets and toString, and tells which
     * constructor built the instance.
     */
    public final int kind;
    /**
     * The object that every interface method casts and forwards to. Its runtime type must match
     * the method being called.
     */
    public Object delegate;
    /**
     * A kind-1 constant whose delegate is a nine-element float array. toString reports "Bradford"
     * for this kind.
     */
    public static final MultiAdapter bradford = new MultiAdapter(1, new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    public static final MultiAdapter nullAdapter = new MultiAdapter(3, null);
    public static final ConfigValues defaultConfig = new ConfigValues(0, false, false, 0, 0);
    /**
     * Used by the default constructor branch when the reflective factory lookup fails.
     */
    public static final DescriptorFactory fallbackHolder = new DescriptorFactory(1);

    /**
     * The layout argument is not kept; only the callback holder becomes the delegate.
     */
    public MultiAdapter(RelativeLayout relativeLayout, CallbackHolder callbackHolder) {
        this.kind = 4;
        this.delegate = callbackHolder;
    }

    /**
     * The flag is ignored and the delegate stays null. getInstance builds its kind-0 singleton
     * through this constructor.
     */
    public MultiAdapter(int i, boolean flag) {
        this.kind = i;
    }

    public MultiAdapter(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public MultiAdapter(boolean value) {
        this.kind = 7;
        this.delegate = new AtomicBoolean(value);
    }

    /**
     * Rejects a key manager that lists no factory for the requested primitive class. Void is
     * accepted even when it is not listed.
     */
    public MultiAdapter(KeyManagerSpec keyManager, Class<?> primitiveClass) {
        this.kind = 29;
        if (!((Map) keyManager.primitiveFactories).keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException("Given internalKeyMananger " + keyManager.toString()
                    + " does not support primitive class " + primitiveClass.getName());
        }
        this.delegate = keyManager;
    }

    public MultiAdapter(EditText editText) {
        this.kind = 21;
        this.delegate = new EditTextHelper(editText);
    }

    /**
     * Kinds 13, 15, 17, 22 and 23 each get a fixed delegate. Every other kind, including 0, falls
     * to the default branch and gets a composite info factory.
     */
    public MultiAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 13:
                this.delegate = new SlotHolder(27);
                return;
            case 15: {
                Map map = Collections.EMPTY_MAP;
                List list = Collections.EMPTY_LIST;
                this.delegate = list;
                return;
            }
            case 17: {
                GaloisField field = GaloisField.DEFAULT;
                // Kind 17 wraps a Galois field; processBytes decodes through this holder.
                this.delegate = new DelegateHolder(4, field);
                return;
            }
            case 22:
                this.delegate = ConstantHolder.DEFAULT;
                return;
            case 23:
                this.delegate = (ExtraSupportedSurfaceCombinationsQuirk) QuirkRegistry.INSTANCE.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            default: {
                // Prefers the full protobuf descriptor factory when it is on the classpath.
                InfoFactory factory;
                try {
                    factory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    // Any failure lands here: a missing class, a missing method or an invocation
                    // error. In each case the static fallback is used instead.
                    factory = fallbackHolder;
                }
                // The default factory is placed first and the reflected or fallback factory
                // second.
                InfoFactory[] factories = {DescriptorFactory.defaultFactory, factory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = TextEncoding.DEFAULT_CHARSET;
                this.delegate = composite;
                return;
            }
        }
    }

    /**
     * Interfaces are tested first because interfaces also carry the abstract modifier and would
     * otherwise get the abstract-class message. Concrete classes yield null.
     */
    public static String getInstantiationError(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        }
        return null;
    }

    /**
     * Being synchronized, concurrent first calls cannot create two singletons.
     */
    public static synchronized MultiAdapter getInstance() {
        if (instance == null) {
            instance = new MultiAdapter(0, false);
        }
        return instance;
    }

    /**
     * Expects the kind-13 delegate: a SlotHolder whose value is a SuccessResult, which is cleared
     * to null.
     */
    public void clearCallback() {
        ((SuccessResult) ((SlotHolder) this.delegate).value).set(null);
    }

    // Mode 0 uses every byte; modes 1 and 2 use the even or odd interleaved bytes.
    public int processBytes(byte[] bytes, int offset, int length, int ecLength, int mode) throws ProtoException {
        int result;
        // Example: length 10, ecLength 6, mode 1 gives 16 / 2 = 8 codewords. These come from the
        // bytes at relative positions 0, 2, …, 14.
        int count = (ecLength + length) / (mode == 0 ? 1 : 2);
        int[] codewords = new int[count];
        int j = 0;
        for (int i = 0; i < ecLength + length; i++) {
            // Mode 1 keeps positions where i % 2 == 0 and mode 2 keeps positions where i % 2 == 1.
            // Position i goes to codeword i / 2.
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[i / (mode == 0 ? 1 : 2)] = bytes[i + offset] & 255;
            }
        }
        try {
            // The error-correction count is halved the same way as the codeword count, so decode
            // sees one interleaved stream as a standalone block.
            result = ((DelegateHolder) this.delegate).decode(codewords, ecLength / (mode == 0 ? 1 : 2));
        } catch (CodecException e) {
            // A decode failure surfaces as the shared ProtoException, and bytes stays unmodified.
            throw ProtoException.getInstance();
        }
        // Only the first length positions, the data part, are written back. The error-correction
        // bytes after them are left as they were.
        while (j < length) {
            if (mode == 0 || j % 2 == mode - 1) {
                bytes[j + offset] = (byte) codewords[j / (mode == 0 ? 1 : 2)];
            }
            j++;
        }
        return result;
    }

    /**
     * Tries sources in a fixed order, and the first one that applies wins. The order is enum
     * containers, then a no-arg constructor, then a default collection or map type, then an error
     * for interfaces and abstract classes, and finally either an error or a class-based factory
     * depending on allowUnsafe.
     */
    public ObjectFactory createInstanceCreator(TypeInfo typeInfo, boolean allowUnsafe) {
        ObjectFactory constructorFactory;
        Type type = typeInfo.type;
        Class<?> cls = typeInfo.rawType;
        Object instanceCreator = Collections.EMPTY_MAP.get(type);
        if (instanceCreator != null) {
            Intrinsics.throwIllegalState();
            return null;
        }
        Object instanceCreator2 = Collections.EMPTY_MAP.get(cls);
        if (instanceCreator2 != null) {
            Intrinsics.throwIllegalState();
            return null;
        }
        EnumCreator enumCreator = null;
        // Any EnumSet subtype takes mode 0, but only exactly EnumMap takes mode 1.
        if (EnumSet.class.isAssignableFrom(cls)) {
            enumCreator = new EnumCreator(type, 0);
        } else if (cls == EnumMap.class) {
            enumCreator = new EnumCreator(type, 1);
        }
        if (enumCreator != null) {
            return enumCreator;
        }
        ObjectFactory collectionFactory = null;
        List list = Collections.EMPTY_LIST;
        ReflectionHelper.checkAccess();
        // Abstract classes skip the constructor lookup entirely and fall through to the collection
        // and map defaults.
        if (Modifier.isAbstract(cls.getModifiers())) {
            constructorFactory = null;
        } else {
            try {
                // Only a no-arg constructor qualifies. Classes without one throw
                // NoSuchMethodException here and also fall through.
                Constructor<?> declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
                RecordSupport recordSupport = ReflectionUtils.recordSupport;
                String error;
                try {
                    declaredConstructor.setAccessible(true);
                    error = null;
                } catch (Exception e) {
                    error = "Failed making constructor '" + ReflectionUtils.describe(declaredConstructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage() + ReflectionUtils.troubleshootingSuffix(e);
                }
                // A failed setAccessible does not throw here. The message is wrapped in a factory
                // that is returned in place of the constructor factory.
                constructorFactory = error == null ? new io.sentry.z6(21, declaredConstructor) : new io.sentry.j7(error, 4);
            } catch (NoSuchMethodException unused) {
                constructorFactory = null;
            }
        }
        if (constructorFactory != null) {
            return constructorFactory;
        }
        if (Collection.class.isAssignableFrom(cls)) {
            // The test asks whether ArrayList can stand in for the requested type, so List,
            // Collection and Iterable map to 24. Checking ArrayList first means the broader types
            // never reach the set branches. A Set falls to 25, a SortedSet to 26 and a Queue to
            // 27.
            if (cls.isAssignableFrom(ArrayList.class)) {
                collectionFactory = new ErrorReporter2(24);
            } else if (cls.isAssignableFrom(LinkedHashSet.class)) {
                collectionFactory = new ErrorReporter2(25);
            } else if (cls.isAssignableFrom(TreeSet.class)) {
                collectionFactory = new ErrorReporter2(26);
            } else if (cls.isAssignableFrom(ArrayDeque.class)) {
                collectionFactory = new ErrorReporter2(27);
            }
        } else if (Map.class.isAssignableFrom(cls)) {
            Type[] actualTypeArguments;
            // A raw type, or a first type argument whose raw type is String, selects 19. For
            // example, Map<String, Integer> gets 19, while Map<Integer, X> moves on to the
            // LinkedHashMap check.
            if (cls.isAssignableFrom(StringKeyedMap.class) && (!(type instanceof ParameterizedType) || ((actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments()).length != 0 && TypeUtils.getRawType(actualTypeArguments[0]) == String.class))) {
                collectionFactory = new ErrorReporter2(19);
            } else if (cls.isAssignableFrom(LinkedHashMap.class)) {
                collectionFactory = new ErrorReporter2(20);
            } else if (cls.isAssignableFrom(TreeMap.class)) {
                collectionFactory = new ErrorReporter2(21);
            } else if (cls.isAssignableFrom(ConcurrentHashMap.class)) {
                collectionFactory = new ErrorReporter2(22);
            } else {
                // A type that none of the five map classes can stand in for gets no default here.
                collectionFactory = cls.isAssignableFrom(ConcurrentSkipListMap.class) ? new ErrorReporter2(23) : null;
            }
        }
        if (collectionFactory != null) {
            return collectionFactory;
        }
        // Reached only when no earlier source matched.
        String instantiationError = getInstantiationError(cls);
        if (instantiationError != null) {
            return new io.sentry.j7(instantiationError, 5);
        }
        // Without permission for the last resort, the result is a factory carrying an error
        // message instead of an instance.
        if (!allowUnsafe) {
            return new io.sentry.j7("Unable to create instance of " + cls + "; Register an InstanceCreator or a TypeAdapter for this type.", 6);
        }
        return new io.sentry.z6(22, cls);
    }

    /**
     * When the loader already reports state 1, the result is a constant true. Otherwise it starts
     * as false, and the callback registered with the loader receives both the value and this
     * adapter.
     */
    public ObservableValue observeLoaded() {
        EmojiLoader loader = EmojiLoader.get();
        if (loader.getLoadState() == 1) {
            return new ConstantValue(true);
        }
        MutableValue value = Values.mutableOf(Boolean.FALSE);
        loader.registerCallback(new LoadCallback(value, this));
        return value;
    }

    /**
     * Expects the kind-29 delegate. It parses and validates the serialized format, creates a key
     * and wraps it in a KeyRecord. The record carries the manager's type URL, the key's serialized
     * bytes and SYMMETRIC material. Proto parse failures surface as GeneralSecurityException.
     */
    public KeyRecord newKeyData(ByteSequence serialized) throws GeneralSecurityException {
        KeyManagerSpec keyManager = (KeyManagerSpec) this.delegate;
        try {
            KeyFactoryAdapter factory = keyManager.keyFactory();
            com.google.crypto.tink.shaded.protobuf.c format;
            // Kind 0 parses as KeyFormat and any other kind as ExtendedKeyFormat. The second
            // switch splits the same way, so its casts always match the parsed type.
            switch (factory.kind) {
                case 0:
                    format = KeyFormat.parseFrom(serialized, ExtensionRegistries.empty());
                    break;
                default:
                    format = ExtendedKeyFormat.parseFrom(serialized, ExtensionRegistries.empty());
                    break;
            }
            switch (factory.kind) {
                case 0: {
                    KeyFormat keyFormat = (KeyFormat) format;
                    // Sizes below 16 skip parameter validation and go to reject, with the size
                    // check made the same way in both branches.
                    if (keyFormat.getKeySize() >= 16) {
                        KeyValidators.validateParams(keyFormat.getParams());
                        break;
                    }
                    SecurityChecks.reject("key_size must be at least 16 bytes");
                    break;
                }
                default: {
                    ExtendedKeyFormat keyFormat = (ExtendedKeyFormat) format;
                    if (keyFormat.getKeySize() >= 16) {
                        KeyValidators.validateExtendedParams(keyFormat.getParams());
                        break;
                    }
                    SecurityChecks.reject("key_size must be at least 16 bytes");
                    break;
                }
            }
            SerializableMessage key = (SerializableMessage) factory.createKey(format);
            KeyRecordBuilder builder = KeyRecord.newBuilder();
            String typeUrl = keyManager.getTypeUrl();
            // copyOnWrite precedes each of the three setters that write into builder.instance.
            builder.copyOnWrite();
            KeyRecord.setTypeUrl((KeyRecord) builder.instance, typeUrl);
            LiteralBytes value;
            try {
                int size = key.getSerializedSize();
                // The buffer is sized exactly to getSerializedSize. The following check reports
                // any mismatch between that size and what writeTo actually produced.
                byte[] bytes = new byte[size];
                com.google.crypto.tink.shaded.protobuf.a output = new com.google.crypto.tink.shaded.protobuf.a(bytes, size);
                key.writeTo(output);
                if (output.c - output.d != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                value = new LiteralBytes(bytes);
            } catch (IOException e) {
                // An IOException during serialization is rethrown as an unchecked exception, not a
                // GeneralSecurityException.
                throw new RuntimeException(key.serializingError("ByteString"), e);
            }
            builder.copyOnWrite();
            KeyRecord.setValue((KeyRecord) builder.instance, value);
            MaterialType materialType = MaterialType.SYMMETRIC;
            builder.copyOnWrite();
            KeyRecord.setMaterialType((KeyRecord) builder.instance, materialType);
            return (KeyRecord) builder.build();
        } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Prefers the dispatcher's host registry. Only when no dispatcher is attached does it use
        // the owner's registry.
        FragmentInfo fragmentInfo = (HostedFragment) this.delegate;
        FragmentLifecycleDispatcher fragmentLifecycleDispatcher = fragmentInfo.dispatcher;
        return fragmentLifecycleDispatcher != null ? fragmentLifecycleDispatcher.host.registry : fragmentInfo.getOwner().registry;
    }

    /**
     * Delegates of type Image.Plane are forwarded directly; getRowStride and getPixelStride do the
     * same.
     */
    @Override
    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.delegate).getBuffer();
    }

    @Override
    public void onCloseMenu(MenuNode menu, boolean allMenusAreClosing) {
        DecorView2 decorView2 = (DecorView2) this.delegate;
        MenuNode rootMenu = menu.getRootMenu();
        int i = 0;
        // A submenu is traced to its root, because panels are keyed by root menus.
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        PanelState[] panels = decorView2.panels;
        // A null panels array counts as zero panels, so nothing is closed.
        int count = panels != null ? panels.length : 0;
        PanelState panel;
        while (true) {
            if (i >= count) {
                panel = null;
                break;
            }
            panel = panels[i];
            if (panel != null && panel.menu == menu) {
                break;
            }
            i++;
        }
        if (panel != null) {
            // Closing a submenu first reports the panel closed with the root menu. It then closes
            // the panel fully, regardless of allMenusAreClosing.
            if (isSubMenu) {
                decorView2.callOnPanelClosed(panel.featureId, panel, rootMenu);
                decorView2.closePanel(panel, true);
                return;
            }
            decorView2.closePanel(panel, allMenusAreClosing);
        }
    }

    @Override
    public void onResult(Object obj) {
        ActivityOutcome outcome = (ActivityOutcome) obj;
        FragmentHost host = (FragmentHost) this.delegate;
        // Results are matched to launches first-in, first-out. An empty queue means the result is
        // logged and dropped.
        LaunchRecord record = (LaunchRecord) host.pendingLaunches.pollFirst();
        if (record == null) {
            io.sentry.android.core.v0.q("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = record.who;
        int requestCode = record.requestCode;
        FragmentInfo fragment = host.store.findByWho(who);
        if (fragment == null) {
            io.sentry.android.core.v0.q("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        // Delivered with the request code saved at launch time, so the fragment sees its own code,
        // not one taken from the outcome.
        fragment.onActivityResult(requestCode, outcome.resultCode, outcome.data);
    }

    @Override
    public int getRowStride() {
        return ((Image.Plane) this.delegate).getRowStride();
    }

    @Override
    public ImageHolder getSource() {
        return (ImageHolder) this.delegate;
    }

    @Override
    public void onSuccess(Object obj) {
        int i = this.kind;
        // Only kind 26 reacts. If set throws, the throwable is handed to setException, so the
        // completer still finishes.
        if (i == 26) {
            CompleterHandle completer = (CompleterHandle) this.delegate;
            try {
                completer.set(obj);
            } catch (Throwable th) {
                completer.setException(th);
            }
        }
    }

    @Override
    public int getPixelStride() {
        return ((Image.Plane) this.delegate).getPixelStride();
    }

    @Override
    public void onFailure(Throwable th) {
        // close() may declare checked exceptions; they are rethrown unchanged.
        try {
            int i = this.kind;
            // Kind 26 fails its completer. Every other kind closes its camera-frame delegate and
            // ignores the throwable.
            if (i == 26) {
                ((CompleterHandle) this.delegate).setException(th);
            } else {
                ((CameraFrame) this.delegate).close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        int i = this.kind;
        // Kind 8 copies the bottom, left and right insets into the bar before recomputing margins.
        // Kind 10 swaps its listener. Every other kind is treated as a CoordinatorLayout. All
        // branches return the insets unchanged.
        if (i == 8) {
            TransientBar transientBar = (TransientBar) this.delegate;
            transientBar.bottomInset = insets.getBottomInset();
            transientBar.leftInset = insets.getLeftInset();
            transientBar.rightInset = insets.getRightInset();
            transientBar.updateMargins();
            return insets;
        } else if (i == 10) {
            SnackbarHolder snackbarHolder = (SnackbarHolder) this.delegate;
            SnackbarListener snackbarListener = snackbarHolder.insetsCallback;
            ArrayList arrayList = snackbarHolder.behavior.callbacks;
            if (snackbarListener != null) {
                // The previous listener is removed first, so the behavior keeps at most the newest
                // one from this holder.
                arrayList.remove(snackbarListener);
            }
            SnackbarListener snackbarListener2 = new SnackbarListener(snackbarHolder.sheet, insets);
            snackbarHolder.insetsCallback = snackbarListener2;
            if (!arrayList.contains(snackbarListener2)) {
                arrayList.add(snackbarListener2);
            }
            return insets;
        } else {
            InsetsImpl impl = insets.impl;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
            // Repeated equal insets do nothing, which avoids redundant layout requests.
            if (!Objects.equals(coordinatorLayout.h0, insets)) {
                coordinatorLayout.h0 = insets;
                // Example: a top inset of 24 sets the flag, so the view keeps drawing even without
                // a background. A top inset of 0 and no background lets the view skip drawing.
                coordinatorLayout.i0 = insets.getTopInset() > 0;
                coordinatorLayout.setWillNotDraw(!coordinatorLayout.i0 && coordinatorLayout.getBackground() == null);
                if (!impl.isConsumed()) {
                    int childCount = coordinatorLayout.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        View childAt = coordinatorLayout.getChildAt(i2);
                        WeakHashMap weakHashMap = ViewStateStore.animators;
                        if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                            break;
                        }
                    }
                }
                coordinatorLayout.requestLayout();
                return insets;
            }
            return insets;
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuNode subMenu) {
        DecorView2 decorView2 = (DecorView2) this.delegate;
        // Only root menus on a window with an action bar are reported, and only while the callback
        // exists and the view is not destroyed. The method returns true in every case.
        if (subMenu == subMenu.getRootMenu() && decorView2.hasActionBar) {
            Window.Callback callback = decorView2.window.getCallback();
            if (callback != null && !decorView2.destroyed) {
                // 108 is the support action bar feature id.
                callback.onMenuOpened(108, subMenu);
            }
        }
        return true;
    }

    @Override
    public String toString() {
        int i = this.kind;
        if (i == 1) {
            return "Bradford";
        }
        // Kind 15 prints as an empty map.
        if (i == 15) {
            return Collections.EMPTY_MAP.toString();
        }
        return super.toString();
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, propagates unchanged.
     * The RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
     * sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
