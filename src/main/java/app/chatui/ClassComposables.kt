/*
 * A class's row of a user profile (app.actions.ChatComposeRenderer kind 10): the class's name over its building, a
 * divider under it unless it is the last; a tap hands the class's id to onClick. Called with its composer from the
 * merged row lambda; bit 1 of [defaults] leaves the modifier at its default.
 */
package app.chatui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.branelor.global.messages.ui.models.BranelorClassUI

object ClassComposables {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ClassRow(
        classUi: BranelorClassUI,
        modifier: Modifier?,
        onClick: Function1<*, *>,
        hasDivider: Boolean,
        compact: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(
                (modifier ?: Modifier).fillMaxWidth().clickable { (onClick as (Any?) -> Any?).invoke(classUi.classId) },
            ) {
                Column(Modifier.padding(horizontal = 16.dp, vertical = if (compact) 6.dp else 12.dp)) {
                    Text(classUi.name, fontWeight = FontWeight.SemiBold)
                    if (classUi.buildingName.isNotEmpty()) {
                        Text(
                            classUi.buildingName,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                if (hasDivider) HorizontalDivider(Modifier.padding(start = 16.dp))
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
