/*
 * Renders a label by passing only the given text to TextComposable. The companion provides two
 * fixed instances, itemLabel and titleLabel.
 */
package app.htmltext

import androidx.compose.runtime.Composable
import app.ui2.TextComposable

class LabelText( private val kind: Int )
{
    @Composable
    operator fun invoke(
        enabled: Boolean,
        text: String
    )
    {
        TextComposable(
            text = text,
        )
    }

    companion object {
        val itemLabel = LabelText(0)
        val titleLabel = LabelText(1)
    }
}
