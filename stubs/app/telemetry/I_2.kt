// Material's ViewUtils.OnApplyWindowInsetsListener under its shrunk name (app.telemetry.I_2).
package app.telemetry

typealias I_2 = com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
