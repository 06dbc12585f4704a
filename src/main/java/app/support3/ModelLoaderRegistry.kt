package app.support3

/** Builds the model loader registered for a model and data class. */
typealias ModelLoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory
