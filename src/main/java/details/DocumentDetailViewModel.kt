/*
 * The document details page's view model under the name MainNavigation.kt imports.
 */
package details

typealias DocumentDetailViewModel = app.documents.detail.DocumentDetailViewModel
