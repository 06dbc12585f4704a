/*
 * Compose Material's type scale in the shape the decompiled composables read it (shrunk to U.I2_2): the thirteen M2
 * styles in their declaration order, a (h1) to m (overline).
 */
package U

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

class I2_2(typography: Typography) {
    @JvmField val a: TextStyle = typography.h1
    @JvmField val b: TextStyle = typography.h2
    @JvmField val c: TextStyle = typography.h3
    @JvmField val d: TextStyle = typography.h4
    @JvmField val e: TextStyle = typography.h5
    @JvmField val f: TextStyle = typography.h6
    @JvmField val g: TextStyle = typography.subtitle1
    @JvmField val h: TextStyle = typography.subtitle2
    @JvmField val i: TextStyle = typography.body1
    @JvmField val j: TextStyle = typography.body2
    @JvmField val k: TextStyle = typography.button
    @JvmField val l: TextStyle = typography.caption
    @JvmField val m: TextStyle = typography.overline
}
