/*
 * Logs "class_info_section_viewed" with the room and building ids from the view model's current
 * state. Once logEvent returns, it sends ClassInfoSectionViewed to the view model.
 */
package app.classroom.info

import app.analytics.tracking.DefaultTrackingTarget
import app.classroom.analytics.ClassInfoParams

class ClassInfoViewedTracking(private val viewModel: ClassInfoViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val classInfoParams =
            ClassInfoParams(
                classId = viewModel.state.value.roomId,
                buildingId = viewModel.state.value.buildingId,
            )
        viewModel.analytics.client.logEvent(
            "class_info_section_viewed",
            buildProperties(classRoomId = classInfoParams.classId, buildingId = classInfoParams.buildingId),
            DefaultTrackingTarget,
        )
        viewModel.sendEvent(ClassInfoSectionViewed)
    }

    // Ids are sent without their "type:" prefix; the building id only when one is set.
    private fun buildProperties(
        classRoomId: String,
        buildingId: String,
    ): Map<String, String> {
        val properties =
            buildMap {
                // For example, "room:7" becomes "7", and an id without a colon is kept whole.
                put("room_id", classRoomId.substringAfter(":"))
                if (buildingId.isNotEmpty()) {
                    put("building_id", buildingId.substringAfter(":"))
                }
            }
        return properties
    }
}
