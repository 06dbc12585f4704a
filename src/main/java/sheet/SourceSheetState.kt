/*
 * The school menu sheet's state: the organization state, and the message of the sheet's alert
 * dialog. The organization state keeps no message, so the sheet shows no alert.
 */
package sheet

typealias SourceSheetState = school2.OrganizationManagementState

val SourceSheetState.alert: String?
    get() = null
