// The feature flags kept on the device: the cache store's entries.
package flaglocal

typealias LocalFlagStore = cache2.CacheStore
