// AndroidX window's FoldingFeature (a fold or hinge of the display) under its shrunk name (E4.c_2).
package E4

typealias c_2 = androidx.window.layout.FoldingFeature
