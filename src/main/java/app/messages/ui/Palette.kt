// The app's fixed colours (palette.Palette) under the package the channel rows import them from.
package app.messages.ui

typealias Palette = palette.Palette
