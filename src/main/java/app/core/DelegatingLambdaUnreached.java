// Kinds of the merged DelegatingLambda that nothing in the build makes (all but 4 and 10), moved here unchanged with their
// constructors: their makers CompositionProviders and ComposeWidgetsKt are left out, and their composables stand
// nowhere in the tree (ItemSpecViews, RequestViews, ConfirmCancelRow, CardViews, OverlayViews) or are unreached
// (IncomingCallContentUnreached); kinds 4 and 10 (the restarts of IntroScreenKt.PageIndicators and
// SettingsComponents.showPermissionMissing) stay in DelegatingLambda. Moved back when their makers come in; kept out of the build: build/left-out.txt
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.jvm.functions.Function0;
import app.core.al3;
import app.core.hm0;
import app.core.of5;
import app.core.vj0;

/**
 * Two-argument callback chosen by kind. target and value change type with the kind, and key mostly
 * feeds the flags argument.
 */
final class DelegatingLambdaUnreached implements Function2 {
    public final Object target;
    public final Object value;
    public final int key;
    public final int kind;

    /**
     * Always kind 5. The parameter named key is stored in value, and routeId is stored in key.
     */
    public DelegatingLambdaUnreached(int routeId, Object key, LazyItemsProvider provider) {
        this.kind = 5;
        this.target = provider;
        this.key = routeId;
        this.value = key;
    }

    public DelegatingLambdaUnreached(Object target, Object arg, int key, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = arg;
        this.key = key;
    }

    public DelegatingLambdaUnreached(LazyItemsProvider target, int key, Object value, int _unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    /**
     * Always kind 12. Here target holds the modifier and value holds the list, the reverse of most
     * kinds.
     */
    public DelegatingLambdaUnreached(int key, List items, Modifier modifier, int callbacks) {
        this.kind = 12;
        this.key = key;
        this.value = items;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ItemSpec itemSpec = (ItemSpec) this.target;
                List list = (List) this.value;
                hm0 composer = (hm0) obj;
                ((Integer) obj2).intValue();
                // Most kinds set the low bit before adjusting. For example, key 6 becomes
                // adjustFlags(7).
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                ItemSpecViews.showItems(itemSpec, list, composer, flags);
                break;
            case 1:
                vj0 composableLambda = (vj0) this.target;
                hm0 composer2 = (hm0) obj;
                ((Integer) obj2).getClass();
                // Unlike the other kinds, the low bit is set after adjustFlags rather than before.
                composableLambda.n(this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(this.key) | 1);
                break;
            case 2:
                ProvidedEntry entry = (ProvidedEntry) this.target;
                Function2 content = (Function2) this.value;
                hm0 composer3 = (hm0) obj;
                ((Integer) obj2).intValue();
                CompositionProviders.provideRemembered(entry, content, composer3, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                break;
            case 3:
                ProvidedEntry[] entries = (ProvidedEntry[]) this.target;
                Function2 content2 = (Function2) this.value;
                hm0 composer4 = (hm0) obj;
                ((Integer) obj2).getClass();
                CompositionProviders.provideRememberedArray(entries, content2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                break;
            case 5:
                LazyItemsProvider lazyItemsProvider = (LazyItemsProvider) this.target;
                hm0 composer6 = (hm0) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // Only kind 5 checks R itself and calls U when skipping. It passes 0 as flags and
                // returns directly.
                if (composer6.R(changedFlags & 1, (changedFlags & 3) != 2)) {
                    lazyItemsProvider.renderItem(this.key, this.value, composer6, 0);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 6:
                GridItemsProvider gridItemsProvider = (GridItemsProvider) this.target;
                hm0 composer7 = (hm0) obj;
                ((Integer) obj2).getClass();
                // Kinds 6 and 7 pass key as the item index and use adjustFlags(1) for the flags,
                // ignoring key there.
                gridItemsProvider.renderItem(this.key, this.value, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                al3 itemProvider = (al3) this.target;
                hm0 composer8 = (hm0) obj;
                ((Integer) obj2).getClass();
                itemProvider.d(this.key, this.value, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                RequestConfig requestConfig = (RequestConfig) this.target;
                Modifier modifier22 = (Modifier) this.value;
                hm0 composer9 = (hm0) obj;
                ((Integer) obj2).getClass();
                RequestViews.showRequest(requestConfig, modifier22, composer9, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                break;
            case 9:
                Function0 function0 = (Function0) this.target;
                Function0 function02 = (Function0) this.value;
                hm0 composer10 = (hm0) obj;
                ((Integer) obj2).intValue();
                ConfirmCancelRow.render(function0, function02, composer10, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                break;
            case 11:
                CardModel cardModel = (CardModel) this.target;
                Modifier modifier23 = (Modifier) this.value;
                hm0 composer12 = (hm0) obj;
                ((Integer) obj2).getClass();
                CardViews.showCard(cardModel, modifier23, composer12, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                break;
            case 12:
                List list2 = (List) this.value;
                Modifier modifier24 = (Modifier) this.target;
                hm0 composer13 = (hm0) obj;
                ((Integer) obj2).getClass();
                // This call takes its arguments in a different order: key, flags, list, composer,
                // then modifier.
                IncomingCallContent.AssistArPanel(this.key, RecomposeScopeImplKt.updateChangedFlags(1), list2, composer13, modifier24);
                break;
            case 13:
                OverlayModel overlayModel = (OverlayModel) this.target;
                Function2 content3 = (Function2) this.value;
                hm0 composer14 = (hm0) obj;
                ((Integer) obj2).getClass();
                OverlayViews.showOverlay(overlayModel, content3, composer14, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                break;
            // Any unlisted kind, including kind 14 and above, treats target as of5.
            default:
                of5 source = (of5) this.target;
                hm0 composer15 = (hm0) obj;
                ((Integer) obj2).intValue();
                source.a(this.value, composer15, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
