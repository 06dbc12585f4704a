// Tink's secret key bytes.
package slots

typealias ValueSlot = com.google.crypto.tink.util.SecretBytes
