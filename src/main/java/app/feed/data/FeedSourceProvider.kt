package app.feed.data

import app.work.model.ValueSlots

/**
 * A feed screen as its pager's source factory (CaseRunner kind 4) sees it: slots hold the
 * saved-state registry (first), the remote source (second), the source built last (third) and the
 * key to start at (fourth).
 */
interface FeedSourceProvider {
    val slots: ValueSlots
}
