// RecyclerView's layout manager under its shrunk name.
package Z3

typealias Z_2 = androidx.recyclerview.widget.RecyclerView.LayoutManager
