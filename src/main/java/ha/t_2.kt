// The older account page's loaded content (app.account.ScreenContentLambda, kind 1) under its shrunk name: its text
// [a] and its string [b]; the page shows it only when both hold something.
package ha

data class t_2(@JvmField val a: CharSequence, @JvmField val b: String)
