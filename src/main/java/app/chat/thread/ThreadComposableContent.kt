/*
 * Composable slot wrappers for the thread screen: an error-type snackbar, a state container for
 * the snackbar host state sized with Modifier.fraction(0.8f) and given shared content, and a
 * button content slot called with null and zero.
 */
package app.chat.thread

import U.H1_2
import androidx.compose.material.SnackbarHostState
import U.a
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.ButtonContent
import containers.StateContainer
import snackbar.SnackbarContent
import app.snackbar.SnackbarType
import ui.fraction

class ThreadComposableContent {

    @Composable
    operator fun invoke(data: H1_2) =
        SnackbarContent(data.a, null, SnackbarType.Error)
}

class StateContainerContent {

    @Composable
    operator fun invoke(value: SnackbarHostState) =
        StateContainer(value, Modifier.fraction(0.8f), ThreadComposableSingletons.content)
}

class ButtonContentSlot {

    @Composable
    operator fun invoke(scope: RowScope) =
        ButtonContent(null, 0L)
}
