/*
 * Declares a source whose float value is read on each call.
 */
package app.core;

public interface FloatSupplier
{
  float getValue();
}
