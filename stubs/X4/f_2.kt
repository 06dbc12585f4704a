// Coil 3's EventListener under its shrunk name (X4.f_2).
package X4

typealias f_2 = coil3.EventListener
