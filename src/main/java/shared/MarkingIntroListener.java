package shared;

/**
 * Written from its caller, pilotcommonlib's ArInfoFragment: the interactive marking intro,
 * told the AR screen's intro action (the tutorial goes on) and its secondary action (it stops).
 */
public interface MarkingIntroListener {
   void onIntroAction();

   void onIntroSecondaryAction();
}
