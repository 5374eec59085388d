/*
 * Message type on od6 with one ud6 field, zbd, starting as le6.U. Its i method answers numbered
 * requests: 1 gives byte 1, 3 an me6 schema naming the m96 class, 4 a new instance, 5 a d86 over
 * zbb and 6 zbb, while the rest give null.
 */
package app.core;

import app.core.d86;
import app.core.le6;
import app.core.m96;
import app.core.me6;
import app.core.od6;
import app.core.ud6;

// Field names are resolved reflectively by the message schema, so they keep their generated form.
public final class ListMessage extends od6 {
    private ud6 zbd = le6.U;
    private static final ListMessage zbb = new ListMessage();

    static {
        od6.d(ListMessage.class, zbb);
    }

    @Override
    public final Object i(int i, od6 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", m96.class};
                return new me6(zbb, "", objArr);
            case 3:
                return new ListMessage();
            case 4:
                return new d86(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }
}
