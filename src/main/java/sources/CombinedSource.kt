package sources

import contentapi.ContentApi
import contentcache.ContentCache

/** The school content the live feed reads: the cached pages first, then the content API. */
class CombinedSource(
    @JvmField val cache: ContentCache,
    @JvmField val api: ContentApi,
)
