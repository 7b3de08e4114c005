package com.norledex.extensions

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * Plays the image's animated drawable over and over while loop is true, and stops it when false.
 * Images without an animated drawable are left as they are.
 */
fun ImageView.loopAnimation(loop: Boolean) {
    val image: Drawable = drawable ?: return
    if (image !is Animatable) return
    val cached = getTag(LOOP_CALLBACK_TAG) as? LoopCallback
    val restart = if (cached != null && cached.isFor(image)) cached else LoopCallback(image).also {
        cached?.looping = false
        cached?.unregister()
        setTag(LOOP_CALLBACK_TAG, it)
    }
    restart.looping = loop
    if (loop) {
        restart.register()
        if (!image.isRunning) image.start()
    } else {
        restart.unregister()
        if (image.isRunning) image.stop()
    }
}

/** The tag key under which an image keeps its loop callback (a framework id, so never clashes). */
private val LOOP_CALLBACK_TAG = com.norledex.framework.R.id.image_loop_animation

/** Restarts the animation each time it ends, while looping. */
private class LoopCallback(private val image: Drawable) : Animatable2Compat.AnimationCallback() {

    var looping = false
    private var registered = false

    fun isFor(drawable: Drawable) = drawable === image

    fun register() {
        if (registered) return
        registered = true
        when (image) {
            is AnimatedVectorDrawableCompat -> image.registerAnimationCallback(this)
            is android.graphics.drawable.Animatable2 -> image.registerAnimationCallback(platformCallback)
        }
    }

    fun unregister() {
        if (!registered) return
        registered = false
        when (image) {
            is AnimatedVectorDrawableCompat -> image.unregisterAnimationCallback(this)
            is android.graphics.drawable.Animatable2 -> image.unregisterAnimationCallback(platformCallback)
        }
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        if (looping) (image as Animatable).start()
    }

    private val platformCallback = object : android.graphics.drawable.Animatable2.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            if (looping) (image as Animatable).start()
        }
    }
}

/** [ImageView.loopAnimation] for callers that hold the image as an argument. */
@JvmName("loopAnimationOf")
fun loopAnimation(image: ImageView, loop: Boolean) = image.loopAnimation(loop)
