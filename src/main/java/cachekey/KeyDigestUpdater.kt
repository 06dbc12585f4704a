package cachekey

/** Adds an image-loading option's value to the digest of a cache key. */
typealias KeyDigestUpdater = com.bumptech.glide.load.Option.CacheKeyUpdater<Any>
