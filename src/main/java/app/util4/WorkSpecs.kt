/*
 * WorkManager members that TaggedHolder's request builder (kind 16) uses. The trace tag is
 * WorkManager 2.10's WorkSpec.traceTag; on the 2.9 the project builds with it is kept beside the
 * spec here.
 */
package app.util4

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import java.util.Collections
import java.util.WeakHashMap

private val traceTags: MutableMap<WorkSpec, String?> = Collections.synchronizedMap(WeakHashMap())

/** The tag the worker's traces are named with; null until the builder sets one. */
var WorkSpec.traceTag: String?
    get() = traceTags[this]
    set(value) {
        traceTags[this] = value
    }

val Constraints.requiresBatteryNotLow: Boolean
    get() = requiresBatteryNotLow()

val Constraints.requiresCharging: Boolean
    get() = requiresCharging()

val Constraints.requiresDeviceIdle: Boolean
    get() = requiresDeviceIdle()

/** A copy of a spec under a new id, with its trace tag. */
fun JobSpec(
    id: String,
    state: WorkInfo.State,
    workerClassName: String,
    inputMergerClassName: String,
    input: Data,
    output: Data,
    initialDelay: Long,
    intervalDuration: Long,
    flexDuration: Long,
    constraints: Constraints,
    runAttemptCount: Int,
    backoffPolicy: BackoffPolicy,
    backoffDelayDuration: Long,
    lastEnqueueTime: Long,
    minimumRetentionDuration: Long,
    scheduleRequestedAt: Long,
    expedited: Boolean,
    outOfQuotaPolicy: OutOfQuotaPolicy,
    periodCount: Int,
    generation: Int,
    stopReason: Int,
    traceTag: String?,
): WorkSpec = WorkSpec(
    id = id,
    state = state,
    workerClassName = workerClassName,
    inputMergerClassName = inputMergerClassName,
    input = input,
    output = output,
    initialDelay = initialDelay,
    intervalDuration = intervalDuration,
    flexDuration = flexDuration,
    constraints = constraints,
    runAttemptCount = runAttemptCount,
    backoffPolicy = backoffPolicy,
    backoffDelayDuration = backoffDelayDuration,
    lastEnqueueTime = lastEnqueueTime,
    minimumRetentionDuration = minimumRetentionDuration,
    scheduleRequestedAt = scheduleRequestedAt,
    expedited = expedited,
    outOfQuotaPolicy = outOfQuotaPolicy,
    periodCount = periodCount,
    generation = generation,
    stopReason = stopReason,
).also { it.traceTag = traceTag }
