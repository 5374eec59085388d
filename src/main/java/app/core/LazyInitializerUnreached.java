// Kinds of the merged LazyInitializer that nothing in the build makes (every kind but 26, and the constructor that
// takes a WorkDatabaseInvalidationTracker): their makers (SharedCacheHolder, SharedConfig, WorkDatabaseInvalidationTracker)
// are left out or absent; moved back when they come in. Kept out of the build: build/left-out.txt
package app.core;
    /**
     * Selects kind 8, so this instance's value is unit.
     */
    public LazyInitializer(WorkDatabaseInvalidationTracker tracker) {
        this.index = 8;
    }

            case 0:
                /**
                 * Some cases read a key or holder field into a local that is not read again: this
                 * one and cases 2, 3, 4, 15, 16, 20, 21, 22, 24 and 27. Any read of a non-constant
                 * static field makes the JVM initialize that class first. The returned value does
                 * not depend on the read.
                 */
                TaskDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                return DefaultValues.INSTANCE.primary;
            case 1:
                return (HolderValue) LazyDefaults.VALUE.getValue();
            case 2:
                ProvidableCompositionLocal defaultValueKey = DefaultValueLocal.KEY;
                return DefaultValue.INSTANCE;
            case 3:
                ChatThemeKey nullableThemeKey = NullableThemeLocal.KEY;
                /**
                 * Kinds 3, 15, 20, 21 and 24 default to null, so a reader must handle the absent
                 * case.
                 */
                return null;
            case 4:
                FlagKey enabledFlagKey = EnabledFlagLocal.KEY;
                return Boolean.TRUE;
            case 5:
                return new FixedSize(48);
            case 6:
                return new SingletonSerializer("com.ixnevan.pilotoutofsessionlib.routes.Intro", IntroStep.INSTANCE, new Annotation[0]);
            case 7:
                /**
                 * Each call builds a new state that starts at true. Under structural equality,
                 * setting an equal value again does not count as a change.
                 */
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return unit;
            case 9:
                return new CaptionSession(0, 0);
            case 10:
                /**
                 * Cases 10 to 14 each make a new serializer bound to a route class, with an empty
                 * annotation array. Cases 10 and 13 use PrimaryRoute, and cases 11, 12 and 14 use
                 * SecondaryRoute.
                 */
                return new TypeSerializer(Reflection.getOrCreateKotlinClass(PrimaryRoute.class), new Annotation[0]);
            case 11:
                return new TypeSerializer(Reflection.getOrCreateKotlinClass(SecondaryRoute.class), new Annotation[0]);
            case 12:
                return new TypeSerializer(Reflection.getOrCreateKotlinClass(SecondaryRoute.class), new Annotation[0]);
            case 13:
                return new TypeSerializer(Reflection.getOrCreateKotlinClass(PrimaryRoute.class), new Annotation[0]);
            case 14:
                return new TypeSerializer(Reflection.getOrCreateKotlinClass(SecondaryRoute.class), new Annotation[0]);
            case 15:
                ProvidableCompositionLocal optionalValueKey = OptionalValueLocal.KEY;
                return null;
            case 16:
                ChatThemeKey sharedCacheKey = SharedCacheHolder.sharedCache;
                return ModelEqualityDelegate.DEFAULT;
            case 17:
                return FallbackValue.INSTANCE;
            case 18:
                /**
                 * Kinds 18, 19 and 23 have no usable default: asking for their value throws
                 * IllegalStateException with the message shown.
                 */
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 19:
                throw new IllegalStateException(
                        "Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay.");
            case 20:
                ProvidableCompositionLocal navigationEventKey = NavigationEventOwnerLocal.KEY;
                return null;
            case 21:
                ProvidableCompositionLocal backDispatcherKey = BackDispatcherOwnerLocal.KEY;
                return null;
            case 22:
                ChatThemeKey platformKey = PlatformLocal.KEY;
                return Platform.KIND_FOUR;
            case 23:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 24:
                ProvidableCompositionLocal viewModelStoreKey = ViewModelStoreOwnerLocal.KEY;
                return null;
            case 25:
                int activityIndex = MainActivity.DEFAULT_INDEX;
                ViewModelFactoryManager manager = ViewModelFactoryHolder.manager;
                /**
                 * An unset manager makes throwUninitializedPropertyAccessException throw, naming
                 * viewModelFactoryManager. The throw null only tells the compiler that the branch
                 * ends.
                 */
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
                    throw null;
                }
                /**
                 * Builds an initializer set with one entry: the CompatibilityViewModel class
                 * mapped to callback kind 17, which holds the manager.
                 */
                ParticipantColors builder = new ParticipantColors(1);
                MultiCallback callback = new MultiCallback(17, manager);
                builder.addInitializer(Reflection.getOrCreateKotlinClass(CompatibilityViewModel.class), callback);
                return builder.build();
            case 27:
                ChatThemeKey disabledFlagKey = DisabledFlagLocal.KEY;
                return Boolean.FALSE;
            case 28:
                return EmptyDefaults.INSTANCE;
            /**
             * Kind 26 and any index outside 0 to 28 land here and get a fresh random UUID on every
             * call, so repeated reads differ.
             */
            default:
                return UUID.randomUUID();
