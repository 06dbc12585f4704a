// The live feed screen's binding under the name the live feed list's scrolling uses for it.
package databinding

typealias FragmentLiveFeedBinding = app.livefeed.databinding.LiveFeedBinding
