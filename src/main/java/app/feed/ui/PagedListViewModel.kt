package app.feed.ui

/**
 * A filtered feed list's view model as its pager's source factory (CaseRunner kind 21) sees it:
 * sourceSlots hold the feed, local and mapping sources (first to third), the source built last
 * (fourth), the key to start at (fifth) and the filter text (sixth).
 */
interface PagedListViewModel {
    val sourceSlots: SourceSlots
}

/** The six values the filtered list's source factory reads; fourth is replaced by each new source. */
class SourceSlots(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField var fourth: Any?,
    @JvmField var fifth: Any?,
    @JvmField var sixth: Any?,
)
