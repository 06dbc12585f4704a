package viewbinding

/** The class messages list's binding, under the name the list's helpers import it by. */
typealias LiveFeedBinding = feedbinding.LiveFeedBinding
