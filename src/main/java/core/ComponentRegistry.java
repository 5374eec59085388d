package core;

/** The application's component, installed by PilotApplication.onCreate. */
public final class ComponentRegistry {
   public static ContextComponent component;

   private ComponentRegistry() {
   }
}
