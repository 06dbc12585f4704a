package app.work.model

/**
 * Four values a deferred factory captured (CaseRunner kinds 4 and 6 read them); a factory that
 * builds a new source stores it back in a slot, so its owner can reach the live one.
 */
class ValueSlots(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField var fourth: Any?,
)
