/*
 * Bundles a list of draw commands with one matrix, so the whole list can be drawn wherever a
 * single DrawCommand is expected.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class DrawCommandGroup extends DrawCommand {
   public final ArrayList drawCommands;
   public final Matrix matrix;

   public DrawCommandGroup(ArrayList drawCommands, Matrix matrix) {
      this.drawCommands = drawCommands;
      this.matrix = matrix;
   }

   // Draws every child with this group's own matrix instead of the given one
   @Override
   public final void draw(Matrix transform, ShadowPainter painter, int elevation, Canvas canvas) {
      // Children draw in list order on the same canvas, with painter and elevation passed through
      // unchanged. An element that is not a DrawCommand fails here with a ClassCastException.
      for (DrawCommand command : (ArrayList<DrawCommand>)this.drawCommands) {
         command.draw(this.matrix, painter, elevation, canvas);
      }
   }
}
