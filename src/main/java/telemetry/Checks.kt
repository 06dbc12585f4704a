// Play services' argument checks.
package telemetry

object Checks {
    @JvmStatic
    fun <T> notNull(value: T?): T = com.google.android.gms.common.internal.Preconditions.checkNotNull(value)
}
