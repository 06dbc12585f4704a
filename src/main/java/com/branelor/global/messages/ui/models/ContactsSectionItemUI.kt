/*
 * Pairs a sectionType, defaulting to ClassesMapper.ITEM, with a title and a nullable contact; only
 * sectionType can be reassigned.
 */
package com.branelor.global.messages.ui.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import messages.ClassesMapper

@Keep
@Parcelize
data class ContactsSectionItemUI(
    var sectionType: ClassesMapper = ClassesMapper.ITEM,
    val title: String = "",
    val contact: ContactItemUI? = null,
) : Parcelable
