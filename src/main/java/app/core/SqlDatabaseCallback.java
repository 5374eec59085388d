/*
 * This abstract base holds a version number and two object references. Subclasses implement hooks
 * for each stage of a connection: configure, create, downgrade, open, failed open and corruption.
 * One constructor takes a version and two strings. The other starts at version 0, keeps the given
 * DatabaseSource, and creates a new DelegateHolder as the delegate.
 */
package app.core;

public abstract class SqlDatabaseCallback {

    public final Object database;
    public final Object delegate;
    public int version;

    public SqlDatabaseCallback(int version, String database, String delegate) {
        this.version = version;
        this.database = database;
        this.delegate = delegate;
    }

    public SqlDatabaseCallback(DatabaseSource database) {
        version = 0;
        delegate = new DelegateHolder();
        this.database = database;
    }

    public abstract void onConfigure(DbConnection connection);

    public abstract void onDowngrade(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onFailedOpen(DbConnection connection);

    public abstract void onCorruption(DbConnection connection);

    public abstract io.sentry.android.core.t0 getDb(DbConnection connection);
}
