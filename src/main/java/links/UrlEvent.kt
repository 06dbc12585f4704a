// A link was opened: its [url] and [title] (overview.CallbackLambda kind 9 hands it to its listener).
package links

data class UrlEvent(val url: String, val title: String)
