// RecyclerView's layout manager under the shrunk name the live feed's scroll check uses.
package Z3

typealias Z_2 = androidx.recyclerview.widget.RecyclerView.LayoutManager
