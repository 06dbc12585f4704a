/*
 * Slots of util.ConfirmationDialog and util.CheckmarkIcon under their shrunk names (V9): g_2 the dialog's card (its
 * title and description when given, then the secondary and primary buttons, in the dialog's colors); r_2 (kind 1) the
 * check mark's round background in a color.
 */
package V9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the confirmation dialog's card when invoked inside a composition. With null colors, the
 * background is white and the texts use unspecified colors, so theme defaults apply.
 */
class g_2(
    private val title: String?,
    private val description: String?,
    private val onPrimaryButtonClick: bt.a_2,
    private val colors: app.chat.navigation.O_2?,
    private val onSecondaryButtonClick: bt.a_2,
    private val primaryButtonText: String,
    private val secondaryButtonText: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // This is built as a composable lambda and then called through its compiled (Composer,
        // Int) form below. It passes 0 as the changed flags, whatever the caller passed.
        val body: @Composable () -> Unit = {
            val background = colors?.let { Color(it.a.toULong()) } ?: Color.White
            Column(Modifier.background(background, RoundedCornerShape(12.dp)).padding(16.dp)) {
                // The title and the description are each shown only when non-null; a null one adds
                // no Text to the column.
                if (title != null) Text(title, color = colors?.let { Color(it.b.toULong()) } ?: Color.Unspecified)
                if (description != null) Text(description, color = colors?.let { Color(it.c.toULong()) } ?: Color.Unspecified)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // The single color d is used for both buttons, so the two buttons never differ
                    // in color.
                    val buttonColor = colors?.let { Color(it.d.toULong()) } ?: Color.Unspecified
                    // The secondary button comes before the primary one, so with End arrangement
                    // the primary button sits at the row's end edge.
                    TextButton(onClick = { onSecondaryButtonClick.invoke() }) { Text(secondaryButtonText, color = buttonColor) }
                    TextButton(onClick = { onPrimaryButtonClick.invoke() }) { Text(primaryButtonText, color = buttonColor) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * Draw lambda for a check mark's background. Kind 1 fills a circle in the packed color, using
 * drawCircle's default radius (half the smaller side) and center. Any other kind throws.
 */
class r_2(@JvmField val kind: Int, private val color: Long) : bt.l_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        if (kind != 1) throw IllegalStateException("V9.r_2 has no body of kind $kind")
        (scope as DrawScope).drawCircle(Color(color.toULong()))
        return Unit
    }
}
