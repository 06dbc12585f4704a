// material3's sheet defaults under their shrunk name (M_2): B is the confirmValueChange that accepts every sheet value.
package app.chat.navigation

import androidx.compose.material3.SheetValue

object M_2 {
    @JvmField
    val B: Function1<SheetValue, Boolean> = { true }
}
