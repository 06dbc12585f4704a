/*
 * The view model behind the school menu sheet: any event view model over the organization state
 * (school2's DocumentsViewModel is the one the screens pass). Events reach it through add().
 */
package sheet

typealias SourceSheetViewModel = app.eventbus.EventViewModel<school2.OrganizationManagementState, Any>
