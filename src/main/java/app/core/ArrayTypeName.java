/*
 * Names an array type by appending "Array" to the element descriptor's a() value; a() returns that
 * stored name.
 */
package app.core;

import app.core.qo2;
import app.core.th4;

public final class ArrayTypeName extends qo2 {
    public final String arrayName;

    public ArrayTypeName(th4 elementDescriptor) {
        super(elementDescriptor);
        this.arrayName = elementDescriptor.a() + "Array";
    }

    @Override
    public final String a() {
        return this.arrayName;
    }
}
