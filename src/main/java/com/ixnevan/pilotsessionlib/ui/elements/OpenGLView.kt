/*
 * Provides a GLSurfaceView that creates an OpenGL ES 2.0 context and picks an EGL config,
 * preferring 8-bit RGB with no alpha. It forwards the GL thread's surface and frame callbacks to a
 * pluggable OpenGLViewRenderer. The inner config chooser, context factory and renderer are
 * installed once in initView. The owner must supply the delegate through setOpenGLViewRenderer
 * before the surface is created, because every forwarded callback reads it. Touches go to an
 * optional gesture detector, and visibility changes are filtered through AutoHideHelper.
 */
package com.ixnevan.pilotsessionlib.ui.elements

import android.content.Context
import android.opengl.EGL14
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.opengles.GL10
import common.AutoHideHelper
import common.Logger

internal class OpenGLView : GLSurfaceView {
    private lateinit var autoHideHelper: AutoHideHelper

    private inner class OpenGLViewConfigChooser : EGLConfigChooser {
        /**
         * These are the targets for the exact-match search: 8 bits per color and no alpha. Depth
         * and stencil minimums of 0 admit every config.
         */
        private val redSize = DEFAULT_CHANNEL_BITS
        private val greenSize = DEFAULT_CHANNEL_BITS
        private val blueSize = DEFAULT_CHANNEL_BITS
        private var alphaSize = 0
        private var minDepthSize = 0
        private var minStencilSize = 0
        /**
         * These are the lower bounds given to eglChooseConfig, so 565 and 888 configs can both
         * come back.
         */
        private val configSpec = intArrayOf(
            EGL10.EGL_RED_SIZE, 4,
            EGL10.EGL_GREEN_SIZE, 4,
            EGL10.EGL_BLUE_SIZE, 4,
            // 4 = EGL_OPENGL_ES2_BIT
            EGL10.EGL_RENDERABLE_TYPE, 4,
            EGL10.EGL_NONE
        )

        private fun getConfigAttribute(
            egl: EGL10,
            display: EGLDisplay,
            config: EGLConfig?,
            attribute: Int,
            defaultValue: Int
        ): Int {
            val value = IntArray(1)
            return if (egl.eglGetConfigAttrib(display, config, attribute, value))
                value[0]
            else
                defaultValue
        }

        // Returns the first config with the exact color sizes, else the first config
        private fun chooseClosestConfig(
            egl: EGL10,
            display: EGLDisplay,
            configs: Array<EGLConfig?>
        ): EGLConfig? {
            val closestConfig = configs[0]
            for (config in configs) {
                val depthSize = getConfigAttribute(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0)
                val stencilSize =
                    getConfigAttribute(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0)
                if (depthSize >= minDepthSize && stencilSize >= minStencilSize) {
                    val redBits = getConfigAttribute(egl, display, config, EGL10.EGL_RED_SIZE, 0)
                    val greenBits = getConfigAttribute(egl, display, config, EGL10.EGL_GREEN_SIZE, 0)
                    val blueBits = getConfigAttribute(egl, display, config, EGL10.EGL_BLUE_SIZE, 0)
                    val alphaBits = getConfigAttribute(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0)
                    // Example: with returned configs [RGB565, RGBA8888, RGB888] this returns the
                    // third. If only the first two exist, the loop ends and RGB565 at index 0 is
                    // returned.
                    if (redBits == redSize && greenBits == greenSize && blueBits == blueSize && alphaBits == alphaSize)
                        return config
                }
            }
            return closestConfig
        }

        override fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig? {
            val numConfig = IntArray(1)
            // The first pass, with a null array, only counts the matching configs; the second pass
            // fills an array of that size.
            egl.eglChooseConfig(display, configSpec, null, 0, numConfig)
            val numConfigs = numConfig[0]
            // Throws IllegalArgumentException when nothing matches, which keeps configs[0] valid
            // in chooseClosestConfig.
            require(numConfigs > 0) { "No configs match configSpec" }
            val configs = arrayOfNulls<EGLConfig>(numConfigs)
            egl.eglChooseConfig(display, configSpec, configs, numConfigs, numConfig)
            return chooseClosestConfig(egl, display, configs)
        }
    }

    private inner class OpenGLViewContextFactory : EGLContextFactory {
        private fun checkEglError(tag: String, egl: EGL10) {
            // Drains and logs each pending EGL error until eglGetError reports success, so errors
            // logged after creation come from eglCreateContext.
            while (true) {
                val err = egl.eglGetError()
                if (err == EGL10.EGL_SUCCESS) {
                    break
                }
                val s = String.format("%s: EGL error: 0x%x", tag, err)
                Logger.error("OpenGLView", s)
            }
        }

        override fun createContext(egl: EGL10, display: EGLDisplay, eglConfig: EGLConfig): EGLContext {
            Logger.debug("OpenGLView", "creating OpenGL ES 2.0 context")
            checkEglError("Before eglCreateContext", egl)
            // Requests a client-version-2 context that shares with no other context.
            val attribList = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
            val context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attribList)
            checkEglError("After eglCreateContext", egl)
            return context!!
        }

        override fun destroyContext(egl: EGL10, display: EGLDisplay, context: EGLContext) {
            egl.eglDestroyContext(display, context)
        }
    }

    interface OpenGLViewRenderer {
        val renderMode: Int
        fun onDrawFrame2()
        fun onResize(width: Int, height: Int)
        fun onSurfaceCreated2()

        fun onSurfaceDestroyed()
    }

    /**
     * Runs on the GL thread and forwards each callback to openGLViewRenderer.
     */
    private inner class OpenGLViewGlRenderer : Renderer {
        override fun onDrawFrame(gl: GL10?) {
            // Only sets the clear color, from the first three array entries with alpha fixed at 1,
            // so the array needs at least three values; no clearing happens here.
            backgroundColor?.let { bgColor ->
                if (null != gl) gl.glClearColor(
                    bgColor[0],
                    bgColor[1],
                    bgColor[2],
                    1.0f
                )
            }
            openGLViewRenderer.onDrawFrame2()
        }

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
            openGLViewRenderer.onResize(width, height)
        }

        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
            openGLViewRenderer.onSurfaceCreated2()
        }
    }

    /**
     * Volatile because setOpenGLViewRenderer writes it and the GL thread reads it. Any callback
     * that runs before it is set throws UninitializedPropertyAccessException.
     */
    @Volatile
    private lateinit var openGLViewRenderer: OpenGLViewRenderer
    private var backgroundColor: FloatArray? = null

    private var gestureDetector: GestureDetector? = null

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        autoHideHelper = AutoHideHelper(this)
        // The factory and chooser must be set before setRenderer, because GLSurfaceView rejects
        // them once a renderer exists; setRenderer also starts the GL thread.
        setEGLContextFactory(OpenGLViewContextFactory())
        setEGLConfigChooser(OpenGLViewConfigChooser())
        setRenderer(OpenGLViewGlRenderer())
    }

    fun setOpenGLViewRenderer(openGLViewRenderer: OpenGLViewRenderer) {
        this.openGLViewRenderer = openGLViewRenderer
        // The render mode can only be changed after setRenderer, which initView has already
        // called.
        renderMode = openGLViewRenderer.renderMode
    }

    /**
     * With a detector set, its result alone decides whether the event is consumed; otherwise the
     * default view handling applies.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val finalVisibility = autoHideHelper.updateVisibility(changedView, visibility)
        // A negative result leaves visibility unchanged; any other value is applied through super,
        // bypassing the filter in setVisibility.
        if (finalVisibility >= 0) super.setVisibility(finalVisibility)
    }

    override fun setVisibility(visibility: Int) {
        if (autoHideHelper.shouldSetVisibility(visibility))
            super.setVisibility(visibility)
    }

    fun setBackgroundColor(backgroundColor: FloatArray) {
        this.backgroundColor = backgroundColor
    }

    fun setGestureDetector(gestureDetector: GestureDetector) {
        this.gestureDetector = gestureDetector
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        super.surfaceDestroyed(holder)
        // The delegate is told after the base class handles teardown, on the thread that delivers
        // SurfaceHolder callbacks rather than the GL thread.
        openGLViewRenderer.onSurfaceDestroyed()
    }

    companion object {
        const val DEFAULT_CHANNEL_BITS = 8
    }
}
