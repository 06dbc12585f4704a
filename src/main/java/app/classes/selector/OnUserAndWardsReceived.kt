/*
 * Event delivering the user's class info together with their wards' class info.
 */
package app.classes.selector

import app.messaging.ClassInfo

internal data class OnUserAndWardsReceived(val user: ClassInfo, val wards: List<ClassInfo>)
