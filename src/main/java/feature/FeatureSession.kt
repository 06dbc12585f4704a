package feature

/** A request to start a feature session on [target]. */
class FeatureRequest(val target: String)

/** A session of a feature on [target]; new sessions are made only while [isEnabled] is on. */
class FeatureSession(val target: String) {
    companion object {
        @Volatile
        @JvmStatic
        var isEnabled: Boolean = false
    }
}
