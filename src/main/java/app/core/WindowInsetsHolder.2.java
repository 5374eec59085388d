package app.core;

/**
 * Both constructors only forward to InsetsBuilder; this class adds no state.
 */
public class WindowInsetsHolder extends InsetsBuilder {

  public WindowInsetsHolder(InsetsSnapshot inset) {
    super(inset);
  }

  public WindowInsetsHolder() {
    super();
  }
}
