/* jsoup's NodeVisitor under the name com/bumptech/glide/ChatUiHelpers.kt's tree walk uses. */
package visitors

typealias NodeVisitor = org.jsoup.select.NodeVisitor
