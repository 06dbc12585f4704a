// Coil 3's request Options under its shrunk name (p5.m_2).
package p5

typealias m_2 = coil3.request.Options
