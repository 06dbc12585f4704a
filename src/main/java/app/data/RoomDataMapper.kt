/*
 * Turns the schools the platform sends into rows of the `schools` table, which the school syncer
 * writes before it updates its in-memory list. As a module object of the app component it is also
 * the crash reporter's default settings transform, used for every settings version it doesn't know.
 */
package app.data

import app.entity.SchoolEntity
import O2.FeatureFlags
import cv.CrashSessionConfig
import nl.RemoteConfig
import nl.RemoteConfigParser
import org.json.JSONObject
import school.model.School

class RoomDataMapper : RemoteConfigParser {

    /**
     * The default settings, whatever [obj] holds: they hold for an hour, 8 custom exception events
     * are kept per session, reports are collected but ANRs and build ids are not, and on-demand
     * uploads run at 10 a minute with a backoff base of 1.2 and 60-second steps.
     */
    override fun parseRemoteConfig(settings: Any, obj: JSONObject): RemoteConfig {
        val cacheDurationSeconds = 3600
        return RemoteConfig(
            System.currentTimeMillis() + cacheDurationSeconds * 1000L,
            CrashSessionConfig(8, false),
            FeatureFlags(true, false, false),
            10.0,
            1.2,
            60,
        )
    }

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
