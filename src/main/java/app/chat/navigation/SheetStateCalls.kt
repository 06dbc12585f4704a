/*
 * material3's SheetState (Z2_2) as the thread screen builds it in its compiled call form, Z2_2(density, null, defaults):
 * a sheet that opens fully (no partly expanded stop) on [density].
 */
package app.chat.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.unit.Density

@OptIn(ExperimentalMaterial3Api::class)
fun Z2_2(density: Density, confirmValueChange: Any?, defaults: Int): SheetState = SheetState(true, density)
