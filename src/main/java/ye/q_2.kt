// A bottom sheet's content under its shrunk name (ye.q_2): its title and the actions it offers (their labels).
package ye

data class q_2(val title: String, val actions: List<String>)
