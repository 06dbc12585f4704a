package extractor

import android.graphics.Bitmap
import app.support.Cache
import requests.CacheRequest
import thumbnails.ThumbnailSource
import java.io.File

/** Told of thumbnails and cached files as a media source is prepared. */
interface ExtractorListener {
    fun onThumbnailReady(source: ThumbnailSource, bitmap: Bitmap)

    /** The cached file of [request], or null when it isn't cached. */
    fun resolveFile(request: CacheRequest): File?

    fun prepare(request: CacheRequest, cache: Cache)
}
