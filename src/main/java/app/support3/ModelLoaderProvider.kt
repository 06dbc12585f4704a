package app.support3
import com.bumptech.glide.load.model.ModelLoader as ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory as ModelLoaderRegistry

/** Makes a model loader, using the loaders [registry] already has where it needs one. */
interface ModelLoaderProvider {
    fun createModelLoader(registry: ModelLoaderRegistry): ModelLoader<*, *>
}
