/*
 * One batch of items handed on together, such as the raw pointers of one input event
 * (TypedWrapper.producePointerEvent reads them as RawPointerData).
 */
package common

class ItemBatch(@JvmField val items: List<*>)
