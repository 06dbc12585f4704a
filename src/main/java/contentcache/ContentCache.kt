/*
 * The cache of the school content (binding id 60).
 */
package contentcache

class ContentCache
