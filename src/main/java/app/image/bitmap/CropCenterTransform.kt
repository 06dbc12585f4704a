package app.image.bitmap

/** Glide's center-crop bitmap transformation. */
typealias CropCenterTransform = com.bumptech.glide.load.resource.bitmap.CenterCrop
