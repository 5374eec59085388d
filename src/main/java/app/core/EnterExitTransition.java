/*
 * Lists the transition kinds by name; the constants carry no data or behavior.
 */
package app.core;

public enum EnterExitTransition {
    FadeIn,
    SharedAxisXForward,
    SharedAxisYForward,
    SharedAxisZForward,
    ElevationScale,
    SlideIn,
    SlideInHorizontally,
    SlideInVertically,
    ScaleIn,
    ExpandIn,
    ExpandHorizontally,
    ExpandVertically
}
