/*
 * Pushes each pending favourite change collected in favoriteOrganizations to setSchoolFavourite.
 * It compares each one with the loaded list, then empties the pending list so the same changes are
 * not sent again.
 */
package school2

import androidx.lifecycle.viewModelScope
import app.chat.util5.isNotNullEmptyList
import app.util2.orFalse
import kotlinx.coroutines.launch

fun SchoolsMenuViewModel.syncFavoriteOrganizations() {
    viewModelScope.launch {
        favoriteOrganizations.forEach { changedOrganization ->
            val favorites = searchQueryState.value.filter { it.isFavourite }
            val correspondingOrg = favorites
                .firstOrNull { item -> item.schoolId == changedOrganization.schoolId }
                .takeIf { it?.isFavourite.orFalse() }

            // Example: a pending school with id 5 and isFavourite false has no favourite match in
            // the loaded list, so correspondingOrg is null and addToFavorite is true.
            val needSync = if (correspondingOrg != null) {
                (!changedOrganization.isFavourite).takeIf { favorites.isNotNullEmptyList() }
                    ?: !changedOrganization.isFavourite
            } else !changedOrganization.isFavourite

            setSchoolFavourite.execute(
                schoolId = changedOrganization.schoolId,
                addToFavorite = needSync,
            )
        }

        favoriteOrganizations.clear()
    }
}
