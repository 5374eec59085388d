/*
 * Sets up an offscreen render target for GLES 2.0: an RGBA colour texture with linear filtering
 * and clamped edges, plus a 16-bit depth renderbuffer, both width by height. create must run
 * first, on a thread with a current GL context. After that, bind sends drawing into this
 * framebuffer until unbind makes the default framebuffer 0 current again. release deletes all
 * three objects and zeroes their ids.
 */
package app.core;

import android.opengl.GLES20;

/** An offscreen framebuffer with a colour texture and a depth buffer of a fixed size; GL thread only. */
public final class DepthFramebuffer {
    public final int width;
    public final int height;
    public int framebufferId;
    public int textureId;
    public int depthBufferId;

    public DepthFramebuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void create() {
        // One one-element array is reused for all three glGen calls, and each id is copied into
        // its field before the next call overwrites the array.
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Passing null allocates width by height texels without uploading any pixels, so the
        // texture's contents are undefined until something is drawn into it.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glGenRenderbuffers(1, ids, 0);
        depthBufferId = ids[0];
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, depthBufferId);
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
        GLES20.glGenFramebuffers(1, ids, 0);
        framebufferId = ids[0];
        // Attach calls act on whichever framebuffer is bound, so bind must come before the two
        // attachments. unbind then leaves the default framebuffer current.
        bind();
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, depthBufferId);
        unbind();
        // The GL error check runs once, after the whole sequence, rather than after each call.
        DebugLog.checkGlError("DepthFramebuffer", "create");
    }

    public final void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
    }

    public final void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Deletes the GL objects; GL ignores the name 0, so this is harmless before create. */
    public final void release() {
        GLES20.glDeleteFramebuffers(1, new int[] {framebufferId}, 0);
        GLES20.glDeleteRenderbuffers(1, new int[] {depthBufferId}, 0);
        GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
        // With the ids zeroed, a second release deletes only name 0, which GL ignores, and bind
        // after release binds the default framebuffer.
        framebufferId = 0;
        depthBufferId = 0;
        textureId = 0;
    }
}
