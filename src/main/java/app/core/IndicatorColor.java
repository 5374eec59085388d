package app.core;

/** Colour of the network status indicator, as the core's network status view model gives it (green: online). */
public enum IndicatorColor {
  Red(0),
  Yellow(1),
  Green(2);

  public final int value;

  IndicatorColor(int value) {
    this.value = value;
  }

  public final int swigValue() {
    return value;
  }
}
