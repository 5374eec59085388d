package app.core;

/** The view-model factory set up by PilotApplication.onCreate. */
public final class ViewModelFactories {
   public static ImageSet current;

   private ViewModelFactories() {
   }
}
