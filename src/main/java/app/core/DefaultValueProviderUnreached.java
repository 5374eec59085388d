// Kinds 4, 5, 7, 8 and 24 of the merged DefaultValueProvider: nothing in the tree creates them (only kinds 16 and
// 25 are made), and their classes (FallbackValues, EmptyContent, FactoryRegistry, GuidModelHolder, KeyedEntry,
// ColorPalette) stand nowhere in the tree. Kept out of the build until a maker comes in: build/left-out.txt
package app.core;

final class DefaultValueProviderUnreached {
    Object invoke(int kind) {
        Object result = null;
        switch (kind) {
            case 4:
                return FallbackValues.DEFAULT;
            case 5:
                return EmptyContent.INSTANCE;
            case 7:
                // the factory must have been set before this provider is used
                if (FactoryRegistry.viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return new GuidModelHolder(new AttractionGuidModel());
            case 8:
                return new KeyedEntry(KeyFactory.fromKey(1308617531));
            case 24:
                long j2 = ColorValues.DEFAULT_COLOR;
                return new ColorPalette(j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2, j2);
        }
        return result;
    }
}
