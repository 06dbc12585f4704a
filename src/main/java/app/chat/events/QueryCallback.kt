package app.chat.events

/** A search field's text change; kind 8 hands the new field value to [onSearch]. */
class QueryCallback(private val kind: Int, private val onSearch: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            else -> (onSearch as (Any?) -> Unit)(value)
        }
    }
}
