// The when-mapping of LayoutDirection that the outlined text field's cutout uses (Rtl is case 1), under its shrunk name.
package app.chat.navigation

import androidx.compose.ui.unit.LayoutDirection

object x2_2 {
    @JvmField
    val `$SwitchMap$s1$m_2`: IntArray = IntArray(LayoutDirection.entries.size).also { it[LayoutDirection.Rtl.ordinal] = 1 }
}
