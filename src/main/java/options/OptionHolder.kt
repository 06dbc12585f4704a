package options

/** Holds [options], which app.attachments.list.DeferredTask (kind 4) looks an option up in by index and key. */
interface OptionHolder {
    val options: Options
}

/** Options looked up by index and key. */
fun interface Options {
    fun lookup(index: Int, key: String): Any?
}
