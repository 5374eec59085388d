/*
 * Declares a two-step contract: a start call and a matching stop call.
 */
package app.core;

public interface Callbacks
{
  void start();
  
  void stop();
}
