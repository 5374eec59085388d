/*
 * Subclass of InsetsBuilder that only forwards its two constructors.
 */
package app.core;

public class WindowInsetsHolder2 extends InsetsBuilder {

  public WindowInsetsHolder2(InsetsSnapshot inset) {
    super(inset);
  }

  public WindowInsetsHolder2() {
    super();
  }
}
