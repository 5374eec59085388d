package core;

/** The image loader's factory, installed by PilotApplication.onCreate. */
public final class ImageLoaderHolder {
   public static ContextHolder loader;

   private ImageLoaderHolder() {
   }
}
