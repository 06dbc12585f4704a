// The content of the opt-in bottom sheet: the phone number and code steps, fed by the view model's state.
package optin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.util2.CoreUtils

class OptInSheetContent(
    private val viewModel: NotificationsOptInViewModel,
    private val phoneNumber: String,
    private val focusRequesters: List<*>,
    private val onSuccess: () -> Unit,
    private val onError: (Throwable) -> Unit,
    private val onClose: () -> Unit,
    private val state: State<NotificationsOptInState>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        CoreUtils.PhoneNumberInput(
            state.value, phoneNumber, focusRequesters, onSuccess, onError, onClose, viewModel::onEvent, Modifier, composer, 0
        )
    }
}
