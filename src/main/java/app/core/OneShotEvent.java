package app.core;

/** An event value that is delivered once; content is what the event carries. */
public final class OneShotEvent {
   public final Object content;

   public OneShotEvent(Object content) {
      this.content = content;
   }
}
