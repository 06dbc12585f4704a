// Material's ViewUtils.RelativePadding under its shrunk name (app.telemetry.J_2).
package app.telemetry

typealias J_2 = com.google.android.material.internal.ViewUtils.RelativePadding
