/*
 * Base for a schema migration from startVersion to endVersion. The connection-based migrate2
 * unwraps a SupportConnectionAdapter to its database and delegates to migrate3, which throws
 * unless a subclass overrides it. Any other connection type throws at once unless migrate2 itself
 * is overridden.
 */
package app.core;

public abstract class MigrationBase {
    public final int startVersion;
    public final int endVersion;

    public MigrationBase(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrate3(SessionHandle session) {
        throw new NotImplementedFailure("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    public void migrate2(DbConnection connection) {
        if (!(connection instanceof SupportConnectionAdapter)) {
            throw new NotImplementedFailure("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrate3(((SupportConnectionAdapter) connection).database);
    }
}
