package com.norledex.tools.basic.resources

import androidx.annotation.DrawableRes

/**
 * An image given by a drawable resource.
 */
data class ImageResource(@DrawableRes val id: Int)
