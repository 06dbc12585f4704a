/*
 * The pages screen's events under the names the shared event handlers
 * (app.classdetail.ClassDataLoader, kinds 1 and 2) use: a page tab picked by index, and a page
 * link opened by its title and url.
 */
package app.media.pages

internal typealias PageSelected = LinkSelected

internal data class OpenPageLink(val title: String, val url: String) : MediaPagesEvent
