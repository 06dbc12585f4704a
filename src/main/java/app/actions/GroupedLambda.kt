@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Small predicates over list items merged under one class; [kind] picks the test, [target] is what
 * the call site captured. Kind 11: an item of the reorderable list other than the dragged one
 * ([target]), the items a dragged item may move over.
 */
package app.actions

import sh.calvin.reorderable.LazyCollectionItemInfo

class GroupedLambda(private val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        else -> (item as LazyCollectionItemInfo<*>).index != (target as LazyCollectionItemInfo<*>).index
    }
}
