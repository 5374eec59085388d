package com.ixnevan.avatarlib.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import o.AvatarDrawables
import o.AvatarLoaderRegistry
import o.AvatarViewAttrs
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

/**
 * Displays avatars, drawn either circular or in the non-circular style.
 * Styled attributes:
 * - a placeholder shown until an avatar has been loaded
 * - whether the avatar is drawn circular (true) or not (false)
 */
public class RoundAvatarImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs), AvatarLoader.AvatarLoadListener {

    private var placeholderResId = 0

    private var isCircle = true

    /**
     * Loaders in flight. They are removed on success or cancellation.
     */
    private val activeLoaders: MutableSet<AvatarLoader> = HashSet()

    /**
     * Source of a load requested while the view had zero size. It is replayed on the first layout
     * with a size.
     */
    private var pendingSource: String? = null

    private var pendingRound = true

    private var pendingCallback: AvatarLoader.LoadCallback? = null

    private var pendingUseDiskCache = true

    init {
        initAttributes(context, attrs)
    }

    /**
     * Initializing rendering settings
     */
    public fun initAttributes(context: Context, attrs: AttributeSet?) {
        addOnLayoutChangeListener { _, left, top, right, bottom,
                                    oldLeft, oldTop, oldRight, oldBottom ->
            onLayoutChanged(
                left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom
            )
        }

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, AvatarViewAttrs.styleable)
            val n = a.indexCount
            // This local shadows the field. The field is only set through setPlaceHolder, and only
            // for a non-zero resource.
            var placeholderResId = 0
            for (i in 0 until n) {
                val attr = a.getIndex(i)
                if (attr == AvatarViewAttrs.placeholder) {
                    placeholderResId = a.getResourceId(attr, 0)
                } else if (attr == AvatarViewAttrs.isCircle) {
                    // A missing attribute keeps circular drawing.
                    isCircle = a.getBoolean(attr, true)
                }
            }
            a.recycle()
            if (placeholderResId != 0) {
                setPlaceHolder(placeholderResId)
            }
        } else {
            setImageDrawable(null)
        }
    }

    private fun onLayoutChanged(
        left: Int, top: Int,
        right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int,
        oldRight: Int, oldBottom: Int
    ) {
        // Bounds unchanged, nothing to replay.
        if (left == oldLeft && top == oldTop
            && right == oldRight && bottom == oldBottom
        ) return

        // A load requested before the view had a size is started once it has one
        if (right - left > 0 && bottom - top > 0) {
            val source = pendingSource
            if (source != null) {
                pendingSource = null
                val callback = pendingCallback
                pendingCallback = null
                // The replay uses the options that the original call passed.
                startLoad(source, pendingRound, callback, pendingUseDiskCache)
            }
        }
    }

    /**
     * Starts loading a picture. Once loaded it is shown circular or non-circular, as configured.
     * If loading can't be started, the placeholder is shown.
     * @param source picture source
     */
    @JvmOverloads
    public fun loadImage(source: String?, round: Boolean, callback: AvatarLoader.LoadCallback? = null) {
        startLoad(source, round, callback, true)
    }

    public fun startLoad(source: String?, round: Boolean, callback: AvatarLoader.LoadCallback?, useDiskCache: Boolean) {
        // Smaller side of the view, e.g. 120x80 gives 80.
        val size = min(width.toDouble(), height.toDouble()).toInt()
        // The source and options are remembered, and the load waits for a size.
        if (size == 0) {
            pendingSource = source
            pendingRound = round
            pendingCallback = callback
            pendingUseDiskCache = useDiskCache
            return
        }
        val loader = AvatarLoaderRegistry.getFactory()!!.create()
        val uses = loader.load(
            size, source, placeholderResId,
            this, context, useDiskCache,
            round, callback, this
        )
        // A false result means the loader will not run, so the placeholder is shown and the
        // callback is told at once.
        if (uses) {
            addLoader(loader)
        } else {
            setAvatarFromResource(placeholderResId)
            callback?.onLoadFailed()
        }
    }

    /**
     * adds loading process to the loadings list
     * @param loader loading process
     */
    public fun addLoader(loader: AvatarLoader) {
        activeLoaders.add(loader)
    }

    public fun removeLoader(loader: AvatarLoader) {
        activeLoaders.remove(loader)
    }

    /**
     * sets the placeholder to be shown while the image is being
     * loaded, or if it could not be loaded
     *
     * @param resId placeholder resource id
     */
    public fun setPlaceHolder(resId: Int) {
        placeholderResId = resId

        setAvatarFromResource(resId)
    }

    private fun setAvatarFromResource(resId: Int) {
        // Resource id 0 means no placeholder, so the image is cleared.
        if (resId != 0) {
            // A resource that cannot be decoded throws IllegalStateException.
            val bitmap = AvatarDrawables.decodeResource(context, resId) ?: error("bitmap is null")
            setAvatar(bitmap)
        } else {
            setImageDrawable(null)
        }
    }

    override fun onLoadSucceeded(loader: AvatarLoader) {
        // Expects the loader to have already put a BitmapDrawable on this view. It is re-wrapped
        // in the circular or rounded style.
        val bitmap = (drawable as BitmapDrawable).bitmap!!

        setAvatar(bitmap)

        invalidate()

        removeLoader(loader)
    }

    override fun onLoadCancelled(loader: AvatarLoader) {
        removeLoader(loader)
    }

    private fun setAvatar(bitmap: Bitmap) {
        val avatar = if (isCircle) {
            AvatarDrawables.createCircular(resources, bitmap)
        } else {
            AvatarDrawables.createRounded(resources, bitmap)
        }

        setImageDrawable(avatar)
    }
}
