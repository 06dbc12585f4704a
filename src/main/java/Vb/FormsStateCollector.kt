/*
 * The forms screen's section collector, launched in the view's lifecycle scope: it follows the
 * current section and loads the form of each forms section (observeFormsStatus). The continuation
 * argument of the decompiled constructor is unused.
 */
package Vb

import app.forms.widgets.observeFormsStatus
import com.branelor.media.forms.databinding.EmailBinding
import com.branelor.media.forms.ui.FormsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FormsStateCollector(
    val binding: EmailBinding,
    completion: Continuation<*>?,
    val fragment: FormsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeFormsStatus(binding)
    }
}
