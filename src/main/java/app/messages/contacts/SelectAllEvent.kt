package app.messages.contacts

import app.messages.SelectAllValues
import com.branelor.global.messages.ui.models.ContactsSectionItemUI

/**
 * Select all over the listed contacts (ContactsFilterSuspend): the switches turned on (everyone, staff, students) and
 * the contacts listed.
 */
data class SelectAllEvent(
    val selectAllValues: SelectAllValues,
    val items: List<ContactsSectionItemUI>,
) : TabBarContent
