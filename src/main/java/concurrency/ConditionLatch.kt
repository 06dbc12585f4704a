package concurrency

typealias ConditionLatch = androidx.media3.common.util.ConditionVariable
