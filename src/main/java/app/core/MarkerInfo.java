package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ParticipantColor;

/** The selected marker as the session window shows it: its text, optional number and colour, and its participant's colour. */
public final class MarkerInfo {
   public final String text;
   public final Long number;
   public final Long colorArgb;
   public final ParticipantColor participantColor;

   public MarkerInfo(String text, Long number, Long colorArgb, ParticipantColor participantColor) {
      this.text = text;
      this.number = number;
      this.colorArgb = colorArgb;
      this.participantColor = participantColor;
   }
}
