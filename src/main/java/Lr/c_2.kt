// How much of the device's photos and videos the app may read (full, the user's selection, or none), under its
// shrunk name.
package Lr

enum class c_2 {
    FULL,
    PARTIAL,
    DENIED,
}
