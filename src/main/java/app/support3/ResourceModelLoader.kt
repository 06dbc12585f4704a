package app.support3

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader as ModelLoader

/**
 * Loads drawable and raw resources by id. When [delegate] is a loader for resource ids (one the
 * registry built), it does the loading; otherwise the id becomes an android.resource URI that is
 * opened as a stream.
 */
class ResourceModelLoader(private val context: Context, private val delegate: Any) : ModelLoader<Int, Any> {

    override fun handles(model: Int): Boolean = model != 0

    override fun buildLoadData(model: Int, width: Int, height: Int, options: Options): com.bumptech.glide.load.model.ModelLoader.LoadData<Any>? {
        if (delegate is com.bumptech.glide.load.model.ModelLoader<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return (delegate as ModelLoader<Int, Any>).buildLoadData(model, width, height, options)
        }
        val uri = Uri.parse("android.resource://" + context.packageName + "/" + model)
        return UriModelLoader(context, 0).buildLoadData(uri, width, height, options)
    }
}
