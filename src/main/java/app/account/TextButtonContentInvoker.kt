/*
 * Acts as one three-argument composable content lambda: p1 is the scope, p2 the Composer and p3
 * the changed flags. invoke casts each argument and, for every variant except 1, first checks
 * whether Compose may skip. Otherwise it passes label, or a string chosen from it, to a text call
 * whose arguments depend on variant. Variants 2, 3 and 4 run identical code, with 8.dp padding and
 * a 20.sp size.
 */
package app.account

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.TextChecks
import app.ui.StringResources

/**
 * Shared content lambda for buttons and animated text; [variant] selects the layout.
 */
class TextButtonContentInvoker(
    val label: String,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // The scope is cast only to check its type; a caller passing another scope gets
                // ClassCastException.
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bit 4 is set, bit 0 is clear and the composer is skipping;
                // skipToGroupEnd then keeps the group's previous output. For example, changed 16
                // gives 16 and may skip, while 17 gives 17 and 0 gives 0, so both of those draw.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Picks one of two string resources depending on the label
                    val labelRes = if (TextChecks.isValid(label)) 2132017331 else 2132017421
                    U.H2_2.b(
                        StringResources.localizedString(composer, labelRes), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }
            1 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // There is no skip check here: p3 is only cast, and LabelText always receives
                // changed 0.
                LabelText(label, composer, 0)
            }
            2 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(8.dp)
                    val fontSize = 20.sp
                    app.chat.navigation.V3_2.b(label, modifier, 0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060)
                }
            }
            3 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(8.dp)
                    val fontSize = 20.sp
                    app.chat.navigation.V3_2.b(label, modifier, 0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060)
                }
            }
            4 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(8.dp)
                    val fontSize = 20.sp
                    app.chat.navigation.V3_2.b(label, modifier, 0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060)
                }
            }
            5 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 5 passes the label with no modifier or font size, unlike variants 2
                    // to 4.
                    app.chat.navigation.V3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any variant other than 0 to 5 lands here. It passes label straight to the
                    // same call that variant 0 uses for its localized string.
                    U.H2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
        return Unit
    }
}
