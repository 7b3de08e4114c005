package loaderview

import android.widget.ImageView
import com.norledex.extensions.loopAnimation

/** Turns the loader while [animating], stops it otherwise. */
fun ImageView.setAnimating(animating: Boolean) = loopAnimation(animating)
