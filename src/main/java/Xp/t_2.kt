/*
 * One optional entry of a lazy list, under its shrunk name (Xp.t_2): the item content that draws
 * entry [index] of [handlers]. Like compiled item content it skips when nothing changed.
 */
package Xp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class t_2(private val handlers: y_2, private val index: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            handlers.entries[index].invoke(composer, 0)
        }
    }
}
