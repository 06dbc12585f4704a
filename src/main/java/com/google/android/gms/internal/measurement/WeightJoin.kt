// The weight bound of a layout weight (D1_2.k0): [value] kept at most [maximum].
package com.google.android.gms.internal.measurement

fun D1_2.k0(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
