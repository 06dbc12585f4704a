// Counts taps for analytics: track(count) hands each count to [onTrack].
package tracking

class ClickTracker(private val onTrack: (Int) -> Unit) {
    fun track(count: Int) = onTrack(count)
}
