package core;

import app.core.SlotHolder;

/** The view-model factory, installed by PilotApplication.onCreate before view models are made. */
public final class FactoryHolder {
   public static SlotHolder factory;

   private FactoryHolder() {
   }
}
