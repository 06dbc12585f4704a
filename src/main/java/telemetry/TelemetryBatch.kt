// Play services' telemetry: a batch of method invocations, and one invocation.
package telemetry

typealias TelemetryBatch = com.google.android.gms.common.internal.TelemetryData

typealias InvocationRecord = com.google.android.gms.common.internal.MethodInvocation
