/*
 * The store of feed items the news loaders read, an app-component binding. No member of it is
 * read yet.
 */
package feeds

class FeedStore
