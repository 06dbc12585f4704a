/*
 * Bundles the flags, ids, users and classes handed to a destination into one Parcelable value,
 * with every property defaulted so callers set only what they need.
 */
package com.branelor.global.messages.ui.usermetadata

import android.os.Parcelable
import androidx.annotation.Keep
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from removing or renaming the class. Parcelize generates the parcel writing
 * and reading from the constructor properties.
 */
@Keep
@Parcelize
data class UserMetadataNavArgs(
    val isMultiSelect: Boolean = false,
    val channelId: String = "",
    val cid: String = "",
    val fromThreadCreation: Boolean = false,
    val chatUsers: List<BranelorUserUI> = emptyList(),
    val isNewThread: Boolean = false,
    val userId: String = "",
    val isHiddenOrArchivedThread: Boolean = false,
    val branelorClassUIList: List<BranelorClassUI> = emptyList(),
    val branelorUser: BranelorUserUI = BranelorUserUI(),
    val isFromAddingMembers: Boolean = false
) : Parcelable
