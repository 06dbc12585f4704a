/*
 * A class chat participant's reachability as the thread screens get it: whether the participant
 * is paused or after hours (reachabilityStatus, lowercase), and the away messages to show then.
 * The thread screen hands an array of them to thread info as the "notificationScheduled" argument.
 */
package com.branelor.chat.provider.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NotificationSchedule(
    val id: String = "",
    val userId: String = "",
    val pauseAwayMessage: String = "",
    val afterHoursAwayMessage: String = "",
    val pausedAt: String = "",
    val pausedUntil: String = "",
    val timeZone: String = "",
    val reachabilityStatus: String = "",
) : Parcelable
