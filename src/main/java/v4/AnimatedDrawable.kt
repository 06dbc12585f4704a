package v4

/** The support library's animated vector drawable. */
typealias AnimatedDrawable = androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
