// The search a category list draws: [mode] is the category picked, SkipMarker.Default while none is.
package events

class SearchEvent(val mode: Any?)

/** The search mode that picks no category. */
enum class SkipMarker { Default }
