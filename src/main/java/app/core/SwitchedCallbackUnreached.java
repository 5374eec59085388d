// Kinds of the merged SwitchedCallback that nothing in the build makes: 9 (made only by the left-out
// ComposeLambdaWrapper3), 16 (only by the left-out SectionComposables), 22 (only by DelegatingStateMap,
// a library copy) and every other kind but 11 (made nowhere in the tree); moved back when their
// makers come in: build/left-out.txt
package app.core;
import androidx.compose.runtime.FloatState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ixnevan.pilot.activity.AfterSalesActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Packs many unrelated one-argument callbacks into one class. An integer kind picks a branch in
 * invoke, and that branch casts the two captured objects and the call argument to the types it
 * expects. Callers build an instance with a kind and its two captured values, then call invoke
 * with one argument; the fields are final and no other state is kept. The branches cover cleanup
 * on cancellation, camera and gallery requests, scroll and drag dispatch, drawing, effect
 * registration that returns a disposer, id lookups, text-match range tracking and preference
 * refresh. Most branches return Unit.INSTANCE; the others return a disposer, a new map, an empty
 * string or null.
 */
final class SwitchedCallbackUnreached {
    /**
     * Selects the branch in invoke. Any value without its own case, 11 included, runs the default
     * branch, which expects first to be a PreferenceModel.
     */
    public final int id;
    /**
     * First captured value; its type depends on id and is cast inside the matching branch, so a
     * mismatched pair fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the kind and both captures without checks; whether they fit together is only tested
     * by the casts in invoke.
     */
    SwitchedCallbackUnreached(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * p0 is the callback's single argument, and its expected type also depends on id; kinds 15, 28
     * and 23 differ in how they use it, and kind 28 ignores it.
     */
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0: {
                CancellationRegistry registry = (CancellationRegistry) this.first;
                PendingTask task = (PendingTask) this.second;
                Throwable cause = (Throwable) p0;
                // The cause is never read, so the task leaves the registry whether the completion
                // was normal (null cause) or exceptional.
                registry.remove(task);
                return Unit.INSTANCE;
            }
            case 1: {
                AfterSalesActivity activity = (AfterSalesActivity) this.first;
                ValueSetter addDialog = (ValueSetter) this.second;
                ImageSource source = (ImageSource) p0;
                int code = AfterSalesActivity.defaultCode;
                // The dialog is closed before either branch runs, so it is hidden even when a
                // permission request follows instead of the camera or picker.
                addDialog.setValue(Boolean.FALSE);
                int ordinal = source.ordinal();
                // Ordinal 0 takes the camera path and ordinal 1 the picker path; any other ordinal
                // reports an unmatched branch and returns null instead of Unit.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        BranchErrors.unmatched();
                        return null;
                    }
                    // Storage read permission is only checked below API 29; from API 29 on the
                    // picker opens directly. A result other than 0 means the permission is not
                    // granted.
                    if (Build.VERSION.SDK_INT < 29
                            && activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        activity.settingsResultLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    } else {
                        activity.pickImages();
                    }
                } else {
                    // Collects only the permissions still missing, so one request covers both. For
                    // example, on API 28 with camera granted and storage not, the array holds just
                    // the storage permission; with nothing missing, the camera starts at once.
                    ArrayList arrayList = new ArrayList();
                    if (activity.checkSelfPermission("android.permission.CAMERA") != 0) {
                        arrayList.add("android.permission.CAMERA");
                    }
                    if (Build.VERSION.SDK_INT < 29
                            && activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    if (!arrayList.isEmpty()) {
                        activity.permissionRequestLauncher.launch(arrayList.toArray(new String[0]));
                    } else {
                        activity.launchCamera();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DragNode dragNode = (DragNode) this.first;
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.second;
                long velocity = ((PackedVelocity) p0).packedValue;
                long scaled;
                // A reversed node flips the sign of both packed components before the axis
                // component is taken, so the dispatched delta runs opposite to the raw velocity.
                if (dragNode.isReversed()) {
                    scaled = PackedMath.scale(-1.0F, velocity);
                } else {
                    scaled = PackedMath.scale(1.0F, velocity);
                }
                // the vertical component sits in the low 32 bits, the horizontal one in the high 32 bits
                float delta = Float.intBitsToFloat((int) (dragNode.orientation == ScrollAxis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                ScrollDispatcher.dispatch(dispatcher, dragNode.dragLogic.toDelta(delta));
                return Unit.INSTANCE;
            }
            case 3: {
                LoadingTarget loadingTarget = (LoadingTarget) this.first;
                LoadingListener loadingListener = (LoadingListener) this.second;
                LoadStatus loadState = (LoadStatus) p0;
                Unit result = Unit.INSTANCE;
                // Cancels and then clears the pending request, then completes and clears the
                // listener job with Unit. Clearing both means a second call finds null and does
                // nothing more.
                PendingLoad pendingLoad = loadingTarget.pendingRequest;
                if (pendingLoad != null) {
                    pendingLoad.cancel();
                }
                loadingTarget.pendingRequest = null;
                Job3 job3 = loadingListener.job;
                if (job3 != null) {
                    job3.complete(result);
                }
                loadingListener.job = null;
                return result;
            }
            case 4: {
                BackHandlerState backHandlerState = (BackHandlerState) this.first;
                BackCallback backCallback = (BackCallback) this.second;
                DisposableScope effectScope = (DisposableScope) p0;
                // The callback is added when the effect starts; the returned DisposeAction gets
                // the same state and callback as its two values.
                backHandlerState.addCallback(backCallback);
                return new DisposeAction(2, backHandlerState, backCallback);
            }
            case 5: {
                ScopeHolder scope = (ScopeHolder) this.first;
                ProgressStateHolder progress = (ProgressStateHolder) this.second;
                FocusInfo focus = (FocusInfo) p0;
                // Starts a coroutine in the captured scope that gets the focus argument and the
                // progress holder; the call returns before that block runs.
                CoroutineBuilders.launch(scope, null, null, new SuspendBlock(focus, progress, null, 10), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                PaintImage image = (PaintImage) this.first;
                PaintStyle style = (PaintStyle) this.second;
                DrawCacheScope drawScope = (DrawCacheScope) p0;
                // Kinds 6 and 7 draw the same way, but kind 7 reads the image from its holder at
                // each call, so a replaced image is picked up on the next draw.
                drawScope.prepare();
                DrawHelpers.drawImage(drawScope, image, style, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 7: {
                ImageHolder imageHolder = (ImageHolder) this.first;
                PaintStyle style = (PaintStyle) this.second;
                DrawCacheScope drawScope = (DrawCacheScope) p0;
                drawScope.prepare();
                DrawHelpers.drawImage(drawScope, imageHolder.image, style, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 8: {
                StateHolder5 holder = (StateHolder5) this.first;
                BoundsRequest request = (BoundsRequest) this.second;
                Throwable cause = (Throwable) p0;
                ((RequestQueue) holder.queue).remove(request);
                return Unit.INSTANCE;
            }
            case 9: {
                List bottomSheetList = (List) this.first;
                BinaryCallback callback = (BinaryCallback) this.second;
                LazyItemsScope listScope = (LazyItemsScope) p0;
                // The item count is the list size at the time of this call; the key, type and
                // content helpers all capture the same list.
                listScope.items(bottomSheetList.size(), new ResumeHandler(2, new IndexKey(16), bottomSheetList), new ItemTypeProvider(bottomSheetList, 2), new ComposableBlock(802480018, new ItemContent(bottomSheetList, callback, 1), true));
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 onChecked = (Function1) this.first;
                ValueSetter swipeChecked = (ValueSetter) this.second;
                Boolean checked = (Boolean) p0;
                // The outer callback runs first, then the local checked state is set to the same
                // value.
                onChecked.invoke(checked);
                swipeChecked.setValue(checked);
                return Unit.INSTANCE;
            }
            case 12: {
                SessionState sessionState = (SessionState) this.first;
                PaintStyle style = (PaintStyle) this.second;
                DrawCacheScope drawScope = (DrawCacheScope) p0;
                drawScope.prepare();
                // Fills only while at least one of the two session flags holds true; otherwise the
                // scope is prepared but nothing is drawn.
                if ((Boolean) sessionState.primaryActive.getValue() || (Boolean) sessionState.secondaryActive.getValue()) {
                    DrawHelpers.drawFill(drawScope, style, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SessionDataObserver observer = (SessionDataObserver) this.first;
                SessionDataListener listener = (SessionDataListener) this.second;
                SessionHandle handle = (SessionHandle) p0;
                // Registers the listener for the handle passed in, so each invocation adds a
                // registration for whichever handle arrives.
                observer.registry.register(handle, listener);
                return Unit.INSTANCE;
            }
            case 14: {
                ScrollbarDrag scrollbarDrag = (ScrollbarDrag) this.first;
                UserInputTrack track = (UserInputTrack) this.second;
                long velocity = ((PackedVelocity) p0).packedValue;
                long scaled;
                if (track.reversed) {
                    scaled = PackedMath.scale(-1.0F, velocity);
                } else {
                    scaled = PackedMath.scale(1.0F, velocity);
                }
                ScrollAxis axis = track.orientation;
                DragConfig config = DragDefaults.CONFIG;
                // Same sign flip and axis component choice as kind 2, but the reversed flag and
                // orientation come from the track, and the delta goes to the controller's target.
                float delta = Float.intBitsToFloat((int) (axis == ScrollAxis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                DragController controller = scrollbarDrag.controller;
                DragTarget.dispatch((DragTarget) controller.target, controller.toDelta(delta));
                return Unit.INSTANCE;
            }
            case 15: {
                ItemNode root = (ItemNode) this.first;
                SelectionState selection = (SelectionState) this.second;
                Iterable children = root.children;
                ItemNode match;
                // Linear search for the first child whose id equals p0. A null children list gives
                // no match, while a child whose id is still null stops the search with an
                // exception.
                if (children != null) {
                    Iterator iterator = children.iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            Integer itemId = ((ItemNode) candidate).id;
                            if (itemId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            // Integer.equals only matches another Integer of equal value, so p0
                            // must be an Integer; a Long of the same number never matches.
                            if (!itemId.equals(p0)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        match = (ItemNode) candidate;
                        break;
                    }
                } else {
                    match = null;
                }
                // A match becomes the selection and the branch returns Unit; no match reports the
                // invalid id and returns null.
                if (match != null) {
                    selection.selected.setValue(match);
                    return Unit.INSTANCE;
                }
                MessageUtils.report(p0, "Invalid item id : ");
                return null;
            }
            case 16: {
                Iterable tools = (List) this.first;
                Function0 onSelected = (Function0) this.second;
                int toolId = (Integer) p0;
                Object found = null;
                // Takes the first tool with the given id. Nothing runs when no tool matches or the
                // match is disabled.
                for (Object item : tools) {
                    if (((ToolItem) item).id == toolId) {
                        found = item;
                        break;
                    }
                }
                ToolAction action = (ToolItem) found;
                if (action != null && (Boolean) ((BooleanState) action.enabled).getValue()) {
                    ((Function0) action.onClick).invoke();
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CancellationRegistry registry = (CancellationRegistry) this.first;
                ScopedMarker marker = (ScopedMarker) this.second;
                Throwable cause = (Throwable) p0;
                registry.remove(marker);
                return Unit.INSTANCE;
            }
            case 18: {
                Beeper beeper = (Beeper) this.first;
                Runnable3 beeperRunnable = (Runnable3) this.second;
                Throwable cause = (Throwable) p0;
                // Removes the pending beeper runnable from its handler whatever the cause, so no
                // queued run of it happens after this call.
                beeper.handler.removeCallbacks(beeperRunnable);
                return Unit.INSTANCE;
            }
            case 19: {
                IntHolder start = (IntHolder) this.first;
                IntHolder end = (IntHolder) this.second;
                TextMatch textMatch = (TextMatch) p0;
                // Start is set only by the first match while it is still -1, and end moves with
                // every match to the exclusive end of the latest one. For example, matches over
                // 2..4 and then 10..12 leave start 2 and end 13.
                if (start.value == -1) {
                    start.value = textMatch.range().first;
                }
                end.value = textMatch.range().last + 1;
                // Every match yields the empty string as this callback's result.
                return "";
            }
            case 20: {
                PaintImage image = (PaintImage) this.first;
                TintedIcon icon = (TintedIcon) this.second;
                DrawCacheScope drawScope = (DrawCacheScope) p0;
                drawScope.prepare();
                Renderer renderer = icon.tint;
                // The tint color is read from the renderer at each draw, so a changed tint shows
                // on the next draw without rebuilding this callback.
                long color = ((ColorValue) renderer.getValue()).packed;
                DrawHelpers.drawImage(drawScope, image, new TintFilter(color), 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 21: {
                LayerHost layerHost = (LayerHost) this.first;
                FloatValueHolder floatValueHolder = (FloatValueHolder) this.second;
                DisposableScope effectScope = (DisposableScope) p0;
                // Adds the holder and marks the host active when the effect starts; the returned
                // DisposeAction gets the host and holder as its values.
                layerHost.entries.add(floatValueHolder);
                layerHost.active.setValue(Boolean.TRUE);
                return new DisposeAction(4, layerHost, floatValueHolder);
            }
            case 22: {
                DelegatingStateMap stateMap = (DelegatingStateMap) this.first;
                Object key = this.second;
                DisposableScope effectScope = (DisposableScope) p0;
                // Adds the key to the map's active keys when the effect starts; the returned
                // DisposeAction gets the map and key.
                stateMap.activeKeys.add(key);
                return new DisposeAction(5, stateMap, key);
            }
            case 23: {
                StateRegistry registry = (StateRegistry) this.first;
                StateConfig config = (StateConfig) this.second;
                Map values = (Map) p0;
                // Builds a new state map around the given values each time, using the captured
                // registry and config.
                return new DelegatingStateMap(registry, values, config);
            }
            case 24: {
                List items = (List) this.first;
                LayoutNodeInfo nodeInfo = (LayoutNodeInfo) this.second;
                PlacingScope placingScope = (PlacingScope) p0;
                // A null result places nothing. Otherwise each item is placed at the offset its
                // provider returns at placement time, or at packed offset 0 when it has no
                // provider.
                ArrayList placements = LayoutHelpers.collectPlacements(items, (Function0) nodeInfo.offsetProvider);
                if (placements != null) {
                    int size = placements.size();
                    for (int index = 0; index < size; index++) {
                        ValuePair pair = (ValuePair) placements.get(index);
                        PlacedItem placedItem = (PlacedItem) pair.first;
                        Function0 offset = (Function0) pair.second;
                        PlacingScope.place(placingScope, placedItem, offset != null ? ((PackedOffset) offset.invoke()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                SheetState sheetState = (SheetState) this.first;
                Renderer scaleValue = (Renderer) this.second;
                LayerProps layer = (LayerProps) p0;
                // The height is the low 32 bits of the packed layer size, read as a float.
                float offset = ((FloatState) sheetState.dragState.offset).getFloatValue();
                float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
                // NaN values or a zero height skip the whole transform, which keeps the division
                // below from going wrong; the layer then keeps its previous scale and origin.
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
                    float scale = ((Number) scaleValue.getValue()).floatValue();
                    layer.setScaleX(ScaleMath.scaleX(layer, scale));
                    layer.setScaleY(ScaleMath.scaleY(layer, scale));
                    // The vertical origin is (offset + height) / height. For example, offset -50
                    // and height 200 give 150 / 200 = 0.75, so scaling pivots three quarters of
                    // the way down at the horizontal center.
                    layer.setTransformOrigin(Origins.pack(0.5F, (offset + height) / height));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                String text = (String) this.first;
                Function0 onCheckChanged = (Function0) this.second;
                WorkSpecSink workSpecSink = (WorkSpecSink) p0;
                PropertyRef[] properties = SemanticsProps.properties;
                SemanticsKey valueKey = SemanticsKeys.valueKey;
                PropertyRef property = SemanticsProps.properties[11];
                // Sets the value key to 1.0, the text and a click action that runs onCheckChanged
                // through CallbackAction kind 9.
                workSpecSink.set(valueKey, 1.0F);
                SemanticsProps.setText(workSpecSink, text);
                CallbackAction action = new CallbackAction(9, onCheckChanged);
                workSpecSink.set(ActionKeys.clickAction, new AccessibilityAction(null, action));
                return Unit.INSTANCE;
            }
            case 27: {
                PreferenceScreenModel screenModel = (PreferenceScreenModel) this.first;
                Function1 onResult = (Function1) this.second;
                Map results = (Map) p0;
                // For each permission in the results, finds the first preference whose key equals
                // that permission. It refreshes the preference only when one is found and the map
                // holds a non-null value for the permission.
                for (String permission : (Set<String>) results.keySet()) {
                    Iterator iterator = screenModel.preferences.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((PreferenceModel) candidate).key, permission));
                    PreferenceModel preference = (PreferenceModel) candidate;
                    if (preference != null && (Boolean) results.get(permission) != null) {
                        preference.refresh();
                    }
                }
                // The whole map goes to onResult only after every matching preference has been
                // refreshed.
                onResult.invoke(results);
                return Unit.INSTANCE;
            }
            case 28: {
                PreferenceScreenModel screenModel = (PreferenceScreenModel) this.first;
                PermissionLauncher launcher = (PermissionLauncher) this.second;
                // Stores the launcher on the model and returns a disposer built from the model.
                // The argument is never read.
                screenModel.launcher = launcher;
                return new DisposeCallback(12, screenModel);
            }
            default: {
                PreferenceModel preferenceModel = (PreferenceModel) this.first;
                Function1 updatePreference = (Function1) this.second;
                Boolean enabled = (Boolean) p0;
                // The preference refreshes before updatePreference gets the new enabled value.
                preferenceModel.refresh();
                updatePreference.invoke(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
