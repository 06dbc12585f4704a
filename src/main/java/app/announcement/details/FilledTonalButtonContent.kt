/*
 * Content lambda for a filled tonal button that draws a SyncIcon followed by a text label read
 * from the map_default_fullscreen_button_text string resource.
 */
package app.announcement.details

import androidx.compose.foundation.layout.RowScope
import U.f0_2
import U.h0_2
import app.chat.navigation.V3_2
import e0.A
import e0.T
import e0.j
import e0.k_2
import e0.o_2
import forms.list.SyncIcon

object FilledTonalButtonContent : (RowScope, k_2, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: k_2, changed: Int) {
        // Drawing is skipped and T() runs only when changed masked with 0x11 equals 16 and A() is
        // true, so changed 0x10 may skip while 0x11 always draws.
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.T()
        } else {
            val colorScheme = composer.j(h0_2.a) as f0_2
            SyncIcon(null, colorScheme.h(), composer, 0)
            V3_2.b(
                si.o_2.Z0(composer, R.string.map_default_fullscreen_button_text),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
