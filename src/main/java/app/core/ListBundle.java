/*
 * Groups five lists with two values computed on first access by ListStateSupplier variants 0 and
 * 1, which receive this bundle; SynchronizedLazyImpl runs each supplier at most once, even across
 * threads.
 */
package app.core;

import java.util.List;

public final class ListBundle {
    public final List fixedList;
    public final SynchronizedLazyImpl firstState;
    public List mutableList;
    public final SynchronizedLazyImpl secondState;
    public final List secondList;
    public final List thirdList;
    public List extraList;

    public ListBundle(List list, List list2, List list3, List list4, List list5) {
        this.fixedList = list;
        this.secondList = list2;
        this.thirdList = list3;
        this.mutableList = list4;
        this.extraList = list5;
        // The suppliers are created only after all five list fields are assigned.
        ListStateSupplier listStateSupplier = new ListStateSupplier(this, 0);
        this.firstState = new SynchronizedLazyImpl(listStateSupplier);
        ListStateSupplier listStateSupplier2 = new ListStateSupplier(this, 1);
        this.secondState = new SynchronizedLazyImpl(listStateSupplier2);
    }
}
