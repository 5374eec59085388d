/*
 * Wraps an already available DataSource as a DataSourceState that always reports not loading and
 * returns that source.
 */
package app.core;

public final class DataSourceHolder implements DataSourceState {
    public final DataSource dataSource;

    public DataSourceHolder(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public DataSource getDataSource() {
        return this.dataSource;
    }
}
