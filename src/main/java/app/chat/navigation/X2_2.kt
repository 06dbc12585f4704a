@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// material3's remembered sheet state (rememberSheetState) under its shrunk name (X2_2.a), in the call form the
// decompiled composables use: skipPartiallyExpanded, confirmValueChange, initialValue, the composer, changed and the
// defaults mask (bit 0: skipPartiallyExpanded left to material3's false).
package app.chat.navigation

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object X2_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        skipPartiallyExpanded: Boolean,
        confirmValueChange: Function1<SheetValue, Boolean>,
        initialValue: SheetValue,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): SheetState {
        val body: @Composable () -> SheetState = {
            rememberSheetState(defaults and 1 == 0 && skipPartiallyExpanded, confirmValueChange, initialValue)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, SheetState>).invoke(composer, 0)
    }
}
