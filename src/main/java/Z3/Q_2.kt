// RecyclerView's adapter data observer under the shrunk name the decompiled Kotlin observers use.
package Z3

typealias Q_2 = androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
