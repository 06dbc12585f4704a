/*
 * Compose ui's Modifier.Companion (the empty modifier) under its shrunk name (r0.p_2): b is the empty modifier, a
 * Modifier of this type that hands everything on to Modifier itself.
 */
package r0

import androidx.compose.ui.Modifier

interface p_2 : Modifier {
    companion object {
        @JvmField
        val b: p_2 = Empty
    }

    private object Empty : p_2, Modifier by Modifier
}
