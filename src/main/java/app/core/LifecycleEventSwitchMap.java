/*
 * Maps each LifecycleEvent ordinal to a case number from 1 to 7 for switch statements; slots left
 * at 0 match no case.
 */
package app.core;

public abstract class LifecycleEventSwitchMap
{
  public static final int[] $SwitchMap$app$core$LifecycleEvent;
  
  static {
    int[] map = new int[LifecycleEvent.values().length];
    try {
      map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[LifecycleEvent.ON_STOP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[LifecycleEvent.ON_START.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[LifecycleEvent.ON_RESUME.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      map[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      map[LifecycleEvent.ON_ANY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$core$LifecycleEvent = map;
  }
}
