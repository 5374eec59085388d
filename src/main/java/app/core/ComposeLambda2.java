/*
 * A two-argument Compose content lambda whose branch is chosen by an id fixed at construction,
 * with two captured objects as its inputs. invoke gets the Composer and the changed-flags integer.
 * Id 6 reads a boolean State: when it is true it renders a participant list from a ChatViewModel,
 * and otherwise an empty full-size box holding a spacer. Id 19 renders a Korean consent item, and
 * any other id throws IllegalArgumentException.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.pilot.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda2 implements Function2 {

	/**
	 * Selects the branch in invoke, and only 6 and 19 are handled.
	 */
	public final int id;

	public final Object capture1;
	public final Object capture2;

	/**
	 * The nullCheck argument is not stored, so both constructors produce the same state.
	 */
	public ComposeLambda2(Object first, Object second, int nullCheck, int id) {
		this.id = id;
		capture1 = first;
		capture2 = second;
	}

	public ComposeLambda2(int id, Object first, Object second) {
		this.id = id;
		capture1 = first;
		capture2 = second;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		// Sentinel that rememberedValue returns when nothing has yet been stored in the current
		// slot.
		Object empty = Composer.Companion.getEmpty();

		switch(id) {
			case 6:
				ChatState data = (ChatState) capture1;
				State layoutNode2 = (State) capture2;

				Composer composer = (Composer) first;
				int changed = (Integer) second;
				// The first argument is whether the low two bits of changed differ from 2. For
				// example, changed 2 gives false, so when shouldExecute also declines, the body is
				// skipped and the composer jumps to the group end.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// Reading the State value inside this scope makes the lambda recompose when
					// the value flips.
					if (((Boolean) layoutNode2.getValue()).booleanValue()) {
						composer.startReplaceableGroup(1116395210);

						// capture1 must really be a ChatViewModel, because this branch needs its
						// messages list and its LazyListState.
						ChatViewModel chatViewModel = (ChatViewModel) data;

						List backStack = chatViewModel.messages;
						LazyListState textCaptionSession = chatViewModel.scrollGate;
						String youIndicator = StringResources_androidKt.stringResource(R.string.full_participant_list_you_indicator, composer, 0);
						// The per-item content lambda is remembered under a fixed key, so the same
						// instance, wrapping a LambdaDispatcher over data, survives
						// recompositions.
						ComposableLambda contentComposable = ComposableLambdaKt.rememberComposableLambda(-213821144, true, new LambdaDispatcher(5, data), composer, 54);

						// ChatMessageKey is created only on first composition and then cached, so
						// the key function handed to the list keeps its identity.
						Object function1ActionTarget = composer.rememberedValue();
						if (function1ActionTarget == empty) {
							function1ActionTarget = new ChatMessageKey();
							composer.updateRememberedValue(function1ActionTarget);
						}
						Function1 function1TargetCallback = (Function1) function1ActionTarget;

						ParticipantList.render(backStack, null, contentComposable, function1TargetCallback, textCaptionSession, youIndicator, composer, 0);

						composer.endReplaceGroup();
					} else {
						// Each branch uses its own group key, which lets Compose tell the two
						// layouts apart when the State changes.
						composer.startReplaceableGroup(1116950823);

						Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
						Alignment alignment = Alignment.Companion.getTopStart();
						MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

						// The compound key hash, composition locals and materialized modifier are
						// collected before the node exists, then written onto it after creation or
						// reuse.
						int int1 = composer.getCompoundKeyHash();
						CompositionLocalMap compositionLocalsComposition = composer.getCurrentCompositionLocalMap();
						Modifier modifier2Apply = ComposedModifierKt.materializeModifier(composer, fillElement);

						Function0 configDefaults = ComposeUiNode.Companion.getConstructor();

						composer.startReusableNode();
						// A new node is created only while inserting, and on recomposition the
						// existing node is reused.
						if (composer.getInserting()) composer.createNode(configDefaults);
						else composer.useNode();

						ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
						ComposeCalls.setNode(compositionLocalsComposition, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
						ComposeCalls.setNode(Integer.valueOf(int1), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
						ComposeCalls.setNode(modifier2Apply, composer, ComposeUiNode.Companion.getSetModifier());

						// The empty Spacer is the only child of the full-size box.
						SpacerKt.Spacer(Modifier.Companion, composer, 0);
						composer.endNode();
						composer.endReplaceGroup();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;

			case 19:
				KoreanConsentItem koreanConsentItem = (KoreanConsentItem) capture1;
				Modifier modifier2KoreanItem = (Modifier) capture2;

				Composer composer5 = (Composer) first;
				// Fixed flags from updateChangedFlags(49) are passed in place of the incoming
				// changed value, which this branch never reads.
				LegalAgreementScreenKt.KoreanItem(koreanConsentItem, modifier2KoreanItem, composer5, RecomposeScopeImplKt.updateChangedFlags(49));
				return Unit.INSTANCE;

			default:
				throw new IllegalArgumentException("ComposeLambda2 kind " + id + " waits in ComposeLambda2Unreached.java");
		}
	}

}
