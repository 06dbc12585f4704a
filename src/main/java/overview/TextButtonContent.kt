/*
 * Composes the content of a text button. The first argument is ignored, the second is the Composer
 * and the third carries change flags. It draws an icon in the accent colour, then a label from a
 * string resource in the same colour with button typography.
 */
package overview

import U.H2_2
import androidx.compose.runtime.Composer
import designsystem.AppIcons
import e0.o_2
import e0.*
import resources.ResourceHelpers
import theme.AppColors
import theme.AppTypography

/** Content of a text button: an icon followed by its label. */
object TextButtonContent : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The mask 0x11 keeps bits 0 and 4. Only a masked value of 16, together with composer.A()
        // returning true, leads to composer.T() instead of drawing; for example, a flags value of
        // 0x10 qualifies but 0x11 does not.
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.T()
        } else {
            val color = AppColors.accent
            AppIcons.ButtonIcon(null, color, composer, 0, 3)
            // Only the start padding is set to 8, which places a gap between the icon and the
            // label.
            val modifier = androidx.compose.foundation.layout.a_2.p(r0.p_2.b, 8f, 0f, 0f, 0f, 14)
            H2_2.b(
                ResourceHelpers.stringResource(composer, 2132018179),
                modifier,
                color,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                AppTypography.button,
                composer,
                48,
                0,
                65528,
            )
        }
        return Unit
    }
}
