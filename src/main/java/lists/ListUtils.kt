// The empty-or-null list check as Java code calls it (app/documents/ui/DocumentListContent.java).
package lists

object ListUtils {
    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()
}
