package strings

/** Reusable StringBuilders: borrow one, and release it to get its text back. */
object BuilderPool {
    private val pool = ArrayDeque<StringBuilder>()

    @JvmStatic
    fun borrow(): StringBuilder = synchronized(pool) { pool.removeLastOrNull() } ?: StringBuilder()

    @JvmStatic
    fun release(builder: StringBuilder): String {
        val text = builder.toString()
        builder.setLength(0)
        synchronized(pool) { if (pool.size < 8) pool.addLast(builder) }
        return text
    }
}
