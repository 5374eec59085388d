package app.core;

/** State of an incoming call prompt: ringing until it is accepted or declined. */
public enum CallState {
   RINGING,
   ACCEPTED,
   DECLINED
}
