package app.forms2

import androidx.compose.runtime.Composer
import app.answers.FormStatus

/** FormsKt.kt's functions under the facade name the decompiled callers give them. */
object FormsKt {
    /** A response-status filter chip (FilterBar). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun statusChip(filter: FormStatus, onClick: Function0<*>, selected: Boolean, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) =
        FilterBar(filter, onClick as () -> Unit, selected, modifier as r0.p_2?, composer, changed)
}
