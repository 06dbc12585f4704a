/*
 * One participant a message can go to, as the recipient and member lists show it. role is the
 * string resource of the participant's role; wards holds a guardian's students as one
 * comma-separated string. isSelected is flipped in place by the thread view model.
 */
package com.branelor.chat.ui.models

import androidx.annotation.Keep

@Keep
data class RecipientUI(
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val avatarUrl: String = "",
    val email: String = "",
    val role: Int = 0,
    val wards: String = "",
    val placeHolderBackgroundColor: Int = 0,
    val placeHolderFontColor: Int = 0,
    var isSelected: Boolean = false,
) {
    val fullName: String
        get() = "$firstName $lastName"

    /** The participant's user id, which list diffs match rows by. */
    val id: String
        get() = userId

    /** Office-hours state copied in from the participant's notification schedule ("" when none). */
    var reachabilityStatus: String = ""
    var awayMessage: String = ""
    var afterHoursMessage: String = ""
}
