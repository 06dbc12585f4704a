/*
 * Carries a user's reachability status, away-message strings and office hours as one parcelable
 * value; with no arguments every text and list is empty.
 */
package com.branelor.global.messages.ui.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import app.messages.FormConfig

@Keep
@Parcelize
data class NotificationScheduleUI(
    val userId: String = "",
    val reachabilityStatus: FormConfig = FormConfig.REACHABLE,
    val afterHoursAwayMessage: String = "",
    val pauseAwayMessage: String = "",
    val officeHours: List<String> = emptyList()
) : Parcelable
