package app.imaging

import coil3.ImageLoader

/** The image loader last published by app.actions.ImageLoaderInitializer; null until one is. */
object ImageLoaderHolder {
    @Volatile
    @JvmStatic
    var imageLoader: ImageLoader? = null
}
