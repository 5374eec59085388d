/*
 * Declares a single resolve operation that takes a DataSource2 and a suspend-lambda continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface Resolver {
   Object resolve(DataSource2 cachingConfigFileReader, SuspendLambda continuation);
}
