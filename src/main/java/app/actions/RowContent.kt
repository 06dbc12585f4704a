/*
 * Restart lambdas of the rewards screen's composables (app.chat.organization's RewardsComposables.kt): each calls its
 * composable again with the arguments it was composed with and the caller's changed flags marked as a restart.
 * RowContent kind 19 restarts RewardsScreen; the six-argument row form restarts showTotalRow. TitleRowContent restarts
 * showTitledHeader.
 */
package app.actions

import androidx.compose.runtime.Composer
import app.behavior.ClassFilter
import app.chat.organization.RewardsScreen
import app.chat.organization.showTitledHeader
import app.chat.organization.showTotalRow
import overview.OverviewState

/**
 * One restart class for two composables. kind picks which one invoke calls. The captured changed
 * flags are passed on, and the flags given to invoke are ignored.
 */
class RowContent private constructor(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val modifier: Any?,
    private val subtitle: String?,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The general form keeps its arguments in order as arg1 to arg3 and modifier, with no
     * subtitle; kind is its last parameter.
     */
    constructor(state: Any?, filter: Any?, onEvent: Any?, modifier: Any?, changed: Int, kind: Int) :
        this(kind, state, filter, onEvent, modifier, null, changed)

    /**
     * The row form always stores kind 0, so its invoke takes the else branch with name,
     * changedIndex and onTotalClick as arg1 to arg3.
     */
    constructor(name: String, changedIndex: Int, onTotalClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, subtitle: String?, changed: Int) :
        this(0, name, changedIndex, onTotalClick, modifier, subtitle, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Only kind 19 reaches RewardsScreen. Every other kind calls showTotalRow, so a
        // general-form instance with another kind casts its arguments as String and Int and throws
        // ClassCastException when they don't fit.
        when (kind) {
            // changed or 1 sets bit 0 of the captured flags before they pass through e0.w_2.G; for
            // example, captured 6 becomes 7.
            19 -> RewardsScreen(
                arg1 as OverviewState,
                arg2 as ClassFilter,
                arg3 as Function1<*, *>,
                modifier as androidx.compose.ui.Modifier?,
                composer,
                e0.w_2.G(changed or 1),
            )
            else -> showTotalRow(
                arg1 as String,
                arg2 as Int,
                arg3 as bt.a_2,
                modifier as r0.p_2?,
                subtitle,
                composer,
                e0.w_2.G(changed or 1),
            )
        }
    }
}

/**
 * Keeps showTitledHeader's arguments so invoke can call it again with the same values.
 */
class TitleRowContent(
    private val title: String,
    private val changedIndex: Int,
    private val modifier: androidx.compose.ui.Modifier?,
    private val subtitle: String?,
    private val enabled: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * As in RowContent, the flags given to invoke are ignored; the captured changed flags get bit
     * 0 set and pass through e0.w_2.G.
     */
    override fun invoke(composer: Composer, flags: Int) =
        showTitledHeader(title, changedIndex, modifier, subtitle, enabled, composer, e0.w_2.G(changed or 1))
}
