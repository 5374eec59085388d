/*
 * Holds a message's default instance, info string and object table, and decodes an int of flags
 * from the start of the info string; getSyntax reads two of its bits.
 */
package app.core;

public final class ProtoMessageInfo
{
    public final MessageLite defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;
    
    public ProtoMessageInfo(final MessageLite defaultInstance, final String info, final Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        final char charAt = info.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        // values of 0xD800 and above are split over several chars, 13 bits each
        int value = charAt & 0x1fff;
        int n = 1;
        int n2 = 13;
        char char2;
        while (true) {
            final int n3 = n + 1;
            char2 = info.charAt(n);
            if (char2 < '\ud800') {
                break;
            }
            value |= (char2 & 0x1fff) << n2;
            n2 += 13;
            n = n3;
        }
        // The first char below 0xD800 ends the value and fills its top bits. Example: chars 0xD801
        // then 0x0002 give 1 | 2 << 13 = 16385.
        this.flags = (value | char2 << n2);
    }
    
    public final int getSyntax() {
        final int flags = this.flags;
        // Bit 0x1 is checked first, so flags 5 give 1, flags 4 give 3, and flags 0 give 2.
        if ((flags & 0x1) != 0x0) {
            return 1;
        }
        if ((flags & 0x4) == 0x4) {
            return 3;
        }
        return 2;
    }
}
