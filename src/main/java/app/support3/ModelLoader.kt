package app.support3

/** Loads the data of a model (a URI, a resource id) for image loading. */
typealias ModelLoader<Model, Data> = com.bumptech.glide.load.model.ModelLoader<Model, Data>
