/*
 * Holds four shared ComposableBlock constants, each built once at class load from a fixed integer,
 * a DefaultSpecSource entry and a false flag.
 */
package app.core;

public abstract class ColorSpecHolder {
   public static final ComposableBlock primary = new ComposableBlock( -39202156, DefaultSpecSource.PRIMARY, false);
   public static final ComposableBlock quaternary = new ComposableBlock(-1514016380, DefaultSpecSource.QUATERNARY, false);
   public static final ComposableBlock secondary = new ComposableBlock(1582488484, DefaultSpecSource.SECONDARY, false);
   public static final ComposableBlock tertiary = new ComposableBlock(414328099, DefaultSpecSource.TERTIARY, false);
}
