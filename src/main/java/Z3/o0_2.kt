// RecyclerView's ViewHolder under the shrunk name the decompiled Kotlin adapters and holders use.
package Z3

typealias o0_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder
