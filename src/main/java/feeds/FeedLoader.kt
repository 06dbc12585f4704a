/*
 * Loads the school feed from its source and cache, with the classes repository, the feed options
 * and the profile repository.
 */
package feeds

class FeedLoader(
    @JvmField val source: Any,
    @JvmField val cache: Any,
    @JvmField val option: Any,
    @JvmField val classes: Any,
    @JvmField val options: Any,
    @JvmField val helper: Any,
    @JvmField val profile: Any,
)
