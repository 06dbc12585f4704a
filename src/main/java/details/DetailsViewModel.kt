/*
 * The announcement details screen's view model and state under the names ChatComposeUtils' DetailsScreen imports:
 * the announcement fetched by its id, its translation flags, and add(event) for the screen's events.
 */
package details

typealias DetailsViewModel = app.announcement.details.AnnouncementRepository

typealias DetailsUiState = app.announcement.details.DetailsState
