// A deferred initializer the merged task runs (DispatchingTask kind 1).
package app.views

typealias ScaleViewHolderAlias = () -> Any?
