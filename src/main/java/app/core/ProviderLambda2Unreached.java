// Cases of the merged ProviderLambda2 that nothing in the tree constructs (kinds 0, 1, 6, 10 to 20 and 24
// to 27): service-loader lists, serializers of route objects, theme colours, shapes and typography, a disk
// cache size; the code that made them is absent from the tree and their argument classes stand nowhere in
// it; kept out of the build until those come in: build/left-out.txt.
// Kind 22 (AnimationUtils: a started snapshot observer) is made only by that left-out file: moved back when
// it comes in.
package app.core;

final class ProviderLambda2Unreached {
            case 22:
                SnapshotStateObserver snapshotObserver = new SnapshotStateObserver(new MultiCaseLambda(29));
                // Returned already started.
                snapshotObserver.start();
                return snapshotObserver;
            case 0:
                try {
                    // Any failure building the list is rethrown as ServiceConfigurationError, so
                    // callers see one error type.
                    FilePerson[] filePersonArr = {new FilePerson()};
                    it = Arrays.asList(filePersonArr).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The result is a read-only list holding exactly one FilePerson.
                return CollectionsJVM.toReadOnlyList(Sequences.toList(Sequences.asSequence(it)));
            case 1:
                try {
                    // Empty array, so this case always returns an empty read-only list.
                    EventUtils[] eventUtilsArr = new EventUtils[0];
                    it = Arrays.asList(eventUtilsArr).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return CollectionsJVM.toReadOnlyList(Sequences.toList(Sequences.asSequence(it)));
            case 6:
                // The serial name is a fixed string, so renaming the class does not change it.
                ObjectTypeSerializer sessionRequestSerializer = new ObjectTypeSerializer("com.ixnevan.pilotoutofsessionlib.routes.SessionRequest", SessionRequestEvent.INSTANCE, new Annotation[0]);
                return sessionRequestSerializer;
            case 10:
                int port = SettingsActivity.defaultCode;
                return UnitObject.INSTANCE;
            case 11:
                ThemeShapes themeShapes = new ThemeShapes(ShapeValues.extraSmall, ShapeValues.small, ShapeValues.medium, ShapeValues.large, ShapeValues.extraLarge);
                return themeShapes;
            case 12:
                DefaultValueLambda defaultValueLambda = new DefaultValueLambda(0);
                return defaultValueLambda;
            case 13:
                ThemeLocal shapes = ThemeLocals.smallShape;
                return null;
            case 14:
                return EmptyValue.INSTANCE;
            case 15:
                ContentSize contentSize = new ContentSize(0L);
                return contentSize;
            case 16:
                ContentSize contentSize2 = new ContentSize(0L);
                return contentSize2;
            case 17:
                FallbackValues fallbackValues = FallbackValues.defaultValue;
                return fallbackValues;
            case 18:
                long primaryLight = ThemeColors.primaryLight;
                long onPrimaryLight = ThemeColors.onPrimaryLight;
                long primaryContainerLight = ThemeColors.primaryContainerLight;
                long onPrimaryContainerLight = ThemeColors.onPrimaryContainerLight;
                long secondaryLight = ThemeColors.secondaryLight;
                long onSecondaryLight = ThemeColors.onSecondaryLight;
                long secondaryContainerLight = ThemeColors.secondaryContainerLight;
                long onSecondaryContainerLight = ThemeColors.onSecondaryContainerLight;
                long tertiaryLight = ThemeColors.tertiaryLight;
                long onTertiaryLight = ThemeColors.onTertiaryLight;
                long tertiaryContainerLight = ThemeColors.tertiaryContainerLight;
                long onTertiaryContainerLight = ThemeColors.onTertiaryContainerLight;
                long errorLight = ThemeColors.errorLight;
                long onErrorLight = ThemeColors.onErrorLight;
                long errorContainerLight = ThemeColors.errorContainerLight;
                long onErrorContainerLight = ThemeColors.onErrorContainerLight;
                long outlineLight = ThemeColors.outlineLight;
                long backgroundLight = ThemeColors.backgroundLight;
                long onBackgroundLight = ThemeColors.onBackgroundLight;
                long surfaceLight = ThemeColors.surfaceLight;
                long onSurfaceLight = ThemeColors.onSurfaceLight;
                long surfaceVariantLight = ThemeColors.surfaceVariantLight;
                long surfaceContainerHighestLight = ThemeColors.surfaceContainerHighestLight;
                long surfaceContainerLowLight = ThemeColors.surfaceContainerLowLight;
                long onSurfaceVariantLight = ThemeColors.onSurfaceVariantLight;
                long inverseSurfaceLight = ThemeColors.inverseSurfaceLight;
                long inverseOnSurfaceLight = ThemeColors.inverseOnSurfaceLight;
                // Every colour is a long, so a swapped argument still compiles but changes the
                // scheme; the order must follow lightColors' parameters.
                return ChatTheme.lightColors(primaryLight, onPrimaryLight, primaryContainerLight, onPrimaryContainerLight, ThemeColors.inversePrimaryLight, secondaryLight, onSecondaryLight, secondaryContainerLight, onSecondaryContainerLight, tertiaryLight, onTertiaryLight, tertiaryContainerLight, onTertiaryContainerLight, backgroundLight, onBackgroundLight, surfaceLight, onSurfaceLight, surfaceVariantLight, onSurfaceVariantLight, ThemeColors.surfaceTintLight, inverseSurfaceLight, inverseOnSurfaceLight, errorLight, onErrorLight, errorContainerLight, onErrorContainerLight, outlineLight, ThemeColors.outlineVariantLight, ThemeColors.scrimLight, surfaceContainerHighestLight, surfaceContainerLowLight, -536870912, 65532);
            case 19:
                long primaryDark = ThemeColors.primaryDark;
                long onPrimaryDark = ThemeColors.onPrimaryDark;
                long primaryContainerDark = ThemeColors.primaryContainerDark;
                long onPrimaryContainerDark = ThemeColors.onPrimaryContainerDark;
                long secondaryDark = ThemeColors.secondaryDark;
                long onSecondaryDark = ThemeColors.onSecondaryDark;
                long secondaryContainerDark = ThemeColors.secondaryContainerDark;
                long onSecondaryContainerDark = ThemeColors.onSecondaryContainerDark;
                long tertiaryDark = ThemeColors.tertiaryDark;
                long onTertiaryDark = ThemeColors.onTertiaryDark;
                long tertiaryContainerDark = ThemeColors.tertiaryContainerDark;
                long onTertiaryContainerDark = ThemeColors.onTertiaryContainerDark;
                long errorDark = ThemeColors.errorDark;
                long onErrorDark = ThemeColors.onErrorDark;
                long errorContainerDark = ThemeColors.errorContainerDark;
                long onErrorContainerDark = ThemeColors.onErrorContainerDark;
                long outlineDark = ThemeColors.outlineDark;
                long backgroundDark = ThemeColors.backgroundDark;
                long onBackgroundDark = ThemeColors.onBackgroundDark;
                long surfaceDark = ThemeColors.surfaceDark;
                long onSurfaceDark = ThemeColors.onSurfaceDark;
                long surfaceVariantDark = ThemeColors.surfaceVariantDark;
                long onSurfaceVariantDark = ThemeColors.onSurfaceVariantDark;
                long surfaceContainerHighestDark = ThemeColors.surfaceContainerHighestDark;
                long surfaceContainerLowDark = ThemeColors.surfaceContainerLowDark;
                long inverseSurfaceDark = ThemeColors.inverseSurfaceDark;
                long inverseOnSurfaceDark = ThemeColors.inverseOnSurfaceDark;
                long inversePrimaryDark = ThemeColors.inversePrimaryDark;
                long surfaceTintDark = ThemeColors.surfaceTintDark;
                long outlineVariantDark = ThemeColors.outlineVariantDark;
                long scrimDark = ThemeColors.scrimDark;
                ChatThemeKey themeKey = ChatTheme.colorSchemeKey;
                long surfaceBright = ExtendedColors.surfaceBright;
                long surfaceContainer = ExtendedColors.surfaceContainer;
                long surfaceContainerHigh = ExtendedColors.surfaceContainerHigh;
                long surfaceContainerLowest = ExtendedColors.surfaceContainerLowest;
                long surfaceDim = ExtendedColors.surfaceDim;
                long primaryFixed = ExtendedColors.primaryFixed;
                long primaryFixedDim = ExtendedColors.primaryFixedDim;
                long onPrimaryFixed = ExtendedColors.onPrimaryFixed;
                long onPrimaryFixedVariant = ExtendedColors.onPrimaryFixedVariant;
                long secondaryFixed = ExtendedColors.secondaryFixed;
                long secondaryFixedDim = ExtendedColors.secondaryFixedDim;
                long onSecondaryFixed = ExtendedColors.onSecondaryFixed;
                long onSecondaryFixedVariant = ExtendedColors.onSecondaryFixedVariant;
                long tertiaryFixed = ExtendedColors.tertiaryFixed;
                long tertiaryFixedDim = ExtendedColors.tertiaryFixedDim;
                long onTertiaryFixed = ExtendedColors.onTertiaryFixed;
                long onTertiaryFixedVariant = ExtendedColors.onTertiaryFixedVariant;
                // As with the light scheme, all arguments are longs; the order must follow
                // ChatColors' constructor.
                return new ChatColors(primaryDark, onPrimaryDark, primaryContainerDark, onPrimaryContainerDark, inversePrimaryDark, secondaryDark, onSecondaryDark, secondaryContainerDark, onSecondaryContainerDark, tertiaryDark, onTertiaryDark, tertiaryContainerDark, onTertiaryContainerDark, backgroundDark, onBackgroundDark, surfaceDark, onSurfaceDark, surfaceVariantDark, onSurfaceVariantDark, surfaceTintDark, inverseSurfaceDark, inverseOnSurfaceDark, errorDark, onErrorDark, errorContainerDark, onErrorContainerDark, outlineDark, outlineVariantDark, scrimDark, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighestDark, surfaceContainerLowDark, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            case 20:
                ObjectTypeSerializer ticketCreationSerializer = new ObjectTypeSerializer("com.ixnevan.pilot.viewmodel.mainwindow.TicketCreation", TicketCreation.INSTANCE, new Annotation[0]);
                return ticketCreationSerializer;
            case 24:
                AppTypography appTypography = new AppTypography(TypographyValues.displayLarge, TypographyValues.displayMedium, TypographyValues.displaySmall, TypographyValues.headlineLarge, TypographyValues.headlineMedium, TypographyValues.headlineSmall, TypographyValues.titleLarge, TypographyValues.titleMedium, TypographyValues.titleSmall, TypographyValues.bodyLarge, TypographyValues.bodyMedium, TypographyValues.bodySmall, TypographyValues.labelLarge, TypographyValues.labelMedium, TypographyValues.labelSmall);
                return appTypography;
            case 25:
                CalculationContext calculationContext = FileSystemDefaults.system;
                // Reads from the system file system's temp directory, in a subdirectory of its
                // own.
                FilePath directory = FileSystemDefaults.tempDirectory.resolve("coil3_disk_cache");
                // 2% of the volume, kept between 10 MB and 250 MB; 10 MB if the volume can't be read
                long value = 10485760L;
                try {
                    File file = directory.toFile();
                    // Created first so StatFs gets an existing path; an existing directory is fine
                    // and the result is ignored.
                    file.mkdir();
                    String filePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(filePath);
                    // Total capacity of the volume, not free space.
                    long blockCount = statFs.getBlockCountLong();
                    long blockSize = statFs.getBlockSizeLong();
                    // For example, a 64 GB volume gives 1.28 GB, clamped to 250 MB; a 256 MB
                    // volume gives about 5 MB, raised to 10 MB; a 4 GB volume gives about 82 MB.
                    value = RangeUtils.coerceIn((long) (0.02d * (blockSize * blockCount)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                SizedDiskCache diskCache = new SizedDiskCache(value, calculationContext, directory);
                return diskCache;
            case 26:
                ObjectTypeSerializer waitingRoomSerializer = new ObjectTypeSerializer("com.ixnevan.pilotpresenterlib.viewmodel.WaitingRoom", WaitingRoom.INSTANCE, new Annotation[0]);
                return waitingRoomSerializer;
            case 27:
                InitialValueLambda initialValueLambda = new InitialValueLambda(0);
                return initialValueLambda;
}
