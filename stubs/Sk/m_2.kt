// The chat client's socket side under its shrunk name (Sk.m_2): [C], the parser socket messages are read with.
package Sk

class m_2(@JvmField val C: Oo.a_2 = Po.a_2())
