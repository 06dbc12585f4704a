package app.support3

/** Makes a model loader, using the loaders [registry] already has where it needs one. */
interface ModelLoaderProvider {
    fun createModelLoader(registry: ModelLoaderRegistry): ModelLoader<*, *>
}
