/*
 * One pointer input event after the changes of its pointers are worked out: the changes by pointer
 * id, and the batch of raw pointers they were made from (see TypedWrapper.producePointerEvent).
 */
package com.google.android.gms.internal.measurement

import androidx.collection.LongSparseArray
import common.ItemBatch

class C1_2(@JvmField val changes: LongSparseArray<Any?>, @JvmField val event: ItemBatch)
