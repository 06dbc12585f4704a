// The live feed screen's view model under the package LiveFeedFragment imports it from.
package livefeed

typealias LiveFeedViewModel = app.livefeed.ui.LiveFeedViewModel
