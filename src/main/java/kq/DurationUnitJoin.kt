@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// kotlin.time's conversion of a value between duration units (convertDurationUnit), on the shrunk holder kq.o_2 as g.
package kq

import kotlin.time.DurationUnit

fun o_2.g(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    kotlin.time.convertDurationUnit(value, sourceUnit, targetUnit)
