// The members of ComposableWidgetsKt other than showSpacer (which IntroScreenKt calls): showStyledButton is called only
// by the left-out ParameterizedComposable, showFadingContent only by the left-out SectionComposables, the others (settings
// rows and groups, transitions, a cursor offset) and the two style lambdas by nothing in the tree; written against
// obfuscated Compose names (hm0, w33, vj0, th5 ...). Kept out of the build: build/left-out.txt
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.am0;
import app.core.ca2;
import app.core.cz2;
import app.core.d22;
import app.core.da5;
import app.core.db7;
import app.core.ea5;
import app.core.eb5;
import app.core.eo6;
import app.core.f64;
import app.core.f97;
import app.core.fm3;
import app.core.hm0;
import app.core.ho;
import app.core.ib7;
import app.core.id1;
import app.core.jh0;
import app.core.k53;
import app.core.kh;
import app.core.kh0;
import app.core.md;
import app.core.mv4;
import app.core.nd1;
import app.core.o24;
import app.core.q27;
import app.core.q40;
import app.core.qj5;
import app.core.rr2;
import app.core.s84;
import app.core.sn4;
import app.core.t33;
import app.core.tf1;
import app.core.th5;
import app.core.tj5;
import app.core.tn4;
import app.core.tu6;
import app.core.v53;
import app.core.vj0;
import app.core.vq0;
import app.core.w33;
import app.core.wm0;
import app.core.xl0;
import app.core.z95;

final class ComposableWidgetsKtUnreached {
   public static final vj0 primaryStyle;
   public static final vj0 secondaryStyle;

   static {
      primaryStyle = new vj0(636288403, new StaticContentLambda(0), false);
      secondaryStyle = new vj0(-1357803046, new StaticContentLambda(1), false);
   }

   /**
    * Shows title as a button label through showStyledButton. Each argument owns a 3-bit slot in
    * dirty starting at bit 1. Slot i stores 4<<3i when the comparison call returns true and 2<<3i
    * when it returns false; for example, color gets 32 or 16.
    */
   public static final void showSectionHeader(String title, long color, float size, Function0 onClick, w33 modifier, hm0 composer, int changed) {
      composer.c0(-1082060990);
      // bit flags recording which arguments changed since the last composition
      int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.e(color) ? 32 : 16) | (composer.c(size) ? 256 : 128)
            | (composer.f(null) ? 2048 : 1024) | (composer.f(null) ? 16384 : 8192)
            | (composer.h(onClick) ? 131072 : 65536) | 0x180000;
      // The mask 0x92493 keeps bit 0 and the low bit of each of the seven 3-bit slots. It equals
      // 599186 only when every slot holds its low code (2, 16, 128, ...) and bit 0 is clear, so
      // any slot holding 4<<3i makes the second argument true.
      if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
         boolean invalid = (0x70000 & dirty) == 131072;
         Object callback = composer.M();
         // The stored callback is reused unless onClick's slot reads 131072 or the stored value is
         // am0.a. Without the first test, a CallbackLambda built around an earlier onClick would
         // be kept.
         if (invalid || callback == am0.a) {
            callback = new CallbackLambda(4, onClick);
            composer.k0(callback);
         }

         // dirty >> 6 & 0xe moves size's slot (bits 7-9) down to slot 0 of showStyledButton. 0xd80
         // fills that callee's third and fourth slots, so it skips comparing its modifier and
         // content.
         showStyledButton(size, (Function0) callback, db7.c(1207674528, new LabelContent(1, color, title), composer), composer, dirty >> 6 & 0xe | 0xd80);
         // After composing, modifier is replaced by t33.b, so the restart lambda below receives
         // t33.b rather than the caller's value.
         modifier = t33.b;
      } else {
         composer.U();
      }

      o24 scope = composer.s();
      if (scope != null) {
         // This is set only when s() returns a scope. The lambda keeps the original changed, not
         // dirty.
         scope.d = new SectionHeaderRestart(title, color, size, onClick, modifier, changed);
      }

   }

   public static final void showConditionalItem(float size, int changed, long color, Integer subtitle, Object id, String title, Function1 onSelect, hm0 composer, w33 modifier, mv4 visible) {
      composer.c0(1465424518);
      int dirty;
      // A slot the caller already filled in changed (nonzero under the mask) is taken as is; only
      // empty slots trigger a comparison call. Bit 8 picks composer.h over composer.f for id.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.f(id) : composer.h(id)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.f(title) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.f(subtitle) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.e(color) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.f(visible) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.c(size) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.f(null) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.f(null) ? 8388608 : 4194304;
      }

      int flags = ((0x6000000 & changed) == 0 ? dirty | (composer.h(onSelect) ? 67108864 : 33554432) : dirty) | 0x30000000;
      w33 resultModifier;
      if (composer.R(flags & 1, (0x12492493 & flags) != 306783378)) {
         // When visible holds false, nothing is drawn, but the branch is still opened with its own
         // a0 key and closed with q(false).
         if ((Boolean) visible.getValue()) {
            composer.a0(-1880435806);
            // The callback is rebuilt when onSelect's slot reads 67108864, id's slot reads 4, or
            // bit 8 is set and composer.h(id) returns true. Because this is a non-short-circuit |,
            // both sides are always evaluated.
            boolean invalid = (0xe000000 & flags) == 67108864
                  | ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.h(id));
            Object callback = composer.M();
            if (invalid || callback == am0.a) {
               callback = new ItemClickLambda(0, id, onSelect);
               composer.k0(callback);
            }

            // flags >> 15 & 0xe moves size's slot (bits 16-18) to slot 0, and bits 28-30 land in
            // the third slot. 0xc00 fills content's slot so showStyledButton does not compare the
            // content it is given.
            showStyledButton(size, (Function0) callback, db7.c(-515382935, new ItemContent(subtitle, color, title, 0), composer), composer,
                  flags >> 21 & 0x380 | (flags >> 15 & 0xe | 0xc00));
            composer.q(false);
         } else {
            composer.a0(-1879857284);
            composer.q(false);
         }

         resultModifier = t33.b;
      } else {
         composer.U();
         resultModifier = modifier;
      }

      o24 scope = composer.s();
      if (scope != null) {
         scope.d = new ConditionalItemRestart(size, changed, color, subtitle, id, title, onSelect, resultModifier, visible);
      }

   }

   public static final void showFadingContent(boolean expanded, SettingsItem headerStyle, Function1 onClick, Function0 onLongClick, w33 modifier, SettingsStyle footerStyle, EnterExitTransition transitionType, ExitTransitionType exitTransition, EasingStyle easing, int enterDuration, int exitDuration, float elevation, float height, hm0 composer, int changed, int changed1) {
      composer.c0(296239614);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(expanded) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(headerStyle) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onClick) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onLongClick) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.f(modifier) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.f(footerStyle) ? 131072 : 65536;
      }

      int flags = ((0x180000 & changed) == 0 ? dirty | 0x80000 : dirty) | 0x36c00000;
      int extra = changed1 | 0x36;
      int extraFlags = ((changed1 & 0x180) == 0 ? extra | (composer.c(elevation) ? 256 : 128) : extra) | 0xc00;
      EasingStyle resolvedEasing;
      EnterExitTransition resolvedEnter;
      ExitTransitionType resolvedExit;
      if (composer.R(flags & 1, (0x12492493 & flags) != 306783378 || (extraFlags & 0x493) != 1170)) {
         composer.W();
         // When bit 0 of changed is set and composer.z() is false, the values passed in are kept.
         // Otherwise height becomes 192, both durations 500, and the transitions and easing
         // FadeIn, FadeOut and FastOutLinearInEasing, replacing whatever the caller passed.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.U();
            resolvedEnter = transitionType;
            resolvedExit = exitTransition;
            resolvedEasing = easing;
         } else {
            // default argument values
            height = 192;
            resolvedEnter = EnterExitTransition.FadeIn;
            resolvedExit = ExitTransitionType.FadeOut;
            resolvedEasing = EasingStyle.FastOutLinearInEasing;
            enterDuration = 500;
            exitDuration = 500;
         }

         composer.r();
         // The same elevation value is handed to s84.a twice.
         cz2.b(null, sn4.a((sn4) composer.j(tn4.a), s84.a(elevation), s84.a(elevation), null, 26), null,
               db7.c(-776649302, new FadingContentBody(modifier, footerStyle, expanded, onLongClick, enterDuration, exitDuration, resolvedEasing, resolvedEnter, resolvedExit, headerStyle, onClick, height), composer),
               composer, 3072, 5);
      } else {
         composer.U();
         resolvedEnter = transitionType;
         resolvedExit = exitTransition;
         resolvedEasing = easing;
      }

      o24 scope = composer.s();
      if (scope != null) {
         // The restart receives the resolved transitions and easing, plus height and durations
         // after any defaulting above, not the raw arguments.
         scope.d = new FadingContentRestart(expanded, headerStyle, onClick, onLongClick, modifier, footerStyle, resolvedEnter, resolvedExit, resolvedEasing, enterDuration, exitDuration, elevation, height, changed, changed1);
      }

   }

   public static final void renderSettingsGroup(SettingsGroup group, SettingsItem item, Function1 onSelect, SettingsStyle style, float size, w33 modifier, hm0 composer, int changed) {
      composer.c0(1542472409);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(group) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(item) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onSelect) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.f(style) ? 2048 : 1024;
      }

      int flags = ((changed & 0x6000) == 0 ? dirty | (composer.c(size) ? 16384 : 8192) : dirty) | 0x30000;
      w33 resultModifier;
      if (composer.R(flags & 1, (0x12493 & flags) != 74898)) {
         t33 companion = t33.b;
         w33 padded = androidx.compose.foundation.layout.b.s(companion, size, 0.0F, 2);
         kh0 measurePolicy = jh0.a(ho.c, rr2.g0, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         androidx.compose.runtime.internal.a locals = composer.l();
         w33 materialized = ib7.d(composer, padded);
         wm0 factory = xl0.b;
         composer.e0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.n0();
         }

         q27.g(measurePolicy, composer, xl0.f);
         q27.g(locals, composer, xl0.e);
         q27.e(composer, keyHash, xl0.g);
         q27.f(composer, xl0.h);
         q27.g(materialized, composer, xl0.d);
         SettingsItem header = item.header;
         rr2 empty = am0.a;
         if (header != null) {
            composer.a0(1347056270);
            fm3 titleState = item.title;
            if (titleState == null) {
               // ca2.l receives the name of the missing field, and throw null raises a
               // NullPointerException if ca2.l returns. Every item that is drawn needs title, and
               // every child also needs id and visible.
               ca2.l("title");
               throw null;
            }

            String text = tu6.m(((Number) titleState.getValue()).intValue(), composer);
            long color = style.color;
            float height = item.height;
            // The | always calls composer.h(item), even when group's slot already reads 4.
            boolean invalid = (flags & 0xe) == 4 | composer.h(item);
            Object callback = composer.M();
            if (invalid || callback == empty) {
               callback = new HeaderClickLambda(21, group, item);
               composer.k0(callback);
            }

            showSectionHeader(text, color, height, (Function0) callback, null, composer, 0);
            composer.q(false);
         } else {
            composer.a0(1347460851);
            composer.q(false);
         }

         // A null or empty items list draws only the header. Each child's own items list only
         // chooses the composable: non-empty goes to showVisibleItem, empty to
         // showConditionalItem. Grandchildren themselves are not drawn here.
         Collection children = item.items;
         if (children != null && !children.isEmpty()) {
            composer.a0(1341331284);
            List childList = item.items;
            for (SettingsItem child : (List<SettingsItem>) childList) {
               Collection grandChildren = child.items;
               if (grandChildren != null && !grandChildren.isEmpty()) {
                  composer.a0(1347613898);
                  Integer childId = child.id;
                  if (childId == null) {
                     ca2.l("id");
                     throw null;
                  }

                  fm3 childTitle = child.title;
                  if (childTitle == null) {
                     ca2.l("title");
                     throw null;
                  }

                  String text = tu6.m(((Number) childTitle.getValue()).intValue(), composer);
                  fm3 subtitleState = child.subtitle;
                  // A missing subtitle state gives a null subtitle rather than an error.
                  Integer subtitle = subtitleState != null ? (Integer) subtitleState.getValue() : null;
                  long color = style.color;
                  float height = item.height;
                  mv4 visible = child.visible;
                  if (visible == null) {
                     ca2.l("visible");
                     throw null;
                  }

                  boolean invalid = (flags & 0xe) == 4 | composer.h(item);
                  Object callback = composer.M();
                  if (invalid || callback == empty) {
                     callback = new ItemSelectLambda(15, item, group);
                     composer.k0(callback);
                  }

                  // Children with items use the parent's height and a callback built from item and
                  // group instead of onSelect. They pass changed 0, so every argument is compared.
                  showVisibleItem(height, 0, color, subtitle, childId, text, (Function1) callback, composer, null, visible);
                  composer.q(false);
               } else {
                  composer.a0(1348352628);
                  Integer childId = child.id;
                  if (childId == null) {
                     ca2.l("id");
                     throw null;
                  }

                  fm3 childTitle = child.title;
                  if (childTitle == null) {
                     ca2.l("title");
                     throw null;
                  }

                  String text = tu6.m(((Number) childTitle.getValue()).intValue(), composer);
                  fm3 subtitleState = child.subtitle;
                  Integer subtitle = subtitleState != null ? (Integer) subtitleState.getValue() : null;
                  long color = style.color;
                  mv4 visible = child.visible;
                  if (visible == null) {
                     ca2.l("visible");
                     throw null;
                  }

                  // flags << 18 & 0xe000000 moves onSelect's slot (bits 7-9 here) into onSelect's
                  // slot in showConditionalItem. A 256 here becomes 67108864, the exact value that
                  // callee's callback check tests. All other slots go down as 0, so the callee
                  // compares those arguments itself.
                  showConditionalItem(child.height, flags << 18 & 0xe000000, color, subtitle, childId, text, onSelect, composer, null, visible);
                  composer.q(false);
               }
            }

            composer.q(false);
         } else {
            composer.a0(1348898259);
            composer.q(false);
         }

         composer.q(true);
         resultModifier = companion;
      } else {
         composer.U();
         resultModifier = modifier;
      }

      o24 scope = composer.s();
      if (scope != null) {
         scope.d = new SettingsGroupRestart(group, item, onSelect, style, size, resultModifier, changed);
      }

   }

   public static final void showStyledButton(float size, Function0 onClick, vj0 content, hm0 composer, int changed) {
      composer.c0(-1571204501);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.c(size) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(onClick) ? 32 : 16;
      }

      t33 companion = t33.b;
      if ((changed & 0x180) == 0) {
         dirty |= composer.f(companion) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(content) ? 2048 : 1024;
      }

      if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
         Object remembered = composer.M();
         // A new interaction source comes from q40.s only when the stored value is am0.a;
         // otherwise the stored one is reused.
         v53 interactionSource = (v53) (remembered == am0.a ? q40.s(composer) : remembered);
         // dirty >> 9 & 0xe moves content's slot to md.b's first slot, and dirty & 0x70 keeps
         // onClick in the second, matching the argument order.
         md.b(content, onClick, androidx.compose.foundation.layout.b.f(companion, size, 0.0F, 2), false, null, null, interactionSource, composer,
               dirty >> 9 & 0xe | 0x6000000 | dirty & 0x70);
      } else {
         composer.U();
      }

      o24 scope = composer.s();
      if (scope != null) {
         scope.d = new StyledButtonRestart(size, onClick, content, changed);
      }

   }

   public static final void showIconLabel(int iconRes, long tint, w33 modifier, hm0 composer, int changed) {
      composer.c0(874185429);
      int dirty = (composer.d(iconRes) ? 4 : 2) | changed | (composer.e(tint) ? 32 : 16) | 0x180;
      w33 resultModifier;
      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         t33 companion = t33.b;
         w33 sized = androidx.compose.foundation.layout.b.m(companion, 24);
         // dirty << 6 & 0x1c00 moves tint from the second slot to the fourth, where tint sits
         // among d22.b's arguments. The icon is always sized 24 on t33.b, so the modifier
         // parameter does not reach the drawing.
         d22.b(f97.a(iconRes, dirty & 0xe, composer), null, sized, tint, composer, 0x38 | dirty << 6 & 0x1c00, 0);
         resultModifier = companion;
      } else {
         composer.U();
         resultModifier = modifier;
      }

      o24 scope = composer.s();
      if (scope != null) {
         scope.d = new IconLabelRestart(iconRes, tint, resultModifier, changed);
      }

   }

   public static final void showColoredText(String text, long color, eb5 activeStyle, eb5 inactiveStyle, w33 modifier, boolean active, hm0 composer, int changed, int defaults) {
      // style starts as activeStyle, so only a null active style or the inactive branch reassigns
      // it.
      eb5 style = activeStyle;
      composer.c0(-1104727659);
      int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.e(color) ? 32 : 16) | (composer.f(activeStyle) ? 256 : 128)
            | (composer.f(inactiveStyle) ? 2048 : 1024) | (composer.f(modifier) ? 16384 : 8192);
      // Bit 5 of defaults means active was not given. Its slot is then filled with 0x30000, and
      // active becomes false before drawing.
      int activeDefault = defaults & 0x20;
      if (activeDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composer.g(active) ? 131072 : 65536;
      }

      if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
         if (activeDefault != 0) {
            active = false;
         }

         // missing styles fall back to the theme typography
         if (active) {
            composer.a0(1392939611);
            if (activeStyle == null) {
               composer.a0(-786349217);
               style = ((qj5) composer.j(tj5.a)).i;
               composer.q(false);
            } else {
               composer.a0(-786350457);
               composer.q(false);
            }

            composer.q(false);
         } else {
            composer.a0(1393018940);
            if (inactiveStyle == null) {
               composer.a0(-786346720);
               style = ((qj5) composer.j(tj5.a)).h;
               composer.q(false);
            } else {
               composer.a0(-786347898);
               composer.q(false);
               style = inactiveStyle;
            }

            composer.q(false);
         }

         // The slots are rearranged to z95.b's argument order. Text stays in slot 0, modifier
         // (bits 13-15) shifts down by 9 into slot 1, and color shifts up by 3 into slot 2.
         z95.b(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
               dirty & 0xe | dirty >> 9 & 0x70 | dirty << 3 & 0x380, 0, 131064);
      } else {
         composer.U();
      }

      o24 scope = composer.s();
      if (scope != null) {
         scope.d = new ColoredTextRestart(text, color, activeStyle, inactiveStyle, modifier, active, changed, defaults);
      }

   }

   public static final void showVisibleItem(float size, int changed, long color, Integer subtitle, Object id, String title, Function1 onSelect, hm0 composer, w33 modifier, mv4 visible) {
      composer.c0(372772274);
      int dirty = changed | (composer.f(id) ? 4 : 2) | (composer.f(title) ? 32 : 16) | (composer.f(subtitle) ? 256 : 128)
            | (composer.e(color) ? 2048 : 1024) | (composer.c(size) ? 16384 : 8192) | (composer.f(visible) ? 131072 : 65536)
            | (composer.f(null) ? 1048576 : 524288) | (composer.f(null) ? 8388608 : 4194304)
            | (composer.h(onSelect) ? 67108864 : 33554432) | 0x30000000;
      w33 resultModifier;
      if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         if ((Boolean) visible.getValue()) {
            composer.a0(-1526293978);
            boolean invalid = (0xe000000 & dirty) == 67108864 | (dirty & 0xe) == 4;
            Object callback = composer.M();
            if (invalid || callback == am0.a) {
               callback = new ItemClickLambda(1, id, onSelect);
               composer.k0(callback);
            }

            showStyledButton(size, (Function0) callback, db7.c(-902716625, new ItemContent(subtitle, color, title, 1), composer), composer, dirty >> 12 & 0xe | 0xd80);
            composer.q(false);
         } else {
            composer.a0(-1525546320);
            composer.q(false);
         }

         resultModifier = t33.b;
      } else {
         composer.U();
         resultModifier = modifier;
      }

      o24 scope = composer.s();
      if (scope != null) {
         scope.d = new VisibleItemRestart(size, changed, color, subtitle, id, title, onSelect, resultModifier, visible);
      }

   }

   /**
    * Every th5 gets the chosen duration, 0 and SystemBarsController.mapStyle(easing), so one
    * easing serves both enter and exit.
    */
   public static final vq0 createTransitionSpecs(TransitionParams params, EnterExitTransition enterTransition, ExitTransitionType exitTransition) {
      int exitDuration = params.exitDuration;
      int enterDuration = params.enterDuration;
      EasingStyle easing = params.easing;
      nd1 enter;
      // Both switches go by ordinal, so reordering or inserting enum constants changes which
      // animation each value gets. Ordinals 3 and 4 build the same spec. Any ordinal past 11 calls
      // FirebaseAdapter.fail and returns null.
      switch (enterTransition.ordinal()) {
         case 0:
            enter = id1.e(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), 2);
            break;
         case 1:
            enter = id1.n(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)))
                  .a(id1.e(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), 2));
            break;
         case 2:
            enter = id1.o(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)))
                  .a(id1.e(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), 2));
            break;
         case 3:
            enter = id1.e(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), 2)
                  .a(id1.g(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), 6));
            break;
         case 4:
            enter = id1.e(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), 2)
                  .a(id1.g(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), 6));
            break;
         case 5: {
            th5 spec = new th5(enterDuration, 0, SystemBarsController.mapStyle(easing));
            enter = id1.m(new SlideOffsetLambda(6), spec);
            break;
         }
         case 6:
            enter = id1.n(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)));
            break;
         case 7:
            enter = id1.o(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)));
            break;
         case 8:
            enter = id1.g(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), 6);
            break;
         case 9:
            enter = id1.c(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), 14);
            break;
         case 10:
            enter = id1.a(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), 14);
            break;
         case 11:
            enter = id1.d(new th5(enterDuration, 0, SystemBarsController.mapStyle(easing)), null, 14);
            break;
         default:
            FirebaseAdapter.fail();
            return null;
      }

      tf1 exit;
      switch (exitTransition.ordinal()) {
         case 0:
            exit = id1.f(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 2);
            break;
         case 1:
            exit = id1.q(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)))
                  .a(id1.f(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 2));
            break;
         case 2:
            exit = id1.r(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)))
                  .a(id1.f(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 2));
            break;
         case 3:
            exit = id1.f(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 2)
                  .a(id1.h(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 6));
            break;
         case 4:
            exit = id1.f(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 2)
                  .a(id1.h(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 6));
            break;
         case 5: {
            th5 spec = new th5(exitDuration, 0, SystemBarsController.mapStyle(easing));
            exit = id1.p(new SlideOffsetLambda(5), spec);
            break;
         }
         case 6:
            exit = id1.q(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)));
            break;
         case 7:
            exit = id1.r(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)));
            break;
         case 8:
            exit = id1.h(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 6);
            break;
         case 9:
            exit = id1.k(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 14);
            break;
         case 10:
            exit = id1.i(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 14);
            break;
         case 11:
            exit = id1.l(new th5(exitDuration, 0, SystemBarsController.mapStyle(easing)), 14);
            break;
         default:
            FirebaseAdapter.fail();
            return null;
      }

      int unused = kh.b;
      return new vq0(enter, exit);
   }

   public static final f64 adjustCursorOffset(ea5 layoutResult, int offset) {
      da5 input = layoutResult.a;
      k53 paragraph = layoutResult.b;
      if (input.a.S.length() != 0) {
         int line = paragraph.d(offset);
         // an offset sharing its line with a neighbour uses the paragraph direction
         if (offset != 0 && line == paragraph.d(offset - 1) || offset != input.a.S.length() && line == paragraph.d(offset + 1)) {
            return layoutResult.a(offset);
         }
      }

      return layoutResult.i(offset);
   }
}
