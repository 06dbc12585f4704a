/*
 * Size option whose dimensions are known when the target is built.
 */
package app.glide

import app.shared.utils.ComposerMenuStyle

data class ImmediateGlideSize(val size: ImageSize) : ComposerMenuStyle()
