// androidx.fragment's Fragment under its shrunk name (r2.w_2): a thread attachment list's listener is its screen.
package r2

typealias w_2 = androidx.fragment.app.Fragment
