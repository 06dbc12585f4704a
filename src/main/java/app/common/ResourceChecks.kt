package app.common

/**
 * Small checks shared by the selection sheet: a list holding exactly one item, and a resource id
 * that can name a resource (0 is the "no resource" id).
 */
fun hasSingleItem(list: List<*>): Boolean = list.size == 1

fun isValidResId(resId: Int): Boolean = resId != 0
