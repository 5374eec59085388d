package core;

import app.core.StateHolder5;

/** The process-wide state holder, installed by PilotApplication.onCreate. */
public final class ServiceHolder {
   public static StateHolder5 stateHolder;

   private ServiceHolder() {
   }
}
