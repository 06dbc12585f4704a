/*
 * Foundation's clickable modifier in the defaults-mask forms the shrinker outlined under this borrowed name:
 * c(mask, onClick, onClickLabel, modifier, enabled), where mask bit 0 leaves enabled to its default (true) and bit 1
 * the label (none); b(modifier, interactionSource, indication, enabled, onClickLabel, onClick, mask), where bit 2
 * leaves enabled to its default and bit 3 the label.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    fun c(mask: Int, onClick: Function0<Any?>, onClickLabel: String?, modifier: Modifier, enabled: Boolean): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = { onClick() },
        )

    @JvmStatic
    fun b(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Function0<Any?>,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        onClick = { onClick() },
    )
}
