// Cases of the merged FlagSetter that nothing in the build constructs (kinds 4, 6 to 13, 15, 16 and the default):
// made by nothing in the tree; moved back when their makers come in. Kept out of the build: build/left-out.txt
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

            case 4:
                TextLayoutLines textLayoutLines = (TextLayoutLines) obj;
                textLayoutLines.getClass();
                // Kind 4 passes the low 32 bits of size first and the line count second, the
                // reverse of the default kind. For example, size (100L << 32) | 200 passes 200.
                function2.invoke(Integer.valueOf((int) (textLayoutLines.size & 4294967295L)), Integer.valueOf(textLayoutLines.paragraphs.lineCount));
                break;
            case 6:
                ((Boolean) obj).getClass();
                function2.invoke(SessionOption.PLANE_AND_FEATURE_POINTS, (Boolean) obj);
                break;
            case 7:
                ((Boolean) obj).getClass();
                function2.invoke(SessionOption.SESSION_STATISTICS, (Boolean) obj);
                break;
            case 8:
                ((Boolean) obj).getClass();
                function2.invoke(SessionOption.FORCE_COMPATIBILITY_MODE, (Boolean) obj);
                break;
            case 9:
                ((Boolean) obj).getClass();
                function2.invoke(SessionOption.VERBOSE_LOGGING, (Boolean) obj);
                break;
            case 10:
                ((Boolean) obj).getClass();
                function2.invoke(SessionOption.INSTANT_PLACEMENT, (Boolean) obj);
                break;
            case 11:
                ((Boolean) obj).getClass();
                function2.invoke(SessionOption.EIS, (Boolean) obj);
                break;
            case 12:
                ((Boolean) obj).getClass();
                function2.invoke(SessionOption.SIMULCAST, (Boolean) obj);
                break;
            case 13:
                ((Boolean) obj).getClass();
                function2.invoke(SessionOption.FORCE_SHAPE_DETECTION, (Boolean) obj);
                break;
            case 15:
                ConceptEntry entry = (ConceptEntry) obj;
                // Kind 15 pairs the entry's current title with its concept mapped through
                // conceptPair.mapper.
                function2.invoke(entry.titleState.getValue(), LegalAgreementScreenKt.conceptPair.mapper.invoke(entry.concept));
                break;
            // Kind 16 and any other unlisted kind land here.
            default:
                TextLayoutLines textLayoutLines2 = (TextLayoutLines) obj;
                textLayoutLines2.getClass();
                function2.invoke(Integer.valueOf(textLayoutLines2.paragraphs.lineCount), Integer.valueOf((int) (textLayoutLines2.size & 4294967295L)));
                break;
