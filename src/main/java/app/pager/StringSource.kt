package app.pager

/** Gives the pager the file name shown for each page, or null where a page has none. */
abstract class StringSource {
    abstract fun fileNameAt(index: Int): String?
}
