/*
 * Keeps the latest camera image's first plane in a reusable byte buffer, uploads it to a texture,
 * and reports depth availability to a renderer. uploadImage copies the pixels, records them as the
 * current DepthImage and sends them to textureId; applyTo then reads that frame and the transform
 * framebuffer to set the renderer's depth flag and texture. textureId must name a texture before
 * uploadImage runs.
 */
package app.core;

import android.media.Image;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ImageTextureUploader {
   public int textureId;
   public final DepthTracker textureY = new DepthTracker(true);
   public final DepthTracker textureUV = new DepthTracker(false);
   public DepthFramebuffer transform;
   public DepthImage currentFrame;
   public boolean isReady;
   public int width;
   public int height;
   public ByteBuffer pixelBuffer;

   /**
    * Depth counts as available only when a transform framebuffer exists and the current frame has
    * non-zero width and height; a 0 by 480 frame, for example, gives false.
    */
   public final void applyTo(ObjectRenderer renderer) {
      renderer.getClass();
      DepthFramebuffer framebuffer = this.transform;
      boolean arStatus;
      if (framebuffer != null) {
         DepthImage dfImage = this.currentFrame;
         if (dfImage == null) {
            arStatus = false;
         } else if (dfImage.width == 0) {
            arStatus = false;
         } else if (dfImage.height == 0) {
            arStatus = false;
         } else {
            arStatus = true;
         }
      }
      else {
         arStatus = false;
      }
      int depthTexture = 0;
      if (framebuffer != null) {
         // Without a framebuffer the renderer gets texture id 0 together with depth false.
         depthTexture = framebuffer.textureId;
      }

      renderer.depthAvailable = arStatus;
      renderer.depthTextureId = depthTexture;
   }

   public final void uploadImage(Image image) {
      Image.Plane[] planes = image.getPlanes();
      planes.getClass();
      // An image with no planes leaves the buffer, the frame record and the texture as they were.
      if (planes.length == 0) {
         return;
      }
      ByteBuffer planeBuffer = planes[0].getBuffer();
      planeBuffer.getClass();
      ByteBuffer target = this.pixelBuffer;
      int capacity = planeBuffer.capacity();
      // The buffer is reused while its capacity matches the plane's; a change in size allocates a
      // new one.
      if (target == null || target.capacity() != capacity) {
         if (planeBuffer.isDirect()) {
            target = ByteBuffer.allocate(capacity);
            target.getClass();
         } else {
            target = ByteBuffer.allocateDirect(capacity);
            target.getClass();
         }
      }
      target.put(planeBuffer.asReadOnlyBuffer());
      ((Buffer) target).rewind();
      this.pixelBuffer = target;
      DepthImage previous = this.currentFrame;
      // The previous frame's buffer is cleared before its frame record is replaced.
      if (previous != null) {
         ByteBuffer previousBuffer = previous.buffer;
         if (previousBuffer != null) {
            ((Buffer) previousBuffer).clear();
         }
      }
      ByteBuffer pixels = Objects.requireNonNull(this.pixelBuffer);
      int frameWidth = image.getWidth();
      int frameHeight = image.getHeight();
      this.currentFrame = new DepthImage(this.textureId, pixels, frameWidth, frameHeight);
      // Binds textureId and uploads the pixels as a single-level 2D image of the image's width and
      // height.
      GLES20.glBindTexture(3553, this.textureId);
      GLES20.glTexImage2D(3553, 0, 33323, frameWidth, frameHeight, 0, 33319, 5121, pixels);
   }
}
