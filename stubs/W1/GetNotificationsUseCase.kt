// androidx.core's OnApplyWindowInsetsListener under its shrunk package (W1).
package W1

typealias GetNotificationsUseCase = androidx.core.view.OnApplyWindowInsetsListener
