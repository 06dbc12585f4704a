// The report-message screen's binding (bindings.LiveFeedBinding) under the name its click listener imports.
package messages.databinding

typealias LiveFeedBinding = bindings.LiveFeedBinding
