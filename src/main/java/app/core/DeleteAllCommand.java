/*
 * Command that empties the SQL builder's whole buffer; all instances are equal and share one hash
 * taken from the Kotlin class.
 */
package app.core;

public final class DeleteAllCommand implements Command {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return JvmClassMapping.getKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }

    @Override
    public final void execute(SqlBuilder sqlBuilder) {
        sqlBuilder.replace(0, sqlBuilder.buffer.length(), "");
    }
}
