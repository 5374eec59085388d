/*
 * TvButton wraps the material3 Button. It works out which arguments changed, fills in defaults for
 * omitted ones, adds a test tag, forwards everything and registers a restart lambda. hexToBytes
 * and bytesToHex convert between byte arrays and hex text. withClip sets a modifier's height to
 * the content's maximum intrinsic height.
 */
package app.core;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

public abstract class TvButtonUtils {
   /**
    * Each argument owns a bit group in dirty. If the caller's changed bits for it are zero, a
    * composer comparison picks the higher bit for changed or the lower for same. A set bit in
    * defaults means the argument was omitted: 2 modifier, 4 shape, 8 enabled, 16 tag, 32 colors.
    */
   public static final void TvButton(Function0 onClick, Modifier modifier, Shape shape, boolean enabled, String tag, ButtonColors colors, Function3 content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1857479834);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         // An omitted argument gets every bit of its group set without a comparison; enabled and
         // tag below follow the same rule.
         dirty |= 48;
         currentModifier = modifier;
      } else if ((changed & 48) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      Shape currentShape;
      if ((changed & 384) == 0) {
         int shapeBits;
         if ((defaults & 4) == 0) {
            currentShape = shape;
            if (composer.changed(shape)) {
               shapeBits = 256;
            } else {
               shapeBits = 128;
            }
         } else {
            currentShape = shape;
            shapeBits = 128;
         }

         dirty |= shapeBits;
      } else {
         currentShape = shape;
      }

      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composer.changed(enabled) ? 2048 : 1024;
      }

      int tagDefault = defaults & 16;
      String currentTag;
      if (tagDefault != 0) {
         dirty |= 24576;
         currentTag = tag;
      } else if ((changed & 24576) == 0) {
         currentTag = tag;
         dirty |= composer.changed(tag) ? 16384 : 8192;
      } else {
         currentTag = tag;
      }

      ButtonColors currentColors;
      if ((changed & 196608) == 0) {
         int colorBits;
         if ((defaults & 32) == 0) {
            currentColors = colors;
            if (composer.changed(colors)) {
               colorBits = 131072;
            } else {
               colorBits = 65536;
            }
         } else {
            currentColors = colors;
            colorBits = 65536;
         }

         dirty |= colorBits;
      } else {
         currentColors = colors;
      }

      if ((changed & 1572864) == 0) {
         // content is compared by instance, like onClick, since both are function objects.
         dirty |= composer.changedInstance(content) ? 1048576 : 524288;
      }

      // The first argument is false only when dirty masked by 599187 equals 599186;
      // shouldExecute's answer decides between the body and skipToGroupEnd.
      if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
         composer.startDefaults();
         // With bit 1 of changed set and defaults still valid, the values computed earlier are
         // kept. Only the shape and colors bit groups are cleared: dirty &= -897 clears 128, 256
         // and 512, since -897 is ~896.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               dirty &= -897;
            }

            if ((defaults & 32) != 0) {
               dirty &= -458753;
            }
         } else {
            // Otherwise omitted arguments get defaults: the empty modifier, a rounded shape of 8,
            // enabled true, an empty tag and ButtonDefaults colors.
            if (modifierDefault != 0) {
               currentModifier = Modifier.Companion;
            }

            if ((defaults & 4) != 0) {
               currentShape = ComposeCalls.roundedShape(8);
               dirty &= -897;
            }

            if (enabledDefault != 0) {
               enabled = true;
            }

            if (tagDefault != 0) {
               currentTag = "";
            }

            if ((defaults & 32) != 0) {
               currentColors = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
               dirty &= -458753;
            }
         }

         composer.endDefaults();
         // The tag always ends in "-TVButton"; with the default empty tag it is exactly
         // "-TVButton".
         Modifier taggedModifier = TestTagKt.testTag(currentModifier, currentTag + "-TVButton");
         // The enabled, shape and colors bit groups are moved to Button's positions, where enabled
         // comes before shape. The onClick and content groups are forwarded too, and the
         // modifier's bits are not.
         int shifted = dirty >> 3;
         ButtonKt.Button(onClick, taggedModifier, enabled, currentShape, currentColors, null, null, null, null, content, composer, dirty & 14 | shifted & 896 | dirty << 3 & 7168 | shifted & 57344 | dirty << 9 & 1879048192, 480);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda captures the resolved values, defaults included, together with the caller's
         // original changed and defaults flags.
         scope.updateScope(new TvButtonRecomposeLambda(onClick, currentModifier, currentShape, enabled, currentTag, currentColors, content, changed, defaults));
      }

   }

   /**
    * Logs and returns null for odd length or for any character that is not a base-16 digit, and an
    * empty string gives an empty array. Example: "0aff" gives {10, -1}, because 255 wraps to -1 as
    * a byte.
    */
   public static byte[] hexToBytes(String hex) {
      if (hex.length() % 2 == 0) {
         int length = hex.length() / 2;
         byte[] bytes = new byte[length];
         for (int index = 0; index < length; index++) {
            int position = index * 2;
            int high = Character.digit(hex.charAt(position), 16);
            int low = Character.digit(hex.charAt(position + 1), 16);
            if (high == -1 || low == -1) {
               android.util.Log.e("TvButtonUtils", "input is not hexadecimal");
               return null;
            }

            // high * 16 + low lies in 0..255, and the byte cast turns values above 127 negative.
            bytes[index] = (byte) (high * 16 + low);
         }

         return bytes;
      }

      android.util.Log.e("TvButtonUtils", "Expected a string of even length");
      return null;
   }

   /**
    * Always lower case with two characters per byte, so the output is twice the input length;
    * hexToBytes reads it back.
    */
   public static String bytesToHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);
      for (byte value : bytes) {
         // Masking gives 0..255, so byte -1 becomes 255 and prints as "ff" instead of producing a
         // negative index.
         int unsigned = value & 0xff;
         builder.append("0123456789abcdef".charAt(unsigned / 16));
         builder.append("0123456789abcdef".charAt(unsigned % 16));
      }

      return builder.toString();
   }

   public static final Modifier withClip(Modifier modifier) {
      // IntrinsicSize.Max sets the height to the largest intrinsic height of the content.
      return IntrinsicKt.height(modifier, IntrinsicSize.Max);
   }
}
