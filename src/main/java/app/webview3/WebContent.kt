/*
 * What a web view shows: inline markup (HtmlData) or a page loaded from a URL (UrlData).
 */
package app.webview3

sealed class WebContent
