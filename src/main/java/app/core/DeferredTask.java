/*
 * Wraps one of two function references as a no-argument function, chosen by mode: mode 0 computes
 * a local rectangle through g10.M0, and mode 1 handles a back action on a communication screen.
 * Each constructor sets mode and fills owner, target and callback with the types its branch later
 * casts them to, so the fields must match the mode.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.ui.node.NodeCoordinator;

import java.io.File;

import kotlin.jvm.functions.Function0;

import app.core.g10;
import app.core.lt1;

public final class DeferredTask extends lt1 implements Function0<Object> {
   public final int mode;
   public final Object owner;
   public final Object target;
   public final Function0 callback;

   public DeferredTask(ChatActions actions, FileBrowserActions browser, Function0 onBack) {
      // The lt1 arguments give the referenced function's name and JVM signature for this wrapper.
      super(0, 0, FunctionOwner.class, "handleNavigationBack", "CommunicationScreen$handleNavigationBack(Lcom/ixnevan/pilotsessionlib/interfaces/ICommunicationViewModel;Lcom/ixnevan/pilotsessionlib/interfaces/IDeliverFileBrowserViewModel;Lkotlin/jvm/functions/Function0;)V");
      this.mode = 1;
      this.owner = actions;
      this.target = browser;
      this.callback = onBack;
   }

   public DeferredTask(g10 responder, NodeCoordinator coordinator, io.sentry.android.sqlite.d rectProvider) {
      super(0, 0, FunctionOwner.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;");
      this.mode = 0;
      this.owner = responder;
      this.target = coordinator;
      this.callback = rectProvider;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            return g10.M0((g10)this.owner, (NodeCoordinator)this.target, (io.sentry.android.sqlite.d)this.callback);
         default:
            ChatActions actions = (ChatActions)this.owner;
            FileBrowserActions browser = (FileBrowserActions)this.target;
            FileDownloadController controller;
            // inside the file browser, navigate to the parent folder instead of leaving the screen
            if (((ChatViewModel2)actions).screenState.getMode() == 1 && browser != null && (controller = (FileDownloadController)browser).isRootChanged()) {
               if (controller.isRootChanged()) {
                  File parentFile = ((File)controller.currentFileState.getValue()).getParentFile();
                  // When the current file has no parent, nothing happens and the callback is not
                  // invoked either.
                  if (parentFile != null) {
                     controller.updateWatchedFile(parentFile);
                  }
               }
            } else {
               // Every other case, including a null browser or a screen mode other than 1, leaves
               // navigation to the supplied callback.
               this.callback.invoke();
            }

            return Unit.INSTANCE;
      }
   }
}
