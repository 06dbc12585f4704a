@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * What the classrooms screen's merged lambdas (ClassroomsContent) call and no other file holds: the messages
 * action's icon, the list of classes (a guardian's under each ward's name, a row a class marked while current, with
 * its teacher and unread count; a tap sends ClassSelectedEvent), and the composer's steps under the names the
 * lambdas use for them.
 */
package app.classdetail

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat3.Ward
import app.snackbar.BlackhatSnackbarData
import app.snackbar.SnackbarData
import app.snackbar.SnackbarHostController
import forms.SectionTitle
import forms.SelectableItem
import outlines.ComposeOutlines
import rooms.classes.models.ChannelDetails

object ClassroomsComposables {
    /** The messages action's icon (kind 0). */
    val actionContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Email, contentDescription = stringResource(R.string.tab_messages))
    }
}

/** The classes of [state] as list items (kind 1); a tap on a class goes to [onEvent]. */
class ClassroomsListContent(
    private val kind: Int,
    private val onEvent: (Any?) -> Unit,
    private val state: ClassroomsState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (kind != 1) return
        for ((owner, entries) in state.classesMapFiltered) {
            val classes = (entries as? List<*>).orEmpty().filterIsInstance<ChannelDetails>()
            val ward = owner as? Ward
            if (ward != null) {
                scope.item {
                    // The header band takes the light surface variant and the avatar the primary colour, so the
                    // grey name stays readable on it.
                    val colors = MaterialTheme.colorScheme
                    MaterialTheme(colorScheme = colors.copy(tertiary = colors.surfaceVariant, secondaryContainer = colors.primary)) {
                        SectionTitle(ward.initials, ward.avatarUrl, ward.fullName, Modifier.fillMaxWidth())
                    }
                }
            }
            scope.items(classes, key = { ward?.userId.orEmpty() + ":" + it.id }) { details ->
                SelectableItem(
                    details.className,
                    details.teacherName,
                    // The class list finds a class by its compose id.
                    { onEvent(ClassSelectedEvent(details.composeId, details.roomId, ward?.userId)) },
                    details.roomId == state.currentRoomId,
                    Modifier.fillMaxWidth(),
                    state.badges[details.id] ?: 0,
                )
                HorizontalDivider()
            }
        }
    }
}

/** The composite key hash of the group being composed. */
internal val Composer.compositeKeyHash: Int get() = compoundKeyHash

/** Remembers [keyHash] and writes [value] to the node being composed. */
internal fun ComposeOutlines.setCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
    updateCompositeKeyHash(keyHash, composer, value, block)

/** The typed snackbar the controller shows now, if any. */
internal val SnackbarHostController.data: State<SnackbarData?>
    get() = derivedStateOf {
        val type = currentType.value
        val shown = snackbarHostState.currentSnackbarData
        if (type != null && shown != null) BlackhatSnackbarData(type, shown) else null
    }

/** The scroll state the screen hands the classes list (the tab's, kept while another tab shows). */
val LocalClassesListState = compositionLocalOf<LazyListState?> { null }

/**
 * LazyColumn in the compiled call form the lambdas use: a null [state] takes the screen's (LocalClassesListState)
 * and a null [flingBehavior] the default; [overscrollEffect] is null at the one call.
 */
internal fun LazyColumn(
    modifier: Modifier,
    state: LazyListState?,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") overscrollEffect: Any?,
    content: (LazyListScope) -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    val body: @Composable () -> Unit = {
        androidx.compose.foundation.lazy.LazyColumn(
            modifier, state ?: LocalClassesListState.current ?: rememberLazyListState(), contentPadding, reverseLayout, verticalArrangement,
            horizontalAlignment, flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled, content = content,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
