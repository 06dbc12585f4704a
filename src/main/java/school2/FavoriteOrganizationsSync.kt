/*
 * The block DialogClickListener's Done launches in the view model's scope, FavoriteOrganizationsSync: it runs the view
 * model's favourites sync (syncFavoriteOrganizations, SyncFavoriteOrganizations.kt).
 */
package school2

import kotlinx.coroutines.CoroutineScope

class FavoriteOrganizationsSync(private val viewModel: SchoolsMenuViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncFavoriteOrganizations()
}
