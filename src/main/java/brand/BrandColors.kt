/* The app's brand colours (app.theme.BrandColors) under the package com/bumptech/glide/ChatUiHelpers.kt imports them from. */
package brand

typealias BrandColors = app.theme.BrandColors
