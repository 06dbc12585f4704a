@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.material

import androidx.compose.runtime.Composer

object Sheets {
    /** A remembered modal bottom sheet state (flags bit 1: skip the half-expanded state). */
    @JvmStatic
    fun rememberSheetHandle(flags: Int, composer: Composer, changed: Int): SheetHandle = material.Sheets.rememberSheet(flags, composer, changed)
}
