/*
 * Pairs an optional initialization time and an optional no-value reason with a view config.
 */
package app.rum

internal data class ViewInitializationMetricsState(
    val initializationTime: Long?,
    val config: ViewConfig,
    val noValueReason: NoValueReason?
)
