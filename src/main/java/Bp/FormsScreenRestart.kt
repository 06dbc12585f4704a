@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambda of app.forms2.FormsKt.FormsScreen under its shrunk name (Bp.e_2, kind 22; e_2 of a staff state
// is StaffScreenContent's): composes the page again with the arguments it was last given.
package Bp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.forms2.FormEvent
import app.forms2.FormsPageState
import com.branelor.forms.ui.models.FormItemUI

@Suppress("UNCHECKED_CAST")
fun e_2(state: Any, onFormClick: Any, onEvent: Any, modifier: Any?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        app.forms2.FormsScreen(
            state as FormsPageState,
            onFormClick as (FormItemUI) -> Unit,
            onEvent as (FormEvent) -> Unit,
            modifier as r0.p_2?,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
