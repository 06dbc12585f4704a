/*
 * The array look-up that the "contains" references (ReferenceInvoker kinds 12, 14, 15) bind, element
 * first; GetClassesListUseCase is the class they name as its owner.
 */
package arrays

object ArrayUtils {

    fun contains(element: String, array: Array<Any>): Boolean = array.contains(element)
}

typealias GetClassesListUseCase = ArrayUtils
