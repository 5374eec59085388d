/*
 * Holds a schema object, an info string and an object array, decodes integer flags from the start
 * of the string, and lets syntax() map two flag bits to a number.
 */
package app.core;

public final class MessageInfo {
    public final int flags;
    public final androidx.datastore.preferences.protobuf.a schema;
    public final String info;
    public final Object[] objects;

    public MessageInfo(androidx.datastore.preferences.protobuf.b defaultInstance, String info, Object[] objects) {
        this.schema = defaultInstance;
        this.info = info;
        this.objects = objects;
        // the flags are varint-encoded in 13-bit chunks at the start of the info string
        char charAt = info.charAt(0);
        // charAt(0) throws on an empty info string. A first char below 55296 is the flags value
        // itself, so 65 gives flags 65.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int value = charAt & 8191;
        int shift = 13;
        int position = 1;
        while (true) {
            int next = position + 1;
            char current = info.charAt(position);
            if (current >= 55296) {
                value |= (current & 8191) << shift;
                shift += 13;
                position = next;
            } else {
                this.flags = value | (current << shift);
                return;
            }
        }
    }

    public final int syntax() {
        int flags = this.flags;
        // Bit 1 takes priority: flags 5 gives 1, flags 4 gives 3, and flags 0 or 2 gives 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
