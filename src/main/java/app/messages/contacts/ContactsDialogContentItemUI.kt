package app.messages.contacts

/** A row of the add-contacts dialog: a section title or a contact (ContactsSectionItemUI). */
typealias ContactsDialogContentItemUI = com.branelor.global.messages.ui.models.ContactsSectionItemUI
