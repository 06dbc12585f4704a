// The organization list's header state (shrunk to qd.f_2): [c] whether it lists schools (else organizations).
package qd

class f_2(@JvmField val c: Boolean)
