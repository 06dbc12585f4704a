package rum

/** The sampling rates a RUM session was recorded with. */
data class SampleConfiguration(val sessionSampleRate: Number, val sessionReplaySampleRate: Number? = null)
