// A subtitle line under its shrunk name (yd.m_2): the text that app.forms2.FormItemContent's last case draws.
package yd

class m_2(@JvmField val a: String)
