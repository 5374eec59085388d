/*
 * Records a start/end input pair and resolves it into startValue and endValue, swapping the sides
 * when isRtl is set.
 */
package app.core;

public final class DirectionalPadding {

  public int startValue;
  public int endValue;
  public int inputStart;
  public boolean hasValue;
  public boolean isRtl;
  public int inputEnd;
  public int startInset;
  public int endInset;

  public final void update(int start, int end) {
    this.inputStart = start;
    this.inputEnd = end;
    this.hasValue = true;
    // In RTL the start and end inputs are swapped; Integer.MIN_VALUE means "unset".
    if (this.isRtl) {
      // With isRtl set, update(4, Integer.MIN_VALUE) keeps the old startValue and sets endValue to
      // 4.
      if (end != Integer.MIN_VALUE) {
        this.startValue = end;
      }
      if (start != Integer.MIN_VALUE) {
        this.endValue = start;
        return;
      }
      return;
    }
    if (start != Integer.MIN_VALUE) {
      this.startValue = start;
    }
    if (end != Integer.MIN_VALUE) {
      this.endValue = end;
    }
  }
}
