// The label of the phone number field: the prompt until something is typed.
package optin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

class PhoneInputLabel(private val state: NotificationsOptInState) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (state.phoneInput.isNullOrEmpty()) Text(stringResource(PROMPT))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    private companion object {
        /** The prompt the sheet shows above the field. */
        const val PROMPT = 2132017353
    }
}
