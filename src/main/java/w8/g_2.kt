// A title line of the class page under its shrunk name (w8.g_2): the text that app.forms2.FormItemContent case 2 draws.
package w8

class g_2(@JvmField val a: String)
