/*
 * Models one contact as an immutable parcelable value that nests more contacts in associatedWards,
 * guardians and students, so parceling it writes the whole nested tree.
 */
package com.branelor.global.messages.ui.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import app.messages.FormConfig

/**
 * Keep stops code shrinking from removing or renaming the class; callers must pass the seven
 * fields without defaults.
 */
@Keep
@Parcelize
data class ContactItemUI(
    val id: String,
    val name: String,
    val role: String,
    val image: String,
    val userId: String,
    val clientIds: List<Int>,
    val numberOfClasses: Int = 0,
    val associatedWards: List<ContactItemUI>,
    val guardians: List<ContactItemUI> = emptyList(),
    val students: List<ContactItemUI> = emptyList(),
    val className: String = "",
    val isExpanded: Boolean = false,
    val showMoreText: Int = 0,
    val hideMoreText: Int = 0,
    val relationship: Int = 0,
    /** Picked by a select-all (the new-message screen's ContactsFilterSuspend). */
    val isSelected: Boolean = false,
    val reachabilityStatus: FormConfig = FormConfig.REACHABLE
) : Parcelable
