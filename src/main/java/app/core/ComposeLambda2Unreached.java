// Kinds of the merged ComposeLambda2 that nothing in the build makes: their makers (ComposeUtils2 22, LifecycleComposeKt 20,
// ChannelsKt 25 and 26, ComposeIconsKt 12 and 13, and the FloatRef constructor's 24) are left out, the others are made
// nowhere in the tree; only kinds 6 (ChatScreenKt: the chat tab's messages) and 19 (LegalAgreementScreenKt.KoreanItem's
// restart) stay in ComposeLambda2. Moved back when their makers come in; kept out of the build: build/left-out.txt
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import com.ixnevan.pilot.R;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds a kind number in id and two captured values, and unreached runs the branch picked by id.
 * Each branch casts the captures and both arguments to its own types, so a kind must be paired
 * with captures of exactly those types or the casts throw ClassCastException.
 */
class ComposeLambda2Unreached {
	/**
	 * Selects the switch branch in unreached. The constructor shown sets it to 24, but the field
	 * is public, so other code can set any kind directly.
	 */
	public int id;
	/**
	 * First captured value, cast per branch. For kind 24 it holds the CaptionCollector.
	 */
	public Object capture1;
	/**
	 * Second captured value, cast per branch. For kind 24 it holds the FloatRef.
	 */
	public Object capture2;

	/**
	 * The slots are swapped against the parameter order: floatRef goes to capture2 and
	 * captionCollector to capture1. Case 24 reads them back the same way.
	 */
	public ComposeLambda2Unreached(FloatRef floatRef, CaptionCollector captionCollector) {
		id = 24;
		capture2 = floatRef;
		capture1 = captionCollector;
	}

	/**
	 * The meaning of first and second depends on the kind. Composable branches take a Composer and
	 * a boxed changed Integer. Case 0 and case 24 take Floats, case 8 an Integer index and an
	 * entry object, and cases 3 and 17 a MeasureContext with LayoutConstraints. Only cases 3 and
	 * 17 return a measure result, the rest return Unit.INSTANCE.
	 */
	Object unreached(Object first, Object second) {
		// Fetched once and compared with rememberedValue in cases 1, 12, 15, 16, 21 and 25, so an
		// empty slot is filled on the first pass.
		Object empty = Composer.Companion.getEmpty();

		// There is no branch for 6 or 19. Those ids, like any unlisted value, fall to default and
		// are cast as a List and a PagerModel.
		switch(id) {
			// onChange runs before the FloatRef is overwritten with the new float, so the listener
			// sees the value before capture2 records it.
			case 0:
				((RangeState) capture1).onChange(((Float) first).floatValue(), (Float) second);
				((FloatRef) capture2).value = ((Float) first).floatValue();
				return Unit.INSTANCE;

			// Renders a button whose click action is remembered and is rebuilt only when the
			// context or view model instance changes.
			case 1:
				Context context = (Context) capture1;
				PreviewViewModel viewModel = (PreviewViewModel) capture2;

				Composer composer = (Composer) first;
				int changed = (Integer) second;
				// Example trace: changed 2 gives the arguments (0, false), and changed 3 gives (1,
				// true). When the call returns false, the whole group is skipped.
				if (composer.needsComposition(changed & 1, (changed & 3) != 2)) {
					// The non-short-circuit | makes both changedInstance calls run every time.
					// With || the second call would be skipped whenever the first reports a
					// change.
					boolean changed2 = composer.changedInstance(context) | composer.changedInstance(viewModel);

					Object updateFunction = composer.rememberedValue();

					// A new SwitchFunction is stored only when a capture changed or the slot is
					// still empty. Otherwise the remembered one is reused.
					if (changed2 || updateFunction == empty) {
						updateFunction = new SwitchFunction(11, context, viewModel);
						composer.updateRememberedValue(updateFunction);
					}
					ActionButton.render((Function0) updateFunction, null, null, false, null, ButtonContents.PRIMARY, composer, 196608, 30);
				} else {
					composer.skipCurrentGroup();
				}
				return Unit.INSTANCE;

			// A restart body: second is ignored and updateChangedFlags(7) is passed instead.
			case 2:
				Function0 function = (Function0) capture1;
				PreviewViewModel viewModel2 = (PreviewViewModel) capture2;
				Composer composer2 = (Composer) first;
				BluetoothPermissionKt.BluetoothPermissionContent(function, viewModel2, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;

			// Builds a ContentLayout from the scope and constraints, then wraps the captured block
			// in a kind-4 ComposeLambda2 holding that layout. It subcomposes the wrapper and hands
			// the children to layoutWrapper.measure under the same constraints.
			case 3:
				LayoutWrapper layoutWrapper = (LayoutWrapper) capture1;
				ComposableBlock composableLambdaImpl = (ComposableBlock) capture2;

				MeasureContext measureScope = (MeasureContext) first;
				LayoutConstraints constraints = (LayoutConstraints) second;
				ContentLayout contentLayout = new ContentLayout(measureScope, constraints.constraints);
				ComposeLambda2 content = new ComposeLambda2(4, composableLambdaImpl, contentLayout);

				return layoutWrapper.measure(measureScope, measureScope.subcompose(Unit.INSTANCE, new ComposableBlock(-431986394, content, true)), constraints.constraints);

			// The body subcomposed by case 3: it renders the block with the ContentLayout as its
			// first argument.
			case 4:
				ComposableBlock composableLambdaImpl2 = (ComposableBlock) capture1;
				ContentLayout contentLayout2 = (ContentLayout) capture2;

				Composer composer3 = (Composer) first;
				int changed3 = (Integer) second;
				if (composer3.needsComposition(changed3 & 1, (changed3 & 3) != 2)) {
					composableLambdaImpl2.render(contentLayout2, composer3, 0);
				} else {
					composer3.skipCurrentGroup();
				}
				return Unit.INSTANCE;

			// Draws the captured text in the placeholder colour, which is read from the chat
			// colours local at each composition. The modifier is tagged "placeholderText".
			case 5:
				String text = (String) capture1;
				PlaceholderProvider providerPlaceholder = (PlaceholderProvider) capture2;
				Composer composer4 = (Composer) first;

				int capture = (Integer) second;
				if (composer4.needsComposition(capture & 1, (capture & 3) != 2)) {
					Appearance appearance = (Appearance) composer4.consume(ThemeLocals.getLocalChatColors);
					TextLabel.render(text, androidx.compose.ui.platform.a.a(Modifier.Companion, "placeholderText"), appearance.placeholder,
						0L, null, null, 0L, null, 0L, 0, false, 0, 0, providerPlaceholder, composer4, 48, 12582912, 131064);
				} else {
					composer4.skipCurrentGroup();
				}
				return Unit.INSTANCE;

			// capture2 is passed through as the content's first argument without a cast, so its
			// type is decided by the content.
			case 7:
				SettingsRowHolder settingsRowHolder = (SettingsRowHolder) capture1;
				Composer composer5 = (Composer) first;
				int anInt = (Integer) second;

				if (composer5.needsComposition(anInt & 1, (anInt & 3) != 2)) {
					settingsRowHolder.content.render(capture2, composer5, 0);
				} else {
					composer5.skipCurrentGroup();
				}
				return Unit.INSTANCE;

			// Dispatches on the runtime type of second. A Subscriber is queued, and a PassiveEntry
			// is left alone. A TrackedEntry is captioned and then released, and a ComposerScope is
			// captioned and then deactivated. Any other object is ignored. captionScope always
			// runs before the release or deactivate call.
			case 8:
				ChatSession chatSession = (ChatSession) capture1;
				ChatEvents chatEvents = (ChatEvents) capture2;

				anInt = ((Integer) first).intValue();
				if (second instanceof Subscriber) {
					Subscriber subscriber = (Subscriber) second;
					JobQueue jobQueue = (JobQueue) chatSession.queue;
					jobQueue.enqueue(subscriber);
				} else if (!(second instanceof PassiveEntry)) {
					if (second instanceof TrackedEntry) {
						CaptionScopes.captionScope(chatEvents, anInt, second);
						chatSession.releaseEntry((TrackedEntry) second);
					} else if (second instanceof ComposerScope) {
						CaptionScopes.captionScope(chatEvents, anInt, second);
						((ComposerScope) second).deactivate();
					}
				}
				return Unit.INSTANCE;

			// Cases 9–11, 13, 14, 20, 22, 23, 26–28 and default are restart bodies. They ignore
			// second and pass fresh flags to the target.
			case 9:
				IconContent iconContent = (IconContent) capture1;
				IconModel iconModel = (IconModel) capture2;

				composer5 = (Composer) first;
				iconContent.render(iconModel, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;

			case 10:
				GlyphContent glyphContent = (GlyphContent) capture1;
				GlyphTable glyphTableIcon = (GlyphTable) capture2;

				composer5 = (Composer) first;
				glyphContent.render(glyphTableIcon, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;

			case 11:
				BadgeContent badgeContent = (BadgeContent) capture1;
				BadgeModel badgeModel = (BadgeModel) capture2;

				composer5 = (Composer) first;
				badgeContent.render(badgeModel, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;

			// Unlike case 1, it uses changed rather than changedInstance, so the remembered node
			// is rebuilt when dataSource2 changes by that comparison.
			case 12:
				DataSource2 dataSource2 = (DataSource2) capture1;
				ResourceHandle resourceHandle = (ResourceHandle) capture2;

				composer5 = (Composer) first;
				anInt = ((Integer) second).intValue();
				if (composer5.needsComposition(anInt & 1, (anInt & 3) != 2)) {
					boolean changed4 = composer5.changed(dataSource2);
					Object dataState = composer5.rememberedValue();

					if (changed4 || dataState == empty) {
						dataState = LayoutNodes.getLayoutNode(new ProviderFunction(0, dataSource2, DataSource2.class, "data",
							"data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 16));
						composer5.updateRememberedValue(dataState);
					}
					// The callback is read from the remembered node on every pass, so a new value
					// reaches ContextEffect even when the node itself is reused.
					ComposeIconsKt.ContextEffect(resourceHandle, (ActionCallback) ((LayoutNode2) dataState).getValue(), composer5, 0);
				} else {
					composer5.skipCurrentGroup();
				}

				return Unit.INSTANCE;

			case 13:
				ResourceHandle resourceHandle2 = (ResourceHandle) capture1;
				ActionCallback actionCallback = (ActionCallback) capture2;

				composer5 = (Composer) first;
				ComposeIconsKt.ContextEffect(resourceHandle2, actionCallback, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;

			case 14:
				List list = (List) capture1;
				Collection collection = (Collection) capture2;

				composer5 = (Composer) first;
				ButtonContents.renderList(list, collection, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;

			// Same pattern as case 1, but it uses changed on both functions and builds
			// SwitchFunction kind 23.
			case 15:
				Function1 function1Button = (Function1) capture1;
				Function0 function0Button = (Function0) capture2;

				composer5 = (Composer) first;
				anInt = ((Integer) second).intValue();
				if (composer5.needsComposition(anInt & 1, (anInt & 3) != 2)) {
					boolean aBoolean = composer5.changed(function1Button) | composer5.changed(function0Button);
					Object gotItAction = composer5.rememberedValue();

					if (aBoolean || gotItAction == empty) {
						gotItAction = new SwitchFunction(23, function1Button, function0Button);
						composer5.updateRememberedValue(gotItAction);
					}
					ActionButton.render((Function0) gotItAction, null, null, false, "TVTA-settings-feedback-gotItButton", FeedbackButtonContent.PRIMARY, composer5, 221184, 14);
				} else {
					composer5.skipCurrentGroup();
				}
				return Unit.INSTANCE;

			case 16:
				ListHolder listHolder = (ListHolder) capture1;
				ListPosition listPosition = (ListPosition) capture2;

				composer5 = (Composer) first;
				anInt = ((Integer) second).intValue();
				if (composer5.needsComposition(anInt & 1, (anInt & 3) != 2)) {
					// The current item list is read on every composition, so the cached index
					// below may be stale.
					IndexedList indexedList = (IndexedList) listHolder.itemsState.current();
					Object any = listPosition.key;

					int index = listPosition.index;

					// The cached index is refreshed when it no longer points at the same key
					if ((index >= indexedList.getItemCount()) || !indexedList.getKey(index).equals(any)) {
						// The bounds test runs first, so getKey is never called past the end.
						// Example: cached index 5 with 3 items falls back to a key lookup. If the
						// key is found at 2, the cache becomes 2. If it is gone (-1), the cache is
						// kept and nothing is rendered.
						index = indexedList.getIndex(any);
						if (index != -1) listPosition.index = index;
					}

					if (index != -1) {
						// The two branches open groups with different keys, so the composer can
						// tell the rendered and absent states apart. endReplaceGroup closes
						// whichever was opened.
						composer5.startReplaceableGroup(-1664741271);

						ComposeWidgetsKt.HostedContent(indexedList, listHolder.itemContent, index, listPosition.key, composer5, 0);
					} else {
						composer5.startReplaceableGroup(-1668376610);
					}

					composer5.endReplaceGroup();
					// The dispose callback is rebuilt when the listPosition instance changes, and
					// the effect itself is keyed on the item key.
					boolean boo = composer5.changedInstance(listPosition);

					Object functionDisposable = composer5.rememberedValue();

					if (boo || functionDisposable == empty) {
						functionDisposable = new SwitchCallback(23, listPosition);
						composer5.updateRememberedValue(functionDisposable);
					}
					ComposeEffects.disposableEffect(any, (Function1) functionDisposable, composer5);
				} else {
					composer5.skipCurrentGroup();
				}
				return Unit.INSTANCE;

			// Measures the provider with a MeasureProvider that pairs the list holder with the
			// current measure scope.
			case 17:
				ListHolder listHolderIcon = (ListHolder) capture1;
				ListProvider listProviderIcon = (ListProvider) capture2;

				MeasureContext measureScopeIcon = (MeasureContext) first;
				LayoutConstraints constraintsIcon = (LayoutConstraints) second;
				return listProviderIcon.measure(new MeasureProvider(listHolderIcon, measureScopeIcon), constraintsIcon.constraints);

			// Same shape as case 4, with a BoxState as the block's argument.
			case 18:
				ComposableBlock composableLambdaImpl3 = (ComposableBlock) capture1;
				BoxState boxState = (BoxState) capture2;

				composer5 = (Composer) first;
				anInt = ((Integer) second).intValue();
				if (composer5.needsComposition(anInt & 1, (anInt & 3) != 2)) {
					composableLambdaImpl3.render(boxState, composer5, 0);
				} else {
					composer5.skipCurrentGroup();
				}
				return Unit.INSTANCE;

			// Like case 2, this restart passes updateChangedFlags(7), not 1.
			case 20:
				LifecycleOwner lifecycleOwner = (LifecycleOwner) capture1;
				Function1 function1LifecycleObserver = (Function1) capture2;

				composer5 = (Composer) first;
				LifecycleComposeKt.observeLifecycle(lifecycleOwner, function1LifecycleObserver, composer5, RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;

			// The animation composition is read from the holder on every pass. Only the click
			// action is remembered, keyed on the view state.
			case 21:
				ViewState viewStateLottie = (ViewState) capture1;
				StateHolder4 holder4Lottie = (StateHolder4) capture2;

				composer5 = (Composer) first;
				anInt = ((Integer) second).intValue();
				if (composer5.needsComposition(anInt & 1, (anInt & 3) != 2)) {
					AnimationComposition lottieComposition = (AnimationComposition) holder4Lottie.getValue();

					boolean aBoolean2 = composer5.changed(viewStateLottie);
					Object stateAction = composer5.rememberedValue();

					if (aBoolean2 || stateAction == empty) {
						stateAction = new ViewStateAction(viewStateLottie, 1);
						composer5.updateRememberedValue(stateAction);
					}
					AnimationPlayer.LottieAnimation(lottieComposition, (Function0) stateAction, null, composer5, 0, 131068);
				} else {
					composer5.skipCurrentGroup();
				}
				return Unit.INSTANCE;

			case 22:
				ToolItem toolItem = (ToolItem) capture1;
				Modifier modifier2Tool = (Modifier) capture2;

				composer5 = (Composer) first;
				DrawLabel.draw(toolItem, modifier2Tool, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;

			case 23:
				ProgressState progressState = (ProgressState) capture1;
				ComposableBlock composableLambdaImpl6 = (ComposableBlock) capture2;

				composer5 = (Composer) first;
				ProgressIndicator.show(progressState, composableLambdaImpl6, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;

			// Sends only the change since the last call and advances the reference by what
			// dispatch reports as consumed. Example: last 10, new 25 sends 15. If dispatch returns
			// 6, the reference becomes 16, so a next call at 25 sends 9.
			case 24:
				FloatRef floatRef2 = (FloatRef) capture2;
				CaptionCollector captionCollector = (CaptionCollector) capture1;

				float float1 = ((Float) first).floatValue();
				float float3 = float1 - floatRef2.value;
				float float4 = captionCollector.dispatcher.dispatch(float3);
				floatRef2.value += float4;
				return Unit.INSTANCE;

			// Emits a layout node by hand: it opens the node, creates or reuses it, applies the
			// setters, composes the close button and list as children, and then closes the node.
			case 25:
				Function0 closeCallback = (Function0) capture1;
				NavItemState navItemState = (NavItemState) capture2;

				composer5 = (Composer) first;
				anInt = ((Integer) second).intValue();
				if (composer5.needsComposition(anInt & 1, (anInt & 3) != 2)) {
					Modifier modifier2Forefront = Modifiers.with(Modifier.Companion, new PgState(22));
					LayoutPolicy boxPolicy = BoxPolicies.rememberBox(LayoutAlignment.CENTERED, Platform.TOP_BIAS, composer5, 0);

					// The key hash and locals are read before startNode, so they belong to the
					// enclosing group.
					int int2 = Long.hashCode(composer5.getCompoundKeyHash());
					androidx.compose.runtime.internal.a compLocalsForefront = composer5.rememberedLambda();
					Modifier forefrontModifier = ModifierUtils.materialize(composer5, modifier2Forefront);

					ConfigDefaults forefrontConstructor = ComposeNodeSetters.Constructor;

					composer5.startNode();

					// A new node is built only while inserting. On recomposition the existing node
					// is reused.
					if (composer5.getInserting()) composer5.createNode(forefrontConstructor);
					else composer5.useNode();

					// Policy, locals and modifier are set whenever they differ. The key hash is
					// set only when the node is first inserted.
					LifecycleComposeKt.setIfChanged(boxPolicy, composer5, ComposeNodeSetters.SetPolicy);
					LifecycleComposeKt.setIfChanged(compLocalsForefront, composer5, ComposeNodeSetters.SetContent);
					LifecycleComposeKt.setIfInserting(composer5, int2, ComposeNodeSetters.SetKeyHash);
					LifecycleComposeKt.applyUnitEffect(composer5, ComposeNodeSetters.SetFinish);
					LifecycleComposeKt.setIfChanged(forefrontModifier, composer5, ComposeNodeSetters.SetModifier);

					CloseButton.render(closeCallback, null, composer5, 0);

					BackStack backStack2 = navItemState.backStack;

					// Remembered with no keys, so one Callback(26) is kept for the life of this
					// slot.
					Object function1ListTarget = composer5.rememberedValue();
					if (function1ListTarget == empty) {
						function1ListTarget = new Callback(26);
						composer5.updateRememberedValue(function1ListTarget);
					}

					Function1 listFunction1 = (Function1) function1ListTarget;

					ListRenderer.render(backStack2, listFunction1, null, composer5, 48);

					composer5.endNode();
				} else {
					composer5.skipCurrentGroup();
				}
				return Unit.INSTANCE;

			case 26:
				Function0 closeCallback2 = (Function0) capture1;
				Modifier modifier2Close = (Modifier) capture2;

				composer5 = (Composer) first;
				CloseButton.render(closeCallback2, modifier2Close, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;

			case 27:
				List list2Param = (List) capture1;
				Function1 function1V2List = (Function1) capture2;

				composer5 = (Composer) first;
				OptionList.render(list2Param, function1V2List, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;

			case 28:
				Pager remember = (Pager) capture1;
				PagerModel displayed = (PagerModel) capture2;

				composer5 = (Composer) first;
				PagerScreens.renderPage(remember, displayed, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;

			default:
				List attachments = (List) capture1;
				PagerModel pagerModel = (PagerModel) capture2;

				composer5 = (Composer) first;
				PagerScreens.renderPages(attachments, pagerModel, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
		}
	}
}
