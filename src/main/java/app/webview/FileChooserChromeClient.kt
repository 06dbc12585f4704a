/*
 * The web views' file chooser client under the name the news article's web view uses.
 */
package app.webview

typealias FileChooserChromeClient = app.media.pages.FileChooserChromeClient
