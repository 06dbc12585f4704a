// A poll's question field (shrunk to Yp.n_2): [a] the text, [b] the field's id, [c] the error shown, if any.
package Yp

class n_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: FieldError?)
