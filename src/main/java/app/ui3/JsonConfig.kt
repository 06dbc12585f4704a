// The JSON settings being built that StringJoiner kinds 20 and 22 set up (app/ui3 itself is on the left-out list).
package app.ui3

class JsonConfig {
    /** Whether keys the target class doesn't declare are skipped instead of failing the decoding. */
    var ignoreUnknownKeys: Boolean = false
}
