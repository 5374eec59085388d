// Lines of the merged ViewUtils2 that copy Compose material3-adaptive's window-size internals (androidx.window's WindowMetricsCalculator, obfuscated there); kept out of the build: build/left-out.txt

    public static final WindowSizeInfo computeWindowSize(View view) {
        Context context = view.getContext();
        // Unwrap to the nearest Activity, InputMethodService or Application context, if any.
        Context unwrapped = context;
        // A context that is not a wrapper, or a wrapper whose base is null, ends the walk with
        // null, which sends the method to the configuration fallback below.
        while (true) {
            if (!(unwrapped instanceof ContextWrapper)) {
                unwrapped = null;
                break;
            }
            if (unwrapped instanceof Activity) {
                break;
            }
            if (unwrapped instanceof InputMethodService) {
                break;
            }
            if (unwrapped instanceof Application) {
                break;
            }
            ContextWrapper contextWrapper = (ContextWrapper) unwrapped;
            if (contextWrapper.getBaseContext() == null) {
                unwrapped = null;
                break;
            }
            unwrapped = contextWrapper.getBaseContext();
        }
        if (unwrapped != null) {
            WindowSizeCompanion.INSTANCE.getClass();
            ExecutorProvider2 provider = ExecutorProviders.current;
            provider.getClass();
            int i = Build.VERSION.SDK_INT;
            // API 34 and up, 30 to 33, and below 30 each get their own window factory.
            ViewContextFactory viewContextFactory = i >= 34 ? j11.S : i >= 30 ? WindowBoundsCalculator.LEGACY : LegacyViewContextFactory.INSTANCE;
            ViewCallback viewCallback = provider.executor;
            ViewHandle window = viewContextFactory.createForContextWrapper((ContextWrapper) unwrapped, viewCallback);
            int width = window.getBounds().width();
            // Packs the width into the high 32 bits and the height into the low 32; masking the
            // height keeps it out of the width half. For 1080 by 2400 this is (1080L << 32) |
            // 2400.
            long packed = 0xffffffffL & window.getBounds().height() | (long) width << 32;
            return new WindowSizeInfo(packed, DensityProvider.fromContext(unwrapped).toDpSize(IntSizes.toSize(packed)));
        }
        // Without such a context the size comes from the configuration's screen dp and the view
        // context's density.
        Configuration configuration = context.getResources().getConfiguration();
        ComposeDensity density = DensityProvider.fromContext(context);
        long unpacked = DpSizeFactory.of(configuration.screenWidthDp, configuration.screenHeightDp);
        long pixels = density.toSize(unpacked);
        // Each half of the converted size holds float bits; reading them back as floats and
        // casting to int truncates, so 1078.9 becomes 1078, and the two ints are repacked as
        // above.
        int width = (int) Float.intBitsToFloat((int) (pixels >> 32));
        long pixelSize = (int) Float.intBitsToFloat((int) (pixels & 4294967295L)) & 4294967295L | (long) width << 32;
        return new WindowSizeInfo(pixelSize, unpacked);
    }
