// Tink's monitoring annotations of a keyset.
package labels

typealias KeysetLabels = com.google.crypto.tink.internal.MonitoringAnnotations
