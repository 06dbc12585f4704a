// A lazily computed value read through a property delegate, under its shrunk name (cu.m_2): each read invokes it.
package cu

typealias m_2 = Function0<Any?>
