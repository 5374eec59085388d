/*
 * Message type on od6 holding two y76 fields and an int. It is registered with od6 at class load
 * through its default instance zbb.
 */
package app.core;

import app.core.d86;
import app.core.me6;
import app.core.od6;
import app.core.y76;

// Field names are resolved reflectively by the message schema, so they keep their generated form.
public final class PairMessage extends od6 {
    private y76 zbe;
    private y76 zbf;
    private int zbd;
    private static final PairMessage zbb = new PairMessage();

    @Override
    public final Object i(int i, od6 generatedMessage) {
        // Numbered from 1: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a d86 over zbb and 6
        // zbb; anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new me6(zbb, "", objArr);
            case 3:
                return new PairMessage();
            case 4:
                return new d86(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }

    static {
        od6.d(PairMessage.class, zbb);
    }
}
