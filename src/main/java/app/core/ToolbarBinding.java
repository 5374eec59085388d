package app.core;

/** View binding of the media player's toolbar (MediaPlayerActivity). */
public final class ToolbarBinding {
   public final Object toolbar;

   public ToolbarBinding(Object toolbar) {
      this.toolbar = toolbar;
   }
}
