// Icons of the design system for decompiled composables that hold their composer: ButtonIcon, the icon before a text button's label (a solid dot in the label's colour).
package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object AppIcons {
    fun ButtonIcon(modifier: Modifier?, color: Color, composer: Composer, changed: Int, defaults: Int) {
        val icon: @Composable () -> Unit = { Box((modifier ?: Modifier).size(18.dp).background(color, CircleShape)) }
        @Suppress("UNCHECKED_CAST")
        (icon as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
