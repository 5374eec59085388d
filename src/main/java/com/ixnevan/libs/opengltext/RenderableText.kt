/*
 * Wraps a native text object. The builder collects the font, text and RGBA color, plus a width and
 * height that default to 512. The private constructor asks native code for a handle and reads the
 * start and end of the text on each axis into dimensions. A zero handle throws, so every built
 * instance holds a nonzero handle, which render and destroy pass back to native code.
 */
package com.ixnevan.libs.opengltext

class RenderableText private constructor(fontEntry: FontEntry, text: String, color: FloatArray, width: Int, height: Int) {
  private val handle: Long
  val dimensions: Dimensions

  init {
    handle = nativeCreate(fontEntry.nativeHandle, text, color, width, height)
    if (handle == 0L) {
      throw IllegalStateException(
          "Failed to create RenderableText, check parameters. Colored fonts, such as colored emojis, are not supported yet."
      )
    }
    dimensions = Dimensions(
        StartEnd(nativeGetStartX(handle), nativeGetEndX(handle)),
        StartEnd(nativeGetStartY(handle), nativeGetEndY(handle))
    )
  }

  private external fun nativeCreate(fontEntryHndl: Long, text: String, color: FloatArray, width: Int, height: Int): Long
  private external fun nativeDelete(handle: Long)
  private external fun nativeRender(handle: Long, textRenderMode: Int)
  private external fun nativeGetStartX(handle: Long): Float
  private external fun nativeGetEndX(handle: Long): Float
  private external fun nativeGetStartY(handle: Long): Float
  private external fun nativeGetEndY(handle: Long): Float

  fun destroy() = nativeDelete(handle)
  fun render(textRenderMode: Int) = nativeRender(handle, textRenderMode)

  class RenderableTextBuilder(val fontEntry: FontEntry, val text: String) {
    // Ordered red, green, blue, opacity, as setColor writes them, and defaults to opaque black.
    val color: FloatArray = floatArrayOf(0f, 0f, 0f, 1f)
    var width: Int = 512
    var height: Int = 512

    fun setColor(red: Float, green: Float, blue: Float, opacity: Float): RenderableTextBuilder {
      color[0] = red
      color[1] = green
      color[2] = blue
      color[3] = opacity
      return this
    }

    fun build(): RenderableText {
      return RenderableText(fontEntry, text, color, width, height)
    }
  }

  companion object

  data class StartEnd(val start: Float, val end: Float) {
    /**
     * For example, start 2 and end 10 give a length of 8.
     */
    val length: Float = end - start
  }

  data class Dimensions(val x: StartEnd, val y: StartEnd)
}
