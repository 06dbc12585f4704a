/*
 * Holds one staff member's display data as a Serializable value, with every field defaulted so a
 * no-argument call builds a blank entry. Equality and hashing are hand-written and cover different
 * field sets.
 */
package com.branelor.media.staff.ui.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Objects

@Keep
data class StaffMemberUI(
    val id: Long = 0,
    val avatar: String = "",
    var first: String = "",
    var last: String = "",
    val fullName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val link: String = "",
    val title: String = "",
    val department: String = "",
    val filterColor: String = "",
) : Serializable {

    /**
     * Equal only when runtime classes match and all eleven fields match, checked in declaration
     * order with an early false on the first mismatch. For example, two members alike except for
     * first compare unequal yet share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StaffMemberUI

        if (id != other.id) return false
        if (avatar != other.avatar) return false
        if (first != other.first) return false
        if (last != other.last) return false
        if (fullName != other.fullName) return false
        if (email != other.email) return false
        if (phoneNumber != other.phoneNumber) return false
        if (link != other.link) return false
        if (title != other.title) return false
        if (department != other.department) return false
        if (filterColor != other.filterColor) return false

        return true
    }

    // Hashes only a subset of the fields compared in equals; the mutable name fields are left out.
    override fun hashCode(): Int = Objects.hash(id, fullName, title, email, phoneNumber, avatar, link)
}
