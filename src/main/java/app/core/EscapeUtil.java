/*
 * Escapes a byte sequence into printable text and converts two scrim request types into proto
 * messages. The int given to the constructor decides which request type toProto expects.
 */
package app.core;

public final class EscapeUtil {
    public final int type;
    public static final ScrimType SCRIM_TYPE = ScrimType.Scrim;

    public EscapeUtil(EncodingSettings settings, int i) {
        super();
        this.type = i;
    }

    public static String escapeBytes(ByteSequence j) {
        // Sized to the input length, since the output is never shorter than one character per
        // byte.
        StringBuilder stringBuilder = new StringBuilder(j.size());
        for (int i = 0; i < j.size(); i++) {
            byte b = j.byteAt(i);
            // Bytes 7 through 13 each have their own fixed replacement case.
            switch (b) {
                case 7:
                    stringBuilder.append("");
                    break;
                case 8:
                    stringBuilder.append("");
                    break;
                case 9:
                    stringBuilder.append("");
                    break;
                case 10:
                    stringBuilder.append("");
                    break;
                case 11:
                    stringBuilder.append("");
                    break;
                case 12:
                    stringBuilder.append("");
                    break;
                case 13:
                    stringBuilder.append("");
                    break;
                // Double quote, apostrophe and backslash each gain a leading backslash; for
                // example, byte 92 becomes two backslashes.
                case 34:
                    stringBuilder.append("\\\"");
                    break;
                case 39:
                    stringBuilder.append("\\'");
                    break;
                case 92:
                    stringBuilder.append("\\\\");
                    break;
                default:
                    // Bytes are signed, so values above 127 arrive negative and take the octal
                    // branch along with the other control bytes.
                    if (b >= 32 && b <= 126) {
                        stringBuilder.append((char) b);
                    } else {
                        // Three-digit octal escape
                        stringBuilder.append('\\');
                        // The first digit is masked with 3 because 8 bits split into 2+3+3. For
                        // example, byte -1 gives digits 3, 7, 7 (backslash 377), and byte 0 gives
                        // backslash 000.
                        stringBuilder.append((char) ((b >>> 6 & 3) + 48));
                        stringBuilder.append((char) ((b >>> 3 & 7) + 48));
                        stringBuilder.append((char) ((b & 7) + 48));
                    }
                    break;
            }
        }
        return stringBuilder.toString();
    }

    public final Object toProto(ProtoMessage z) {
        // Type 0 expects a ScrimRequest and any other type expects a ScrimRequest2; a mismatched
        // argument fails with ClassCastException.
        switch (this.type) {
            case 0: {
                ScrimRequest request = (ScrimRequest) z;
                ProtoBuilder newBuilder = ScrimProto.newBuilder();
                // Both branches do the same steps for their own types: the request size becomes a
                // byte array, copied into a byte block as the value, then the settings and default
                // version are set and the built message is returned.
                byte[] array = ProtoBytes.toArray(request.getSize());
                LiteralByteBlock copyFrom = ByteBlock.copyFrom(array, 0, array.length);
                // Each setter writes straight into builder.instance, so ensureMutable runs before
                // every write.
                newBuilder.ensureMutable();
                ScrimProto.setValue((ScrimProto) newBuilder.instance, copyFrom);
                ScrimSettings settings = request.getSettings();
                newBuilder.ensureMutable();
                ScrimProto.setSettings((ScrimProto) newBuilder.instance, settings);
                newBuilder.ensureMutable();
                ScrimProto.setDefaultVersion((ScrimProto) newBuilder.instance);
                return (ScrimProto) newBuilder.build();
            }
            default: {
                ScrimRequest2 request = (ScrimRequest2) z;
                ProtoBuilder builder2 = ScrimProto2.newBuilder();
                byte[] array3 = ProtoBytes.toArray(request.getSize());
                LiteralByteBlock copyFrom = ByteBlock.copyFrom(array3, 0, array3.length);
                builder2.ensureMutable();
                ScrimProto2.setValue((ScrimProto2) builder2.instance, copyFrom);
                ScrimSettings2 settings = request.getSettings();
                builder2.ensureMutable();
                ScrimProto2.setSettings((ScrimProto2) builder2.instance, settings);
                builder2.ensureMutable();
                ScrimProto2.setDefaultVersion((ScrimProto2) builder2.instance);
                return (ScrimProto2) builder2.build();
            }
        }
    }
}
