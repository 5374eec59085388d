/*
 * Three audio routes, each carrying a fixed int code equal to its ordinal: 0, 1 and 2.
 */
package app.core;

public enum AudioRoute {
  MUTED(0),
  SPEAKER(1),
  BLUETOOTH(2);
  public final int code;

  AudioRoute(int i) {
    this.code = i;
  }
}
