package app.image.bitmap

/** Glide's rounded-corners bitmap transformation. */
typealias RoundCornersTransform = com.bumptech.glide.load.resource.bitmap.RoundedCorners
