// The session replay privacy levels under their shrunk name (Ih.B2_2); B is the value written in JSON.
package Ih

enum class B2_2(@JvmField val B: String) {
    ALLOW("allow"),
    MASK("mask"),
    MASK_USER_INPUT("mask-user-input")
}
