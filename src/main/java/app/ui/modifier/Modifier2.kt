/*
 * Compose ui's Modifier under the names decompiled Java composables type it by (app.events2.EventsComposables:
 * Modifier2 sizedModifier = c_2.m(ModifierCompanion.INSTANCE, 24)). Modifier2 hands every call on to the modifier it
 * holds, so it chains and lays out as that one does; ModifierCompanion.INSTANCE is the empty Modifier.
 */
package app.ui.modifier

import androidx.compose.ui.Modifier

class Modifier2(private val modifier: Modifier) : Modifier by modifier

class ModifierCompanion private constructor() {
    companion object {
        @JvmField
        val INSTANCE = Modifier2(Modifier)
    }
}
