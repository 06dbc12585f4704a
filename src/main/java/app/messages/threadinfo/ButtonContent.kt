/*
 * Holds three composable lambdas for a thread-info approval area: a full-width translucent
 * backdrop and two row contents that show approval text from string resources.
 */
package app.messages.threadinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.messages.ui.AnimationSpecs
import app.theme.Typography

internal object ButtonContent {
    /**
     * The Box has no children, so its height comes only from the vertical padding; background
     * comes before padding, so the 80% theme colour also fills the padded area.
     */
    val PADDED: @Composable (PaddingValues) -> Unit = { padding ->
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(AnimationSpecs.themeColor.copy(alpha = 0.8f), RectangleShape)
                .padding(padding),
        )
    }

    /**
     * The RowScope receiver means this only runs inside a Row-scoped content slot; it takes the
     * titleSmall style.
     */
    val BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.p_element_need_approved), style = Typography.titleSmall)
    }

    /**
     * Uses a fixed 20sp size and 8dp padding on every side instead of a typography style.
     */
    val TEXT_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(id = R.string.element_member_accept),
            fontSize = 20.sp,
        )
    }
}
