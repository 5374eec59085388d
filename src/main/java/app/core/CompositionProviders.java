/*
 * Installs composition-local values for a block of content and runs that block under them.
 * provideRemembered takes one ok value, asks its LocalDefinition to produce an io5 from it and the
 * remembered one, and folds the result into the map from composer.l(). provideRememberedArray
 * merges several ok values, stores both the full map and the overrides, and on later passes
 * rebuilds only when needed. Both set composer.K to the resulting map and save the old composer.w
 * in composer.x around the content call, then clear composer.K. provideTintedBackground pairs a
 * colour with a resolved tint and passes both to provideRememberedArray.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import app.core.at1;
import app.core.hm0;
import app.core.io5;
import app.core.ok;
import app.core.pq4;
import app.core.x82;

public abstract class CompositionProviders {

    public static final void provideRemembered(
            ok value,
            at1 content,
            hm0 composer,
            int changed
    ) {
        composer.c0(-149765515);

        x82 intStack = composer.x;
        androidx.compose.runtime.internal.a map = composer.l();
        composer.X(201, ComposerKeys.DATA_KEY);

        Object rememberedValue = composer.M();
        // A slot holding Composer's empty sentinel means there is no earlier value, so provide
        // receives null instead.
        io5 nextValue = Intrinsics.areEqual(rememberedValue, Composer.Companion.getEmpty())
                ? null
                : (io5) rememberedValue;
        LocalDefinition local = (LocalDefinition) value.f;
        io5 value2 = local.provide(value, nextValue);
        // value2 is passed to composer.k0 only when equals reports it differs from the remembered
        // value.
        boolean areEqual = value2.equals(nextValue);

        if (!areEqual) {
            composer.k0(value2);
        }

        androidx.compose.runtime.internal.a map2 = map;
        boolean z = true;
        boolean shouldUpdate;
        // With composer.S set, the existing entry stays when value.e is false and the map already
        // has this local; otherwise the map becomes map2.h(local, value2). shouldUpdate is always
        // false on this path.
        if (composer.S) {
            if (!value.e && map2.containsKey(local)) {
                // retain existing provided value
            } else {
                map2 = map2.h(local, value2);
            }
            composer.J = true;
            shouldUpdate = false;
        } else {
            pq4 reader = composer.G;
            Object slot = reader.b(reader.b, reader.g);
            slot.getClass();

            androidx.compose.runtime.internal.a map3 = (androidx.compose.runtime.internal.a) slot;
            // The stored map3 is taken when composer.B() holds and the value is unchanged, or when
            // value.e is false and the local is present. The inner test reduces to !composer.w.
            if (composer.B() && areEqual || !value.e && map2.containsKey(local)) {
                if (areEqual && !composer.w || !composer.w) {
                    map2 = map3;
                }
            } else {
                map2 = map2.h(local, value2);
            }
            // This is a reference comparison, so when map3 was kept, shouldUpdate depends on
            // composer.y alone.
            shouldUpdate = composer.y || map3 != map2;
        }

        if (shouldUpdate && !composer.S) {
            composer.K(map2);
        }

        // The old composer.w is recorded in intStack as 1 or 0 before being replaced; after the
        // content runs it is restored to true only if intStack.b() returns non-zero.
        intStack.c(composer.w ? 1 : 0);
        composer.w = shouldUpdate;
        composer.K = map2;
        composer.V(ComposerKeys.PROVIDERS_KEY, 202, map2, 0);

        // Shifting right by 3 moves the content group from bits 4–6 to bits 1–3; for example,
        // changed 0x30 gives 6.
        content.invoke(composer, changed >> 3 & 0xe);

        composer.q(false);
        composer.q(false);
        composer.w = intStack.b() == 0 ? false : z;
        // Because composer.K is cleared here, it holds map2 only while the content runs.
        composer.K = null;

        ComposerScope endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new DelegatingLambda(value, content, changed, 2);
        }
    }

    public static final void provideRememberedArray(
            ok[] values,
            at1 content,
            hm0 composer,
            int changed
    ) {
        composer.c0(415205898);

        x82 intStack = composer.x;
        androidx.compose.runtime.internal.a map = composer.l();
        composer.X(201, ComposerKeys.DATA_KEY);

        boolean z = true;
        androidx.compose.runtime.internal.a map3;
        androidx.compose.runtime.internal.a updatedMap;
        boolean shouldUpdate;

        // On this path the values are merged against a.U, and LocalMapBuilder layers the result
        // over the parent map. Both the full map and the overrides then go to composer.l0, full
        // map first.
        if (composer.S) {
            androidx.compose.runtime.internal.a providedMap = CompositionMap.mergeMaps(values, map, androidx.compose.runtime.internal.a.U);
            LocalMapBuilder builder = new LocalMapBuilder(map);
            builder.origin = map;
            builder.putAll(providedMap);
            map3 = builder.build();

            composer.X(204, ComposerKeys.PROVIDERS_GROUP_KEY);
            composer.E();
            composer.l0(map3);
            composer.E();
            composer.l0(providedMap);
            composer.q(false);

            updatedMap = map3;
            shouldUpdate = false;
            composer.J = true;
        } else {
            // Slot 0 is read as the old full map and slot 1 as the previous overrides, matching
            // the order of the two l0 calls.
            Object slot1 = composer.G.h(composer.G.g, 0);
            slot1.getClass();
            androidx.compose.runtime.internal.a oldMap = (androidx.compose.runtime.internal.a) slot1;

            Object slot2 = composer.G.h(composer.G.g, 1);
            slot2.getClass();
            androidx.compose.runtime.internal.a previousOverrides = (androidx.compose.runtime.internal.a) slot2;

            // Merges against the stored overrides instead of a.U.
            androidx.compose.runtime.internal.a mergedOverrides = CompositionMap.mergeMaps(values, map, previousOverrides);

            // The map is rebuilt when composer.B() is false, composer.y is set, or the merged
            // overrides differ from the stored ones. Otherwise the old map is reused, composer.l
            // is advanced by composer.G.s(), and shouldUpdate stays false.
            if (!composer.B() || composer.y || !previousOverrides.equals(mergedOverrides)) {
                LocalMapBuilder builder = new LocalMapBuilder(map);
                builder.origin = map;
                builder.putAll(mergedOverrides);
                androidx.compose.runtime.internal.a map2 = builder.build();

                composer.X(204, ComposerKeys.PROVIDERS_GROUP_KEY);
                composer.E();
                composer.l0(map2);
                composer.E();
                composer.l0(mergedOverrides);
                composer.q(false);

                updatedMap = map2;
                // Uses content equality, so a rebuilt map equal to oldMap leads to
                // composer.K(map2) only when composer.y is set.
                shouldUpdate = composer.y || !Intrinsics.areEqual(map2, oldMap);
            } else {
                int groupIndex = composer.l;
                composer.l = composer.G.s() + groupIndex;
                updatedMap = oldMap;
                shouldUpdate = false;
            }
        }

        if (shouldUpdate && !composer.S) {
            composer.K(updatedMap);
        }

        intStack.c(composer.w ? 1 : 0);
        composer.w = shouldUpdate;
        composer.K = updatedMap;
        composer.V(ComposerKeys.PROVIDERS_KEY, 202, updatedMap, 0);

        content.invoke(composer, changed >> 3 & 0xe);

        composer.q(false);
        composer.q(false);
        composer.w = intStack.b() == 0 ? false : z;
        composer.K = null;

        ComposerScope endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new DelegatingLambda(values, content, changed, 3);
        }
    }

    public static final void provideTintedBackground(
            long color,
            ContentTint tint,
            at1 content,
            hm0 composer,
            int changed
    ) {
        int changedFlags;
        boolean shouldCompose;
        LocalKey tintLocal;

        composer.c0(-684938728);
        if ((changed & 6) == 0) {
            changedFlags = (composer.e(color) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }

        if ((changed & 0x30) == 0) {
            changedFlags |= composer.f(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= composer.h(content) ? 256 : 128;
        }

        // 0x93 picks bit 0 plus the low bit of each of the three groups, and 146 (0x92) means bit
        // 0 is clear and all three groups sit at their low bit.
        shouldCompose = composer.R(changedFlags & 1, (changedFlags & 0x93) != 146);

        if (shouldCompose) {
            ok[] values = new ok[2];
            tintLocal = ContentColors.LocalTint;

            ContentTint currentTint = (ContentTint) composer.j(tintLocal);
            // The passed tint is resolved against the tint already in scope, and that result is
            // provided alongside color wrapped as a ComposeColor.
            ContentTint resolvedTint = currentTint.resolve(tint);
            values[0] = ContentColorLocals.LocalColor.provides(new ComposeColor(color));
            values[1] = tintLocal.provides(resolvedTint);

            // changedFlags >> 3 & 0x70 moves the content group from bits 7–9 to bits 4–6, the
            // content group of provideRememberedArray, and then 8 is ORed in. For example, content
            // mapped to 256 gives 32 | 8 = 40.
            provideRememberedArray(values, content, composer, changedFlags >> 3 & 0x70 | 8);
        } else {
            composer.U();
        }

        ComposerScope scope = composer.s();
        if (scope != null) {
            scope.updateScope = new ProvidersRestart(color, tint, content, changed, 0);
        }
    }
}
