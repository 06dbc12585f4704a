/*
 * Gives Glide a loader that reads content, file and android.resource URIs through the content
 * resolver. buildLoadData pairs each URI with a fresh Fetcher, which opens the stream or
 * descriptor chosen by kind, hands it to Glide's callback and closes it again in cleanup.
 * getDataClass has to name the same type that loadData opens for that kind.
 */
package app.support3

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.signature.ObjectKey
import java.io.Closeable
import java.io.FileNotFoundException
import com.bumptech.glide.load.model.ModelLoader as ModelLoader

/**
 * Opens content and resource URIs through the content resolver: kind 0 as an InputStream, kind 1
 * as an AssetFileDescriptor, any other kind as a ParcelFileDescriptor.
 */
class UriModelLoader(private val context: Context, private val kind: Int) : ModelLoader<Uri, Any> {

    override fun handles(model: Uri): Boolean =
        model.scheme == "content" || model.scheme == "file" || model.scheme == "android.resource"

    /**
     * The key is the URI alone, and width and height are not used, so loads of one URI at
     * different sizes share a key.
     */
    override fun buildLoadData(model: Uri, width: Int, height: Int, options: Options): com.bumptech.glide.load.model.ModelLoader.LoadData<Any> =
        com.bumptech.glide.load.model.ModelLoader.LoadData(ObjectKey(model), Fetcher(model))

    private inner class Fetcher(private val uri: Uri) : DataFetcher<Any> {
        // Set only after a successful open, so cleanup closes just what this fetcher opened.
        private var opened: Closeable? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Any>) {
            try {
                val resolver = context.contentResolver
                // A null from the resolver becomes a FileNotFoundException, so the callback gets a
                // failure rather than null data.
                val data: Closeable = when (kind) {
                    0 -> resolver.openInputStream(uri)
                    1 -> resolver.openAssetFileDescriptor(uri, "r")
                    else -> resolver.openFileDescriptor(uri, "r")
                } ?: throw FileNotFoundException("No data for $uri")
                opened = data
                callback.onDataReady(data)
            } catch (e: Exception) {
                // Every exception from the open ends up here, so Glide sees a failed load instead
                // of a throw.
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            try {
                // Errors on close are ignored, because the load has already been reported by then.
                opened?.close()
            } catch (ignored: Exception) {
            }
        }

        override fun cancel() {}

        // Kinds map as in loadData: for example, kind 2 falls to the else branch on both sides and
        // gives a ParcelFileDescriptor.
        override fun getDataClass(): Class<Any> {
            @Suppress("UNCHECKED_CAST")
            return when (kind) {
                0 -> java.io.InputStream::class.java
                1 -> AssetFileDescriptor::class.java
                else -> ParcelFileDescriptor::class.java
            } as Class<Any>
        }

        override fun getDataSource(): DataSource = DataSource.LOCAL
    }
}
