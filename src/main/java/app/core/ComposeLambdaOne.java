/*
 * One Lambda4 type whose behaviour is picked by kind. The no-argument constructor and INSTANCE
 * give kind 0, the three-argument constructor gives 1, and the five-argument constructor gives 2.
 * Kind 0 only casts its arguments. Kind 1 computes changed flags for a RequestContext and a
 * String, then either opens and closes an empty replace group or skips to the group end. Every
 * other kind null-checks the MenuOption and emits an empty replace group.
 */
package app.core;

import kotlin.Unit;
public final class ComposeLambdaOne implements Lambda4 {

    public static final ComposeLambdaOne INSTANCE = new ComposeLambdaOne();

    public final int kind;

    public ComposeLambdaOne(PaletteColors colors, PaletteShapes shapes, PaletteType type, PaletteSpacing spacing, PaletteElevation elevation) {
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        switch (this.kind) {
            case 0:
                AnimationScope scope = (AnimationScope) obj;
                Params params = (Params) obj2;
                GroupComposer composer = (GroupComposer) obj3;
                ((Number) obj4).intValue();
                break;
            case 1:
                RequestContext requestContext = (RequestContext) obj;
                String str = (String) obj2;
                GroupComposer composer2 = (GroupComposer) obj3;
                int changed = ((Number) obj4).intValue();
                requestContext.getClass();
                str.getClass();
                // Bits 1–2 and 4–5 of changed describe the two arguments, and the composer is
                // asked only when those bits are zero, adding 4 or 2 for the context and 32 or 16
                // for the string.
                if ((changed & 6) == 0) {
                    flags = (composer2.changed(requestContext) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer2.changed(str) ? 32 : 16;
                }
                // The first argument is false only when flags masked with 147 equal 146: with
                // changed 128 and both arguments unchanged the flags become 146, while with
                // changed 0 they become 18 and it stays true.
                if (composer2.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer2.startReplaceGroup(-216615874);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                ItemScope itemScope = (ItemScope) obj;
                MenuOption option = (MenuOption) obj2;
                GroupComposer composer3 = (GroupComposer) obj3;
                ((Number) obj4).intValue();
                option.getClass();
                composer3.startReplaceGroup(1680366976);
                composer3.endReplaceGroup();
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposeLambdaOne(PaletteColors colors, PaletteShapes shapes, TextStyles styles) {
        this.kind = 1;
    }

    public ComposeLambdaOne() {
        this.kind = 0;
    }
}
