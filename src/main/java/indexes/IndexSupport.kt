package indexes

object IndexSupport {
    /** The prepared form of [source]. */
    @JvmStatic
    fun prepare(source: IndexSource): Any = source.prepare()
}
