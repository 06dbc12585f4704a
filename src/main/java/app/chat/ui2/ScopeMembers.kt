/*
 * Scope members that DocumentScreenLambda calls under their shrunk or plain-argument names:
 * BoxScope.align (a), the exposed dropdown's menu anchor by anchor-type name, and the composer's
 * current composition locals.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** [modifier] placed at [alignment] inside the box. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** [modifier] as the dropdown's anchor of type [type] ("PrimaryNotEditable", "PrimaryEditable", "SecondaryEditable"). */
@OptIn(ExperimentalMaterial3Api::class)
fun ExposedDropdownMenuBoxScope.menuAnchor(modifier: Modifier, type: String): Modifier = with(this) {
    modifier.menuAnchor(
        when (type) {
            "PrimaryEditable" -> MenuAnchorType.PrimaryEditable
            "SecondaryEditable" -> MenuAnchorType.SecondaryEditable
            else -> MenuAnchorType.PrimaryNotEditable
        }
    )
}

/** The composition locals in effect where the composer is. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
