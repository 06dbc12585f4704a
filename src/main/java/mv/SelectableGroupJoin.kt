// Modifier.selectableGroup under the shrunk name the report form's reason list uses (mv.d_2.Q).
package mv

import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.ui.Modifier

fun d_2.Q(modifier: Modifier): Modifier = modifier.selectableGroup()
