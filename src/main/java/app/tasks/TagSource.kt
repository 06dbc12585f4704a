// Whatever looks up tags (mentions) for the text typed after the tag sign, as the composer's query callback hands it over.
package app.tasks

fun interface TagSource {
    fun queryTags(query: String)
}
