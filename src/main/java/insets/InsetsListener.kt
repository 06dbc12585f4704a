// A listener that applies the window insets a view is handed and gives back what is left.
package insets

typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
