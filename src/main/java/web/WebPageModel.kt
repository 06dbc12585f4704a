/*
 * What the embedded web page shows: the address to load and the page's title.
 */
package web

class WebPageModel(
    @JvmField val url: String,
    @JvmField val title: String,
)
