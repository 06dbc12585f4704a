/*
 * Helpers the shrinker gathered into one holder (ct.a_2): P rounds a pixel value to whole pixels
 * (roundToInt); d draws a message that the channel list's search found (chatlist.SearchResultItemRenderer), c the
 * same for the current user (chatlist.SearchResultItemContent).
 */
package ct

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.User
import kotlin.math.roundToInt

object a_2 {
    @JvmStatic
    fun P(value: Float): Int = value.roundToInt()

    /**
     * A user row (app.actions.AttachmentListItem): the [leading] and [trailing] slots, each given the user, around
     * [content]; a tap hands the user to [onClick]. A null [modifier] is the plain one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun u(
        user: User,
        onClick: Function1<*, *>,
        modifier: Modifier?,
        leading: ComposableLambda,
        content: ComposableLambda,
        trailing: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val row: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth()
                    .clickable { (onClick as (Any?) -> Any?).invoke(user) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leading.invoke(user, currentComposer, 0)
                Box(Modifier.weight(1f).padding(horizontal = 8.dp)) { content.invoke(currentComposer, 0) }
                trailing.invoke(user, currentComposer, 0)
            }
        }
        (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A search result row in the lazy list's item [scope]: the sender over the message's text. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(scope: Any?, result: Any?, composer: Composer, changed: Int) {
        val item = result as ItemState.SearchMessageItemState
        val content: @Composable () -> Unit = { SearchResultRow(item) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The same row for [currentUser]: their own messages are sent by "You". */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(scope: Any?, result: Any?, currentUser: User?, composer: Composer, changed: Int) {
        val item = result as ItemState.SearchMessageItemState
        val own = currentUser != null && item.message.user.id == currentUser.id
        val content: @Composable () -> Unit = { SearchResultRow(item, if (own) "You" else null) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A search field (z): [query] with the hint of string resource [hintRes]; [onQueryChange] gets each change. Icons
     * left null are not shown.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun z(query: String, onQueryChange: Function1<*, *>, hintRes: Int, modifier: Modifier, leadingIcon: Any?, trailingIcon: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.OutlinedTextField(
                value = query,
                onValueChange = { (onQueryChange as (Any?) -> Any?).invoke(it) },
                modifier = modifier,
                placeholder = { Text(androidx.compose.ui.res.stringResource(hintRes)) },
                singleLine = true,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Modifier.pullRefresh: [modifier] hands its drags to [state]. */
    @JvmStatic
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    fun N(modifier: Modifier, state: androidx.compose.material.pullrefresh.PullRefreshState): Modifier =
        modifier.pullRefresh(state)
}

@Composable
private fun SearchResultRow(item: ItemState.SearchMessageItemState, sender: String? = null) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(sender ?: item.message.user.name.ifEmpty { item.message.user.id }, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(item.message.text, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
