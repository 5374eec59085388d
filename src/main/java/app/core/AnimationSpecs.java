/*
 * Holds two shared TimedSpec constants, both built with the same argument, 20.
 */
package app.core;

public abstract class AnimationSpecs {
    public static final TimedSpec fastSpring = new TimedSpec(20);
    public static final TimedSpec defaultSpring = new TimedSpec(20);
}
