// The bottom bar's label styles and colours (BottomBarItemRenderer): bold while the tab is selected, grey while not.
package app.designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import designsystem.LabelTextStyles

object SelectedTextStyles {
    val label = LabelTextStyles.small.copy(fontWeight = FontWeight.Bold)
}

object UnselectedTextStyles {
    val label = LabelTextStyles.small
}

object AppColors {
    val unselectedLabel: Color get() = designsystem.TextColors.secondary
}
