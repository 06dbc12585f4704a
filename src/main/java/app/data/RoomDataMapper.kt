/*
 * Turns the schools the platform sends into rows of the `schools` table, which the school syncer
 * writes before it updates its in-memory list.
 */
package app.data

import app.entity.SchoolEntity
import school.model.School

class RoomDataMapper {

    /**
     * Row order follows the list. The server's school carries no organization alias or token, so
     * both are stored empty.
     */
    fun toEntities(schools: List<School>): ArrayList<SchoolEntity> {
        val entities = ArrayList<SchoolEntity>(schools.size)
        for (school in schools) {
            entities.add(
                SchoolEntity(
                    id = school.id,
                    name = school.name,
                    organizationAlias = "",
                    token = "",
                    isChecked = school.isFavourite,
                    isHomeFeedEnabled = school.settings.isHomeScreenEnabled,
                    isCombinedFeedEnabled = school.settings.isCombinedFeedEnabled,
                    position = school.position,
                    appButtonText = school.settings.schoolsMenuButtonText,
                    appButtonToggleName = school.settings.toggleMediaText,
                    logoImageUrl = school.logoUrl,
                )
            )
        }
        return entities
    }
}
