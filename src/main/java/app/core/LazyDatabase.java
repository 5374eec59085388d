package app.core;

import android.content.Context;

// A database which lazily delegates to a DatabaseOpenHelper.
public final class LazyDatabase implements ViewModelHost {
    public final Context context;

    public final String databaseName;
    public final Runnable4 factory;
    public final boolean readOnly;
    public final boolean debugMode;
    public final LazyHolder3 lazyDelegate;
    public boolean writeAheadLogging;

    public LazyDatabase(Context context, String databaseName, Runnable4 factory,
            boolean readOnly, boolean debugMode) {
        // Throws NullPointerException early for a null context or factory. databaseName is not
        // checked and may be null.
        context.getClass();
        factory.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.factory = factory;
        this.readOnly = readOnly;
        this.debugMode = debugMode;
        TaskDispatcher initializer = new TaskDispatcher(
                21, this);

        // Creation is deferred to the first getValue call, so the constructor does no database
        // work.
        this.lazyDelegate = new LazyHolder3(initializer);
    }

    // Returns a readable connection from the lazily created helper.
    @Override
    public DatabaseConnection getReadableConnection() {
        // The first connection request, readable or writable, creates the helper.
        return ((DatabaseOpenHelper) lazyDelegate.getValue()).getConnection(false);
    }

    // Returns a writable connection from the lazily created helper.
    @Override
    public DatabaseConnection getWritableConnection() {
        return ((DatabaseOpenHelper) lazyDelegate.getValue()).getConnection(true);
    }

    // Closes the helper, but only if it has already been created.
    @Override
    public void close() {
        // KIND_SEVEN marks a helper that does not exist yet. Closing before first use therefore
        // creates nothing.
        if (lazyDelegate.currentValue != Platform.KIND_SEVEN) {
            ((DatabaseOpenHelper) lazyDelegate.getValue()).close();
        }
    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    // Applies the setting to the helper if it exists and remembers it.
    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (lazyDelegate.currentValue != Platform.KIND_SEVEN) {
            ((DatabaseOpenHelper) lazyDelegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // Recorded even when no helper exists yet, so the last requested value is always kept
        // here.
        this.writeAheadLogging = enabled;
    }

}
