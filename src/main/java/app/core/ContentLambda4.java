/*
 * Function1 that, given a ListScope, registers one lazy-list entry per element of host. Each
 * entry's content is an ItemContent built from the captured modifier, click callback, wrapper,
 * handler, content block and five item states.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLambda4 implements Function1 {

    public final ItemList host;
    public final ItemModifier modifier;
    public final Function1 onClick;
    public final ItemWrapper wrapper;
    public final ItemHandler handler;
    public final ComposableBlock content;
    public final ItemState stateA;
    public final ItemState stateB;
    public final ItemState stateC;
    public final ItemState stateD;
    public final ItemState stateE;
    
    public ContentLambda4(ItemList host, ItemModifier modifier, Function1 onClick, ItemWrapper wrapper, ItemHandler handler, ComposableBlock content, ItemState stateA, ItemState stateB, ItemState stateC, ItemState stateD, ItemState stateE) {
        this.host = host;
        this.modifier = modifier;
        this.onClick = onClick;
        this.wrapper = wrapper;
        this.handler = handler;
        this.content = content;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope LazyColumn = (ListScope) obj;
        // getClass() fails fast with a NullPointerException when the scope is null.
        LazyColumn.getClass();
        ItemList host = this.host;
        // host must be a BaseList; its size fixes how many items are registered.
        int count = ((BaseList) host).getSize();
        ListLambda contentType = new ListLambda(host, 4);
        ItemContent contentLambda = new ItemContent(host, modifier, onClick, wrapper, handler, host, content, stateA, stateB, stateC, stateD, stateE);
        // A null key is passed, so items are identified by position; ListLambda with code 4
        // supplies the content type.
        LazyColumn.items(count, null, contentType, new ComposableBlock(2039820996, contentLambda, true));
        return Unit.INSTANCE;
    }
}
