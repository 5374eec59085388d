package app.core;

public interface Resolver {
   Object resolve(DataSource2 cachingConfigFileReader, SuspendLambda continuation);
}
