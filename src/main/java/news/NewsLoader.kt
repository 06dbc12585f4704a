/*
 * Loads news items from the feed store; kind picks which of the store's lists it reads.
 */
package news

class NewsLoader(@JvmField val store: Any, @JvmField val helper: Any, @JvmField val kind: Int)
