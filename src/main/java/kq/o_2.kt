// The shared rooms screen in the compiled call form (shrunk to kq.o_2.c): back, a room tap, modifier, an unused navigator;
// b is the organization chooser sheet.
package kq

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.compose.LocalFragment
import androidx.lifecycle.ViewModelProvider
import app.chat.events.SharedRoomsScreen
import app.chat.events.UserMetadataViewModel

object o_2 {
    /** The state is the UserMetadataViewModel of the screen's parent (the user metadata screen that opened it). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(onNavigateBack: Any, onNavigateToRoom: Any, modifier: Modifier?, navigator: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val fragment = LocalFragment.current
            val viewModel = remember(fragment) { ViewModelProvider(fragment.requireParentFragment())[UserMetadataViewModel::class.java] }
            SharedRoomsScreen(
                viewModel,
                onNavigateBack as () -> Unit,
                { user, room -> (onNavigateToRoom as (Any?, Any?) -> Any?).invoke(user, room) },
                modifier ?: Modifier,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * The organization chooser sheet (b): each organization of [state], the one selected in bold; a tap hands it to
     * [onSelect] and closes the sheet ([onDismiss]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(state: school2.OrganizationManagementState, onSelect: Function1<*, *>, onDismiss: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth()) {
                state.organizations.forEach { school ->
                    Text(
                        school.name,
                        Modifier.fillMaxWidth().clickable {
                            (onSelect as (Any?) -> Any?).invoke(school)
                            onDismiss.invoke()
                        }.padding(horizontal = 16.dp, vertical = 12.dp),
                        fontWeight = if (school.id == state.selectedOrg?.id) FontWeight.Bold else null,
                    )
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
