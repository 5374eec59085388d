/*
 * Message type built on od6. Its i method answers numbered requests, and its default instance zbb
 * is registered with od6 at class load.
 */
package app.core;

import app.core.df6;
import app.core.me6;
import app.core.od6;
import app.core.pd6;
import app.core.s66;
import app.core.sd6;
import app.core.z66;

// Field names are resolved reflectively by the message schema, so they keep their generated form.
public final class ConfigMessage3 extends od6 {

    private sd6 zbe;

    private int zbh;

    private df6 zbi;

    private float zbf;

    private boolean zbg;

    private boolean zbj;

    private boolean zbk;

    private int zbd;

    private static final ConfigMessage3 zbb = new ConfigMessage3();

    /**
     * New instances start with zbe at pd6.U and zbh at 1.
     */
    public ConfigMessage3() {
        this.zbe = pd6.U;
        this.zbh = 1;
    }

    public final Object i(int method, od6 arg) {
        // Requests are numbered from 1: 1 yields byte 1, 3 the me6 schema, 4 a new instance, 5 a
        // z66 over zbb and 6 zbb itself; 2 and the rest yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {
                    "", "",
                    s66.e,
                    "", "",
                    "",
                    s66.f,
                    "", "",
                    ""
                };
                return new me6(zbb, "", fields);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new z66(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }

    static {
        // zbb is declared above this block, so it is already built when registered.
        od6.d(ConfigMessage3.class, zbb);
    }
}
