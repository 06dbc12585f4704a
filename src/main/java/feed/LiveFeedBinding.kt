// The live feed screen's binding under the name the recycler observer uses for it.
package feed

typealias LiveFeedBinding = app.livefeed.databinding.LiveFeedBinding
