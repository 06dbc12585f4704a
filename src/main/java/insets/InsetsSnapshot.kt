// The window insets a view is handed (AndroidX's compatible copy).
package insets

typealias InsetsSnapshot = androidx.core.view.WindowInsetsCompat
