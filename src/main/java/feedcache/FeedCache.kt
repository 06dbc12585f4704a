/*
 * The cache of feed pages the feed loader reads, an app-component binding. No member of it is read
 * yet.
 */
package feedcache

class FeedCache
