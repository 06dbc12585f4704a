/*
 * The arguments of the web page screen: the address to load and the title to show.
 */
package web

data class WebPageArgs(val url: String, val title: String)
