/*
 * Groups three static UI helpers. createBitmap converts a config code to a Bitmap.Config, resolves
 * a platform ColorSpace and wraps the new Bitmap in a BitmapImage. SectionTitle is a compiled
 * composable that emits one layout node holding an upper-cased title followed by each block of a
 * content list, and then registers a restart lambda. wrapWithThemeOverlay reads a theme overlay
 * attribute for a view. When that attribute is set and not already applied, it returns a
 * ThemeContextWrapper that carries the overlay and the view's own theme. The two attribute arrays
 * are read only by wrapWithThemeOverlay, by index.
 */
package app.core;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import android.util.AttributeSet;

import com.ixnevan.pilot.R;

import java.util.List;
import java.util.Locale;

public abstract class ThemeUtils {
   /**
    * Index 0 is the platform theme attribute and index 1 the app one; wrapWithThemeOverlay reads
    * them at those indices.
    */
   public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
   /**
    * Single entry, so the overlay resource id is read at index 0.
    */
   public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

   public static BitmapImage createBitmap(int width, int height, int config) {
      // The color space is fixed to ColorSpaces.SRGB, so the first test of the chain below picks
      // the platform sRGB space. Each later branch maps one other constant to the ColorSpace.Named
      // value of the same name.
      RgbColorSpace colorSpace = ColorSpaces.SRGB;
      BitmapConfigs.toBitmapConfig(config);
      // Converts the caller's config code into the platform enum that Bitmap.createBitmap needs.
      Bitmap.Config bitmapConfig = BitmapConfigs.toBitmapConfig(config);
      ColorSpace space;
      if (Intrinsics.areEqual(colorSpace, ColorSpaces.SRGB)) {
         space = ColorSpace.get(ColorSpace.Named.SRGB);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.ACES)) {
         space = ColorSpace.get(ColorSpace.Named.ACES);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.ACESCG)) {
         space = ColorSpace.get(ColorSpace.Named.ACESCG);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.ADOBE_RGB)) {
         space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.BT2020)) {
         space = ColorSpace.get(ColorSpace.Named.BT2020);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.BT709)) {
         space = ColorSpace.get(ColorSpace.Named.BT709);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.CIE_LAB)) {
         space = ColorSpace.get(ColorSpace.Named.CIE_LAB);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.CIE_XYZ)) {
         space = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.DCI_P3)) {
         space = ColorSpace.get(ColorSpace.Named.DCI_P3);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.DISPLAY_P3)) {
         space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.EXTENDED_SRGB)) {
         space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
         space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.LINEAR_SRGB)) {
         space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.NTSC_1953)) {
         space = ColorSpace.get(ColorSpace.Named.NTSC_1953);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.PRO_PHOTO_RGB)) {
         space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
      } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.SMPTE_C)) {
         space = ColorSpace.get(ColorSpace.Named.SMPTE_C);
      } else {
         // Reached only for a space that matches none of the fixed constants: first the named
         // spaces available on API 34, then a custom ColorSpace.Rgb built from the space's own
         // name, primaries, white point and transfer data.
         int sdk = Build.VERSION.SDK_INT;
         ColorSpace.Rgb.TransferParameters parameters = null;
         resolve: {
            // The HLG and PQ named spaces only exist from API 34 on
            if (sdk >= 34) {
               if (Intrinsics.areEqual(colorSpace, ColorSpaces.BT2020_HLG)) {
                  space = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
               } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.BT2020_PQ)) {
                  space = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
               } else {
                  space = null;
               }

               if (space != null) {
                  // Leaving the labeled block skips the custom construction once a named space has
                  // matched; a null from that lookup falls through to it.
                  break resolve;
               }
            }

            if (colorSpace != null) {
               String name = colorSpace.name;
               // The platform constructor wants the white point as XYZ values, so it is converted
               // here.
               float[] whitePoint = colorSpace.whitePoint.toXyz();
               TransferParams transfer = colorSpace.transferParameters;
               if (transfer != null) {
                  // Parametric transfer data maps one to one onto the platform TransferParameters,
                  // with gamma passed as the last argument.
                  parameters = new ColorSpace.Rgb.TransferParameters(transfer.coefficientA, transfer.coefficientB, transfer.coefficientC, transfer.coefficientD, transfer.coefficientE, transfer.coefficientF, transfer.gamma);
               }

               if (parameters != null) {
                  space = new ColorSpace.Rgb(name, colorSpace.primaries, whitePoint, parameters);
               } else {
                  // Without parameters, the encoding and decoding curves are wrapped as operator
                  // functions. min and max then give the component range of the custom space.
                  TransferOperator oetf = new TransferOperator(colorSpace.oetf, 0);
                  TransferOperator eotf = new TransferOperator(colorSpace.eotf, 1);
                  space = new ColorSpace.Rgb(name, colorSpace.primaries, whitePoint, oetf, eotf, colorSpace.min, colorSpace.max);
               }
            } else {
               // A null color space falls back to plain sRGB.
               space = ColorSpace.get(ColorSpace.Named.SRGB);
            }
         }
      }

      // Null display metrics, hasAlpha true and the resolved color space are passed along with the
      // size and config.
      Bitmap bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space);
      return new BitmapImage(bitmap);
   }

   /**
    * Compiled composable that emits one node with a title and the content blocks, or skips when
    * its inputs are unchanged. modifier, showBox and tag are only carried into the restart lambda.
    * The executed path uses the empty companion modifier, FALSE and "" in their place. content
    * must hold only ComposableBlock elements.
    */
   public static final void SectionTitle(String title, List content, Modifier modifier, Boolean showBox, String tag, Composer composer, int changed) {
      composer.startRestartGroup(-118637372);
      // Bit 4 marks title as changed and 2 as unchanged; the caller's changed bits are kept and
      // 0x6d80 is always OR-ed in.
      int dirty = changed | (composer.changed(title) ? 4 : 2) | 0x6d80;
      Boolean currentShowBox;
      Modifier currentModifier;
      String currentTag;
      // The first argument is false only when dirty masked by 9363 equals 9362 exactly;
      // shouldExecute's answer decides between the body and skipToGroupEnd.
      if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         currentShowBox = Boolean.FALSE;
         MeasurePolicy measurePolicy = ComposeComponents.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
         ComposeDefaults2 companion = ComposeDefaults2.companion;
         Modifier materialized = ComposedModifier.materialize(composer, companion);
         ComposeNodeFactory constructor = ComposeNode.constructor;
         // A new node is created while the composer is inserting; on recomposition the existing
         // node is reused instead.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // The measure policy, composition locals, key hash, debug info and finally the
         // materialized modifier are applied to the current node in this order.
         LifecycleComposeKt.setIfChanged(measurePolicy, composer, ComposeNode.setMeasurePolicy);
         LifecycleComposeKt.setIfChanged(localMap, composer, ComposeNode.setLocalMap);
         LifecycleComposeKt.updateKeyHash(composer, keyHash, ComposeNode.setCompositeKeyHash);
         LifecycleComposeKt.applyUnitEffect(composer, ComposeNode.setDebugInfo);
         LifecycleComposeKt.setIfChanged(materialized, composer, ComposeNode.setModifier);
         // currentShowBox was set to FALSE above, so the empty replaceable group is the branch
         // taken here.
         if (Intrinsics.areEqual(currentShowBox, Boolean.TRUE)) {
            composer.startReplaceableGroup(8091913);
            ColoredBoxKt.ColoredBox(null, 0.0F, 0L, composer, 0, 7);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(8133236);
            composer.endReplaceableGroup(false);
         }

         // 16 is passed for three padding arguments and 0 for the third. The string built below is
         // "-TVSettingsSectionTitle", because its prefix is empty.
         float padding = 16;
         Modifier titleModifier = androidx.compose.ui.platform.a.a(PaddingKt.padding(companion, padding, padding, 0.0F, padding, 4),
               new StringBuilder().append("").append("-TVSettingsSectionTitle").toString());
         // Locale.ROOT keeps the upper-casing independent of the device locale, for example for
         // the Turkish dotted i.
         String upperTitle = title.toUpperCase(Locale.ROOT);
         TvTypography style = ((TypographyTokens) composer.consume(LocalTypography.local)).title2;
         // The text color is ChatColors' primary and the style is the typography's title2, both
         // read from composition locals at this point.
         TextKt.Text(upperTitle, titleModifier, ((ChatTheme) composer.consume(ChatColors.local)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
         composer.startReplaceableGroup(-415367726);
         // Blocks are invoked in list order with changed flags 0. An element that is not a
         // ComposableBlock throws ClassCastException at this cast.
         for (ComposableBlock block : (List<ComposableBlock>) content) {
            block.invoke(composer, 0);
         }

         composer.endReplaceableGroup(false);
         composer.endReplaceableGroup(true);
         currentModifier = companion;
         currentTag = "";
      } else {
         // Skipping keeps the previous output, and the caller's own modifier, showBox and tag go
         // into the restart lambda.
         composer.skipToGroupEnd();
         currentModifier = modifier;
         currentShowBox = showBox;
         currentTag = tag;
      }

      // When a scope comes back, it gets a RestartLambda holding the current arguments and the
      // original changed flags so the call can be redone.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new RestartLambda(title, content, currentModifier, currentShowBox, currentTag, changed, 6);
      }

   }

   /**
    * Returns context itself when the overlay attribute is 0, or when context is already a
    * ThemeContextWrapper for the same overlay id, so the same overlay is not stacked twice.
    * Otherwise it wraps context with the overlay and then applies the view's theme attribute on
    * top of it.
    */
   public static final Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
      // 0 is the default and means no overlay. The array is recycled at once, as a TypedArray must
      // not be read after recycle.
      int overlayId = array.getResourceId(0, 0);
      array.recycle();
      boolean alreadyApplied;
      if (context instanceof ThemeContextWrapper && ((ThemeContextWrapper)context).themeResId == overlayId) {
         alreadyApplied = true;
      } else {
         alreadyApplied = false;
      }

      if (overlayId != 0 && !alreadyApplied) {
         ThemeContextWrapper wrapper = new ThemeContextWrapper(context, overlayId);
         // Read from the unwrapped context without defStyleAttr or defStyleRes, so only the
         // attribute set and that context's theme are consulted.
         array = context.obtainStyledAttributes(attrs, themeAttrs);
         int androidTheme = array.getResourceId(0, 0);
         int appTheme = array.getResourceId(1, 0);
         array.recycle();
         // The platform attribute wins when both are set: android theme 5 with app theme 7 applies
         // 5, while android theme 0 with app theme 7 applies 7.
         if (androidTheme != 0) {
            appTheme = androidTheme;
         }

         if (appTheme != 0) {
            // force true lets the view's own theme override values that the overlay already set.
            wrapper.getTheme().applyStyle(appTheme, true);
         }

         return wrapper;
      } else {
         return context;
      }
   }
}
