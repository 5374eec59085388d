// Lines of the merged DeferredActionTask that copy library internals (Compose ui/foundation/runtime/animation, activity-compose back handler,
// androidx.navigation, lifecycle saved state, kotlin-stdlib sequences, kotlinx.coroutines, kotlinx.serialization, okio); kept out of the build: build/left-out.txt
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.reflect.KClass;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.BaseInputConnection;
import androidx.lifecycle.LifecycleOwner;
import com.ixnevan.pilotsessionlib.service.SessionForegroundService;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

class DeferredActionTaskLibraryCopy {
    Object copied(Object arg) {
        switch (0) {
                case 0:
                {
                    TextInputHost host = (TextInputHost) arg;
                    return new BaseInputConnection(
                        host.view,
                        false);
                }
                case 1:
                {
                    MeasuredLayoutNode node = (MeasuredLayoutNode) arg;
                    final IconView content = node.contentSize;
                    // Yields offset plus content size only when content exceeds the viewport,
                    // otherwise null. For example, content 500, viewport 400 and offset 20 give
                    // 520.0f.
                    if (content.intValue() > node.viewportSize.intValue()) {
                        // initializes the lazy mode before the offset is read
                        ((ImmediateMode) node.modeLazy.getValue()).getClass();
                        final int value = content.intValue();
                        return (float) (node.getOffset() + value);
                    }
                    return null;
                }
                case 3:
                    return (ResultState) ValueWrapper2.unwrap(((ValueSource) arg).current());
                case 4:
                {
                    BackStackEntryState entry = ((Params) arg).entryState;
                    // Checked in this order. An entry not yet created and a destroyed entry each
                    // report an error and yield null instead of a provider.
                    if (!entry.isCreated) {
                        Intrinsics.throwIllegalState(
                            "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                        return null;
                    }
                    if (entry.lifecycle.currentState == LifecycleState.DESTROYED) {
                        Intrinsics.throwIllegalState(
                            "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        return null;
                    }
                    return ((ProviderHolder) Factories.createViewModelProvider(
                        entry.owner,
                        (ViewModelStoreProvider) entry.storeOwnerLazy.getValue(),
                        4).get(JvmClassMappingKt.getKotlinClass(ProviderHolder.class)))
                        .provider;
                }
                case 9:
                {
                    PolymorphicSerializerHolder serializer = (PolymorphicSerializerHolder) arg;
                    ClassDescriptor descriptor = EglErrors.buildDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        PolymorphicKinds.DEFAULT_KIND,
                        new TypeDescriptor[0],
                        new MultiCallback(
                            18,
                            serializer));
                    KClass baseClass = serializer.baseClass;
                    return new ClassBoundDescriptor(
                        descriptor,
                        baseClass);
                }
                case 10:
                {
                    okio.internal.a fileSystem = (okio.internal.a) arg;
                    ClassLoader loader = fileSystem.T;
                    FileStore systemStore = fileSystem.U;
                    // Class-path directory roots. Only file: URLs are kept; others, such as jar:
                    // URLs, are skipped here.
                    Enumeration<URL> resources = loader.getResources("");
                    ArrayList<URL> resourceUrls = Collections.list(resources);
                    ArrayList directoryRoots = new ArrayList<>();
                    for (URL url : resourceUrls) {
                        Pair root;
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String path = new File(url.toURI()).toString();
                            FilePath filePath = Factories.toPath(path);
                            root = new Pair(systemStore, filePath);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    // Each jar on the class path is found through its manifest. For example,
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" is cut after "jar:" and before
                    // "!", giving "file:/a/b.jar". Specs without a "!" are skipped.
                    Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<URL> manifestUrls = Collections.list(manifests);
                    ArrayList jarRoots = new ArrayList<>();
                    for (URL url : manifestUrls) {
                        String spec = url.toString();
                        int separator;
                        Pair root;
                        if (StringsKt.startsWith(spec, "jar:file:", false)
                                && (separator = TextSearch.indexOf(6, spec, "!")) != -1) {
                            // File(URI) decodes percent escapes, so a jar path containing spaces
                            // comes out as a plain path.
                            String jarPath = new File(URI.create(spec.substring(4, separator))).toString();
                            ZipFileStore zipStore = ZipFiles.open(
                                Factories.toPath(jarPath),
                                systemStore,
                                new ZipEntryFilter(10));
                            FilePath rootPath = okio.internal.a.W;
                            root = new Pair(zipStore, rootPath);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // Directory roots are passed before jar roots.
                    return CollectionsKt.plus(
                        directoryRoots,
                        jarRoots);
                }
                case 17:
                {
                    FragmentLayoutNode node = (FragmentLayoutNode) arg;
                    final EdgeValues values = (EdgeValues) MathUtils.readLocal(
                        node,
                        ComposeLocals.LOCAL_EDGES);
                    node.localeState = values;
                    MutableEdgeValues copy = null;
                    if (values != null) {
                        // The mutable copy is a separate object built from the four edges. Both
                        // fields end up null when no edge values are provided.
                        copy = new MutableEdgeValues(
                            values.left,
                            values.top,
                            values.right,
                            values.bottom);
                    }
                    node.savedStateRef = copy;
                    return Unit.INSTANCE;
                }
                case 20:
                {
                    ClassDescriptor descriptor = (ClassDescriptor) arg;
                    return DescriptorUtils.combine(
                        descriptor,
                        descriptor.elements);
                }
                case 24:
                {
                    SizeAwareSource source = (SizeAwareSource) arg;
                    MutableState sizeState = source.sizeState;
                    // Yields null for the one packed value compared against here and for empty
                    // sizes. Otherwise the renderer builds for that size.
                    return ((SizeUnits) sizeState.getValue()).packedValue != 9205357640488583168L
                            && !SizeUnits.isEmpty(((SizeUnits) sizeState.getValue()).packedValue)
                            ? source.renderer.createFor(((SizeUnits) sizeState.getValue()).packedValue) : null;
                }
                case 26:
                {
                    // Passes each scope's invalidated values to its onChanged, then clears that
                    // set. The whole pass repeats while drainChanges reports more work.
                    StateObserver observer = (StateObserver) arg;
                    do {
                        synchronized (observer.lock) {
                            // Guards against reentrant dispatch, so a change raised from inside
                            // onChanged does not start a nested pass.
                            if (!observer.sendingNotifications) {
                                observer.sendingNotifications = true;
                                try {
                                    ObjectVector scopes = observer.scopes;
                                    Object[] content = scopes.content;
                                    int size = scopes.size;
                                    for (int index = 0; index < size; index++) {
                                        ScopeMap scope = (ScopeMap) content[index];
                                        HashSlotSet invalidated = scope.invalidated;
                                        Function1 onChanged = scope.onChanged;
                                        Object[] elements = invalidated.elements;
                                        long[] metadata = invalidated.metadata;
                                        // metadata holds one long per group of 8 control bytes.
                                        // With fewer than two longs there is no group to scan.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            // scans the occupied slots of each 8-slot group
                                            while (true) {
                                                long slots = metadata[group];
                                                // Skips a group when the mask test finds no occupied
                                                // slot in it.
                                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // The last group scans 7 slots and every other group
                                                    // scans 8. For example, with lastGroup 2, group 1
                                                    // gives 8 - 0 = 8 and group 2 gives 8 - 1 = 7.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // A control byte below 128 marks an occupied slot,
                                                        // whose element sits at group * 8 + slot.
                                                        if ((slots & 0xffL) < 128L) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        slots >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        invalidated.clear();
                                    }
                                } finally {
                                    // Reset in finally so that a throwing onChanged does not block
                                    // later passes.
                                    observer.sendingNotifications = false;
                                }
                            }
                        }
                    } while (observer.drainChanges());
                    return Unit.INSTANCE;
                }
                case 12:
                {
                    ImageSet imageSet = ((SavedStateSource) arg).imageSet;
                    if (imageSet != null) {
                        Bundle bundle = BundleUtils.bundleOf(
                            Arrays.copyOf(
                                new Pair[0],
                                0));
                        imageSet.writeTo(bundle);
                        // Yields null instead of an empty bundle, both when there is no image set
                        // and when it wrote nothing.
                        if (!bundle.isEmpty()) return bundle;
                    }
                    return null;
                }
                case 13:
                    return ProviderUtils.resolve(
                        (Provider2) arg);
                case 19:
                    // Returns arg itself unchanged.
                    return arg;
                case 8:
                {
                    BackPressHandler handler = (BackPressHandler) arg;
                    return new BackCallbackWrapper(handler);
                }
                case 18:
                {
                    Controller controller = (Controller) arg;
                    ClockSource source = controller.source;
                    // Falls back to 0 when no clock source is set.
                    controller.timestamp = source != null ? source.currentTime() : 0L;
                    return Unit.INSTANCE;
                }
        }
    }
}
