/*
 * Restart lambdas for util's composables: invoke re-calls the composable with the arguments
 * captured at construction, passing the captured changed flags with their lowest bit set; the
 * force argument is ignored. w0_2 calls Language_Settings whatever its kind, while x0_2 picks its
 * composable by kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Restart lambdas of util's composables under their shrunk names (Bp): w0_2 Language_Settings (kind 9); x0_2 a
 * composable taking only a modifier, by kind (16 CheckmarkIcon, 17 SectionDivider).
 */
package Bp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class w0_2(
    private val state: d7.g0_2,
    private val onMoreLanguagesClick: bt.a_2,
    private val onShowError: bt.l_2<Any?, Any?>,
    private val onCloseScreen: bt.a_2,
    private val onEvent: bt.l_2<Any?, Any?>,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        util.Language_Settings(state, onMoreLanguagesClick, onShowError, onCloseScreen, onEvent, composer, updateChangedFlags(changed or 1))
    }
}

class x0_2(private val changed: Int, @JvmField val kind: Int, private val modifier: Modifier?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            16 -> util.CheckmarkIcon(modifier, composer, updateChangedFlags(changed or 1))
            // Any kind besides 16 and 17 fails only when the lambda is invoked, not when it is
            // constructed.
            17 -> util.SectionDivider(modifier, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("Bp.x0_2 has no body of kind $kind")
        }
    }
}
