/*
 * Exposes one shared CacheStore, created when the interface first initializes.
 */
package app.network;

import cache2.CacheStore;

public interface DefaultCacheHolder {
    CacheStore defaultInstance = new CacheStore();
}
