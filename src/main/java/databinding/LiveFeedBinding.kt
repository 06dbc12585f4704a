// The live feed screen's binding under the name LiveFeedFragment uses for it.
package databinding

typealias LiveFeedBinding = app.livefeed.databinding.LiveFeedBinding
