// Stand-in for Datadog's global RUM monitor holder (GlobalRumMonitor, shrunk to oh.b_2).
package oh

object b_2 {
    private val monitor = RumMonitor()

    /** The process-wide RUM monitor. */
    @JvmStatic
    fun b(): RumMonitor = monitor
}
