package app.selection

import androidx.compose.ui.unit.IntOffset

/** Gives, per placeable index, the function placing it (null: place at the zero offset). */
class HandleTargets(val positionProvider: (Int) -> (() -> IntOffset)?)
