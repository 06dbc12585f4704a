package O2

/** What the crash reporter collects: crash reports, ANRs and the build ids of native libraries. */
data class FeatureFlags(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
