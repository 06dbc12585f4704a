@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlin.time's Duration in its compiled form (its raw Long) under shrunk holders (ru), as the saturating time
 * arithmetic in app.chat.organization calls it: a_2.D and E the positive and negative infinite durations, g the sum of
 * two, j the negation; c_2.g a value in a unit as a duration; d_2 the duration unit.
 */
package ru

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

typealias d_2 = DurationUnit

object a_2 {
    @JvmField
    val D: Long = Duration.INFINITE.rawValue

    @JvmField
    val E: Long = Duration.NEG_INFINITE.rawValue

    @JvmStatic
    fun g(first: Long, second: Long): Long = (Duration(first) + Duration(second)).rawValue

    @JvmStatic
    fun j(duration: Long): Long = (-Duration(duration)).rawValue
}

object c_2 {
    @JvmStatic
    fun g(value: Long, unit: DurationUnit): Long = value.toDuration(unit).rawValue
}
