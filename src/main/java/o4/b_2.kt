// The SQLite open-helper factory under its shrunk name: d makes a helper from a configuration.
package o4

fun interface b_2 {
    fun d(configuration: Ft.r_2): c_2
}
