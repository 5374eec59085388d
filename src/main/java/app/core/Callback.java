/*
 * Single-method callback that receives one CallbackPayload per accept call.
 */
package app.core;

public interface Callback {
  void accept(CallbackPayload value);
}
