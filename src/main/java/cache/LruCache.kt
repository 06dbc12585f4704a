// Glide's size-bounded cache that drops the least recently used entries.
package cache

typealias LruCache<K, V> = com.bumptech.glide.util.LruCache<K, V>
