// A dialog's texts (shrunk to m9.m_2): [a] the title, [b] the message.
package m9

class m_2(@JvmField val a: String, @JvmField val b: String)
