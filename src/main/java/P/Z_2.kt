// Compose's HandleState (internal to foundation: which handles a text field shows) under its shrunk package (P).
package P

enum class Z_2 {
    None,
    Selection,
    Cursor,
}
