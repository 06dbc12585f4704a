/*
 * A home feed item under the name the merged action app.actions2.ActionDispatcher (kind 27) takes it by.
 */
package app.feed.model

typealias Feed = feed.Feed
