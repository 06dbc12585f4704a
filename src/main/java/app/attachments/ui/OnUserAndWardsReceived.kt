/*
 * A screen event that delivers the user's ClassInfo, the wards and the selected ward, which may be
 * null.
 */
package app.attachments.ui

import app.messaging.ClassInfo
import app.chat3.Ward2

data class OnUserAndWardsReceived(
    val user: ClassInfo,
    val wards: List<Ward2>,
    val currentWard: Ward2?
) : StreamsScreenEvent
