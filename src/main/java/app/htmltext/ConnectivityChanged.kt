// The font size range of an auto-sizing text under the name app.chat.organization.ComposeTextUtils gives it.
package app.htmltext

typealias ConnectivityChanged = FontSizeRange
