// The insets behind an InsetsSnapshot, asked whether they are consumed and told to consume.
package insets

typealias InsetsImpl = androidx.core.view.WindowInsetsCompat
