// A poll's answer option field (shrunk to Yp.w_2): [a] the text, [c] the option's id, [e] the error shown, if any.
package Yp

class w_2(@JvmField val a: String, @JvmField val c: String, @JvmField val e: FieldError?)
