/*
 * Lazy list item contents that the shrinker merged into one class (Dp.P_2); [kind] picks the list. Each draws row
 * [index] of its list:
 * - kind 6: a paged list of people; a tap passes the person to [second], a long press to [third].
 * - kind 7: the organizations matching the chooser's query (school2.OrganizationManagementState); a tap passes the
 *   organization to [second] (select it), the star to [third] (mark it as a favourite). The selected organization's
 *   name is bold, a favourite's star filled.
 */
package Dp

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import school2.OrganizationManagementState

class P_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = (index as Number).toInt()
        val row: @Composable () -> Unit = when (kind) {
            6 -> personRow((first as LazyPagingItems<*>)[position], second as (Any?) -> Any?, third as (Any?) -> Any?)
            7 -> organizationRow(first as OrganizationManagementState, position, second as (Any?) -> Any?, third as (Any?) -> Any?)
            else -> throw IllegalStateException("Dp.P_2 has no item content of kind $kind")
        }
        (row as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @OptIn(ExperimentalFoundationApi::class)
    private fun personRow(person: Any?, onClick: (Any?) -> Any?, onLongClick: (Any?) -> Any?): @Composable () -> Unit = {
        Text(
            text = person?.toString().orEmpty(),
            modifier = Modifier.fillMaxWidth()
                .combinedClickable(
                    enabled = person != null,
                    onClick = { onClick(person) },
                    onLongClick = { onLongClick(person) },
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }

    private fun organizationRow(
        state: OrganizationManagementState,
        position: Int,
        onSelect: (Any?) -> Any?,
        onFavorite: (Any?) -> Any?,
    ): @Composable () -> Unit = {
        val organization = state.filteredOrganizations[position]
        val favourite = state.favorites.any { it.id == organization.id }
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable { onSelect(organization) }
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = organization.name,
                modifier = Modifier.weight(1f),
                fontWeight = if (state.selectedOrg?.id == organization.id) FontWeight.Bold else null,
            )
            // A favourite stays one: the star only adds favourites.
            TextButton(onClick = { if (!favourite) onFavorite(organization) }) {
                Text(text = if (favourite) "\u2605" else "\u2606")
            }
        }
    }
}
