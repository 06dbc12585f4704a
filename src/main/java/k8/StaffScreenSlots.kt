/*
 * The class staff screens' lambdas under their shrunk names in k8 (ChatComposeUtils.StaffSearchPanel,
 * StaffSearchList, StaffScreenContent, StaffScreen): a2 the content of the search panels' button (a RowScope slot;
 * kind 0 the panel's, kind 1 the list's): "Done", with the count of picked members once there are any; e2_2 the
 * action of the session-expired notice the screen shows for its state's event (a suspend lambda): the notice is
 * repeated in the scaffold's snackbar; f2_2 the screen's load effect (a suspend lambda): the view model loads the
 * staff of the screen's two keys.
 */
package k8

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.branelor.app.R
import kotlinx.coroutines.CoroutineScope
import staff.StaffUiState
import staff.StaffViewModel

fun a2(state: StaffUiState, kind: Int): (Any?, Composer, Int) -> Unit {
    check(kind == 0 || kind == 1) { "k8.a2 has no body of kind $kind" }
    val body: @Composable () -> Unit = {
        val done = stringResource(R.string.done)
        Text(if (state.selectedIds.isEmpty()) done else "$done (${state.selectedIds.size})")
    }
    @Suppress("UNCHECKED_CAST")
    val slot = body as (Composer, Int) -> Unit
    return { _, composer, changed -> slot(composer, changed) }
}

@Suppress("UNUSED_PARAMETER")
fun e2_2(scaffoldState: ScaffoldState, context: Context, continuation: Any?): Function1<Any?, Any?> {
    val action: suspend () -> Unit = {
        scaffoldState.snackbarHostState.showSnackbar(context.getString(R.string.session_expired_message))
    }
    @Suppress("UNCHECKED_CAST")
    return action as Function1<Any?, Any?>
}

@Suppress("UNUSED_PARAMETER")
fun f2_2(viewModel: StaffViewModel?, primaryKey: String?, secondaryKey: String?, continuation: Any?): Function2<Any?, Any?, Any?> {
    val effect: suspend CoroutineScope.() -> Unit = { viewModel?.load(primaryKey, secondaryKey) }
    @Suppress("UNCHECKED_CAST")
    return effect as Function2<Any?, Any?, Any?>
}
