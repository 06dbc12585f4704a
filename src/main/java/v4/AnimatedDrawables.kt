package v4

/** Creates animated vector drawables (AnimatedVectorDrawableCompat.create). */
typealias AnimatedDrawables = androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
