// OkHttp's disk cache (okhttp3.internal.cache.DiskLruCache) under its shrunk package (fv).
package fv

typealias g_2 = okhttp3.internal.cache.DiskLruCache
