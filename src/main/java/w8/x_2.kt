// A class's picture under its shrunk name (w8.x_2): the image that app.forms2.FormItemContent case 3 draws at 38 dp.
package w8

class x_2(@JvmField val a: Any?)
