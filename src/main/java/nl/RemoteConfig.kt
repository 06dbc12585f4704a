package nl

import O2.FeatureFlags
import cv.CrashSessionConfig

/**
 * The crash reporter's settings as the server sent them (or their defaults): until when they hold
 * (epoch milliseconds), the session limits, what is collected, and how on-demand uploads are paced.
 */
class RemoteConfig(
    val expiresAtMs: Long,
    val sessionConfig: CrashSessionConfig,
    val featureFlags: FeatureFlags,
    val uploadRatePerMinute: Double,
    val backoffBase: Double,
    val backoffStepDurationSeconds: Int,
)
