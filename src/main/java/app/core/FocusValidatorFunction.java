/*
 * Computes one of three facts about a FocusItemGroup, chosen by the variant fixed at construction:
 * the items not in the shared inactive state, whether the group counts as idle, or whether its
 * active items are all valid. Each call reads the group's current items list rather than a stored
 * copy.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FocusValidatorFunction implements Function0 {
    /**
     * Chooses the computation in invoke: 0 filters, 1 checks idleness, and any other value checks
     * validity.
     */
    public final int variant;
    public final FocusItemGroup group;

    public FocusValidatorFunction(FocusItemGroup group, int variant) {
        this.variant = variant;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Keeps the items whose state is not the inactive singleton, in list order; an
                    // empty group gives an empty list.
                    Iterable items = group.items;
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        if (!ObjectUtils.areEqual(((FocusItem) item).getState(), InactiveState.INSTANCE)) {
                            list.add(item);
                        }
                    }
                    return list;
                }
            case 1:
                {
                    FocusItemGroup group = this.group;
                    List items = group.items;
                    boolean result;
                    // True when the list is empty or every item is inactive. Once a non-inactive
                    // item turns up, the answer becomes false only if activeItems currently holds
                    // something.
                    if (!items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        FocusItemState state;
                        do {
                            if (!iterator.hasNext()) {
                                boolean allInactive = true;
                                return allInactive;
                            }
                            state = ((FocusItem) iterator.next()).getState();
                        } while (state.equals(InactiveState.INSTANCE));
                        // For example, two items with one active and activeItems empty still give
                        // true.
                        if (!((List) group.activeItems.getValue()).isEmpty()) {
                            result = false;
                            return result;
                        }
                    }
                    result = true;
                    return result;
                }
            default:
                {
                    List items = group.items;
                    boolean empty = items.isEmpty();
                    // Starts false, so an empty group, or one with no valid active item, reports
                    // false.
                    boolean result = false;
                    if (!empty) {
                        Iterator iterator = items.iterator();
                        outer: while (iterator.hasNext()) {
                            FocusItemState state = ((FocusItem) iterator.next()).getState();
                            InactiveState inactive = InactiveState.INSTANCE;
                            boolean valid;
                            // Inactive items count as not valid, and any other state must be an
                            // ActiveState. An unmatched state kind is reported and makes the call
                            // return null instead of a Boolean.
                            if (state.equals(inactive)) {
                                valid = false;
                            } else {
                                if (!(state instanceof ActiveState)) {
                                    FirebaseAdapter.noBranchMatched();
                                    return null;
                                }
                                valid = ((ActiveState) state).valid;
                            }
                            // Once one valid item is found, every non-inactive item is checked,
                            // and a single invalid one leaves the result false through the labeled
                            // break. For example, states valid, inactive, invalid give false,
                            // while valid, inactive, valid give true.
                            if (valid) {
                                if (!items.isEmpty()) {
                                    for (FocusItem item : (List<FocusItem>) items) {
                                        FocusItemState itemState = item.getState();
                                        if (!itemState.equals(inactive)) {
                                            FocusItemState otherState = item.getState();
                                            boolean otherValid;
                                            if (otherState.equals(inactive)) {
                                                otherValid = false;
                                            } else {
                                                if (!(otherState instanceof ActiveState)) {
                                                    FirebaseAdapter.noBranchMatched();
                                                    return null;
                                                }
                                                otherValid = ((ActiveState) otherState).valid;
                                            }
                                            if (!otherValid) {
                                                break outer;
                                            }
                                        }
                                    }
                                }
                                result = true;
                                break;
                            }
                        }
                    }
                    return result;
                }
        }
    }
}
