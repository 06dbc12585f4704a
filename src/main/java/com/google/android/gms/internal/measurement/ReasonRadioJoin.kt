// A reason's radio button in the compiled call form the report form (ReportReasonContent) uses (w1_2.a): Material 3's
// RadioButton; a tap hands true to [onSelect]; a picked one is drawn over the provider's colour (app.ui2.ColorProvider,
// the brand colour faded). Bits 2 and 3 of [defaults] leave the modifier and the unused fourth argument out.
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui2.ColorProvider

fun w1_2.a(
    selected: Boolean, onSelect: Function1<*, *>, modifier: Modifier?, unused: Any?, colors: ColorProvider,
    composer: Composer, changed: Int, defaults: Int,
) {
    val tint = (colors.color as? Color) ?: Color((colors.color as Long).toULong())
    val base = if (defaults and 4 == 0 && modifier != null) modifier else Modifier
    val body: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        RadioButton(selected, { (onSelect as (Any?) -> Any?)(true) }, if (selected) base.background(tint, CircleShape) else base)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
