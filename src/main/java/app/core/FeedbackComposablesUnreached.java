// HtmlFormattedText of FeedbackComposables: nothing in the tree calls it but its own restart (ArgsInvoker kind 22,
// left out), and it is written against renamed copies of Compose's text classes (StyledText, SpanAttributes ...).
// Kept out of the build until a caller comes in: build/left-out.txt
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class FeedbackComposablesUnreached {
   public static final void HtmlFormattedText(FeedbackTextState textState, HtmlTextVisuals visuals, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-2085809231);
      int dirty;
      // A zero slot means the caller gave no verdict for textState, so it is compared here;
      // visuals and modifier follow the same rule.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(textState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(visuals) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // (dirty & 147) equals 146 only when all three slots read unchanged and bit 0 is clear.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         boolean textChanged = composer.changed(textState);
         Object remembered = composer.rememberedValue();
         // Parsing reruns only when textState changes or nothing is remembered yet; visuals and
         // modifier never trigger it.
         if (textChanged || remembered == Composer.Companion.getEmpty()) {
            // Paragraphs are separated by four line-break tags.
            String html = CollectionsKt.joinToString$default(textState.paragraphs, "<br /><br /><br /><br />", null, null, 0, null, new IndexedTransform(29), 30, null);
            // Empty text remembers null, so nothing is rendered.
            if (html.length() <= 0) {
               html = null;
            }

            if (html != null) {
               int initToken = StyledText.initToken;
               // fromHtml hands unknown tags to the tag handler, so the leading custom tag reaches
               // it before any content; 63 is FROM_HTML_MODE_COMPACT.
               Spanned spanned = Html.fromHtml("<ContentHandlerReplacementTag />".concat(html), 63, null, ContentTagHandlers.handler);
               StyledTextBuilder styledBuilder = new StyledTextBuilder(spanned.length());
               boolean alreadyStyled = (Object)spanned instanceof StyledText;
               StringBuilder builder = styledBuilder.text;
               if (alreadyStyled) {
                  styledBuilder.appendStyled((StyledText)(Object)spanned);
               } else {
                  builder.append(spanned);
               }

               // Translate each Android span into the matching style or annotation
               for (Object span : spanned.getSpans(0, builder.length(), Object.class)) {
                  long range = TextRanges.pack(spanned.getSpanStart(span), spanned.getSpanEnd(span));
                  int zeroRange = RangeDefaults.zero;
                  // The start sits in the high 32 bits and the end in the low 32.
                  int start = (int)(range >> 32);
                  int end = (int)(range & 0xffffffffL);
                  // Absolute font sizes are dropped; only relative sizes carry over.
                  if (!(span instanceof AbsoluteSizeSpan)) {
                     boolean isAlignment = span instanceof AlignmentSpan;
                     ArrayList annotations = styledBuilder.annotations;
                     if (isAlignment) {
                        Layout.Alignment alignment = ((AlignmentSpan)span).getAlignment();
                        int mapped;
                        if (alignment == null) {
                           mapped = -1;
                        } else {
                           mapped = AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
                        }

                        // Mapped values 1, 2 and 3 become text align 5, 3 and 6; a null or
                        // unmapped alignment becomes 0.
                        int textAlign = mapped != 1 ? mapped != 2 ? mapped != 3 ? 0 : 6 : 3 : 5;
                        ParagraphAttributes paragraph = new ParagraphAttributes(textAlign, null, 510);
                        annotations.add(new StyledRange(paragraph, start, end, 8));
                     } else if (span instanceof AnnotationSpan) {
                        AnnotationSpan annotationSpan = (AnnotationSpan)span;
                        String tag = annotationSpan.tag;
                        String value = annotationSpan.value;
                        annotations.add(new StyledRange(start, end, new StringAnnotation(value), tag));
                     } else if (span instanceof BackgroundColorSpan) {
                        styledBuilder.addStyle(
                           new SpanAttributes(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                              ColorValues.fromArgb(((BackgroundColorSpan)span).getBackgroundColor()), null, null, 63487),
                           start,
                           end
                        );
                     } else if (span instanceof LeveledBulletSpan) {
                        long defaultIndent = BulletStyle.defaultIndent;
                        LeveledBulletSpan bulletSpan = (LeveledBulletSpan)span;
                        int level = bulletSpan.level;
                        TextUnits.checkArithmetic(defaultIndent);
                        // The indent grows linearly with level: level 2 gets twice the default
                        // indent's value and keeps its unit bits.
                        long indent = TextUnits.pack(TextUnitValues.rawValue(defaultIndent) * level, defaultIndent & 0xff00000000L);
                        BulletStyle bullet = bulletSpan.bullet;
                        ParagraphAttributes paragraph = new ParagraphAttributes(0, new TextIndentSpec(indent, indent), 503);
                        annotations.add(new StyledRange(paragraph, start, end, 8));
                        // Indent and bullet cover the same range as the span.
                        annotations.add(new StyledRange(bullet, start, end, 8));
                     } else if (span instanceof ForegroundColorSpan) {
                        styledBuilder.addStyle(
                           new SpanAttributes(ColorValues.fromArgb(((ForegroundColorSpan)span).getForegroundColor()), 0L, null, null,
                              null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                           start,
                           end
                        );
                     } else if (span instanceof RelativeSizeSpan) {
                        styledBuilder.addStyle(
                           new SpanAttributes(0L, TextUnits.pack(((RelativeSizeSpan)span).getSizeChange(), 8589934592L), null,
                              null, null, null, null, 0L, null, null, null, 0L, null, null, 65533),
                           start,
                           end
                        );
                     } else if (span instanceof StrikethroughSpan) {
                        styledBuilder.addStyle(
                           new SpanAttributes(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.lineThrough,
                              null, 61439),
                           start,
                           end
                        );
                     } else if (span instanceof StyleSpan) {
                        int style = ((StyleSpan)span).getStyle();
                        SpanAttributes attributes;
                        // Style values follow Typeface: 1 bold, 2 italic, 3 bold italic; other
                        // values add no style.
                        if (style != 1) {
                           if (style != 2) {
                              if (style != 3) {
                                 attributes = null;
                              } else {
                                 attributes = new SpanAttributes(0L, 0L, TextWeight.bold, new TextSlant(1), null, null, null, 0L, null, null,
                                    null, 0L, null, null, 65523);
                              }
                           } else {
                              attributes = new SpanAttributes(0L, 0L, null, new TextSlant(1), null, null, null, 0L, null, null, null,
                                 0L, null, null, 65527);
                           }
                        } else {
                           attributes = new SpanAttributes(0L, 0L, TextWeight.bold, null, null, null, null, 0L, null, null, null, 0L, null,
                              null, 65531);
                        }

                        if (attributes != null) {
                           styledBuilder.addStyle(attributes, start, end);
                        }
                     } else if (span instanceof SubscriptSpan) {
                        // Subscript lowers the baseline by half (-0.5) and superscript below
                        // raises it (0.5).
                        styledBuilder.addStyle(
                           new SpanAttributes(0L, 0L, null, null, null, null, null, 0L, new BaselineOffset(-0.5F), null, null, 0L,
                              null, null, 65279),
                           start,
                           end
                        );
                     } else if (span instanceof SuperscriptSpan) {
                        styledBuilder.addStyle(
                           new SpanAttributes(0L, 0L, null, null, null, null, null, 0L, new BaselineOffset(0.5F), null, null, 0L,
                              null, null, 65279),
                           start,
                           end
                        );
                     } else if (span instanceof TypefaceSpan) {
                        TypefaceSpan typefaceSpan = (TypefaceSpan)span;
                        String familyName = typefaceSpan.getFamily();
                        FontFamilyRef fontFamily;
                        // Generic family names map to built-in families without creating a
                        // Typeface.
                        if (Equality.areEqual(familyName, "cursive")) {
                           fontFamily = FontFamilyRef.cursive;
                        } else if (Equality.areEqual(familyName, "monospace")) {
                           fontFamily = FontFamilyRef.monospace;
                        } else if (Equality.areEqual(familyName, "sans-serif")) {
                           fontFamily = FontFamilyRef.sansSerif;
                        } else if (Equality.areEqual(familyName, "serif")) {
                           fontFamily = FontFamilyRef.serif;
                        } else {
                           String customName = typefaceSpan.getFamily();
                           // A null or empty family name sets no family.
                           if (customName != null && customName.length() != 0) {
                              Typeface typeface = Typeface.create(customName, 0);
                              Typeface defaultTypeface = Typeface.DEFAULT;
                              // An unknown family falls back to the default typeface, which is ignored
                              if (Equality.areEqual(typeface, defaultTypeface) || Equality.areEqual(typeface, Typeface.create(defaultTypeface, 0))) {
                                 typeface = null;
                              }

                              if (typeface != null) {
                                 TypefaceFontSource source = new TypefaceFontSource(4, typeface);
                                 fontFamily = new LoadedFontFamily(source);
                              } else {
                                 fontFamily = null;
                              }
                           } else {
                              fontFamily = null;
                           }
                        }

                        styledBuilder.addStyle(
                           new SpanAttributes(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                              65503),
                           start,
                           end
                        );
                     } else if (span instanceof UnderlineSpan) {
                        styledBuilder.addStyle(
                           new SpanAttributes(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.underline,
                              null, 61439),
                           start,
                           end
                        );
                     } else if (span instanceof URLSpan) {
                        String url = ((URLSpan)span).getURL();
                        // URL spans without a URL are dropped.
                        if (url != null) {
                           UrlAnnotation link = new UrlAnnotation(url, null, null);
                           annotations.add(new StyledRange(link, start, end, 8));
                        }
                     }
                  }
               }

               remembered = styledBuilder.build();
            } else {
               remembered = null;
            }

            composer.updateRememberedValue(remembered);
         }

         StyledText styledText = (StyledText)remembered;
         // Distinct group keys keep the text and no-text branches apart, so switching between them
         // replaces the group.
         if (styledText != null) {
            composer.startReplaceGroup(1244339687);
            // dirty >> 3 & 112 moves modifier's slot from bits 7-9 to bits 4-6, its place as
            // render's second argument.
            StyledTextRenderer.render(styledText, modifier, visuals.textStyle, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, dirty >> 3 & 112, 0, 524280);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1244472305);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart reuses the same arguments and the original changed bits.
         scope.updateScope(new ArgsInvoker(textState, visuals, modifier, changed, 22));
      }
   }
}
