/*
 * The language-settings screen's body under its shrunk name (G6.y_2, kind 2): the language the app shows and the one
 * offered, each a row that picks it (d7.LanguagePicked to the view model), then a button to more languages.
 * Built from the main view model, the three event callbacks, its state and the nav host (as
 * app.chat.compose.ChatComposables.SettingsScreen builds it), it is the main screen: app.auth2.ScreenLambda's kind 0.
 */
package G6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class y_2(
    private val state: d7.g0_2?,
    private val sourceLabel: String,
    private val onEvent: bt.l_2<Any?, Any?>?,
    private val targetLabel: String,
    private val onMoreLanguagesClick: bt.a_2?,
    private val onCloseScreen: bt.a_2?,
    @JvmField val kind: Int,
) : Function3<PaddingValues, Composer, Int, Any?>, Function2<Any?, Any?, Any?> {
    private var mainScreen: app.auth2.ScreenLambda? = null

    constructor(
        viewModel: app.auth2.MainViewModel,
        onShowTermsOfUse: bt.a_2,
        onShowLanguagePicker: bt.a_2,
        onShowInfoUpdated: bt.a_2,
        uiState: androidx.compose.runtime.State<*>,
        content: androidx.compose.runtime.internal.ComposableLambda,
    ) : this(null, "", null, "", null, null, 0) {
        @Suppress("UNCHECKED_CAST")
        mainScreen = app.auth2.ScreenLambda(
            viewModel, onShowTermsOfUse as Function0<Unit>, onShowLanguagePicker as Function0<Unit>,
            onShowInfoUpdated as Function0<Unit>, uiState as androidx.compose.runtime.MutableState<*>, content,
        )
    }

    override fun invoke(composer: Any?, changed: Any?): Any? = mainScreen!!.invoke(composer, changed)

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int): Any? {
        val state = state!!
        val onEvent = onEvent!!
        val onMoreLanguagesClick = onMoreLanguagesClick!!
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(padding)) {
                Text(sourceLabel, Modifier.fillMaxWidth().clickable { onEvent.invoke(d7.LanguagePicked(state.a)) }.padding(16.dp))
                Text(targetLabel, Modifier.fillMaxWidth().clickable { onEvent.invoke(d7.LanguagePicked(state.b)) }.padding(16.dp))
                TextButton(onClick = { onMoreLanguagesClick.invoke() }) { Text("…") }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }
}
