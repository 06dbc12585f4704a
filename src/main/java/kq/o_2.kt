// The shared rooms screen in the compiled call form (shrunk to kq.o_2.c): back, a room tap, modifier, an unused navigator.
package kq

import androidx.compose.runtime.Composable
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
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
