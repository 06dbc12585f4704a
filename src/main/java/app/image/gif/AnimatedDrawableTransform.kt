package app.image.gif

/** Glide's transformation of each frame of a GIF drawable. */
typealias AnimatedDrawableTransform = com.bumptech.glide.load.resource.gif.GifDrawableTransformation
