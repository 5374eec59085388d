/*
 * Message class on the od6 base. One default instance is built and registered through od6.d when
 * the class loads, and i answers od6's numbered requests, several of them using that default
 * instance.
 */
package app.core;

import app.core.ca6;
import app.core.la6;
import app.core.me6;
import app.core.od6;
import app.core.s66;

public final class ProtoMessageLite extends od6 {
    private static final ProtoMessageLite zbb;
    private int zbd;
    private la6 zbe;
    private float zbf;
    private int zbg;
    private boolean zbh;

    static {
        ProtoMessageLite defaultInstance = new ProtoMessageLite();
        zbb = defaultInstance;
        od6.d(ProtoMessageLite.class, defaultInstance);
    }

    @Override
    public final Object i(int method, od6 argument) {
        // Requests are numbered from 1. Method 1 returns byte 1, 3 an me6 over the default
        // instance, 4 a new instance, 5 a ca6 over the default, and 6 the default itself; 2 and
        // unknown numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new me6(zbb, "", new Object[]{"", "", "", "", s66.k, ""});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ca6(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }
}
