/*
 * Names appcompat's support action mode callback wrapper as ActionModeHost here.
 */
package app.chat4

typealias ActionModeHost = androidx.appcompat.view.SupportActionModeWrapper.CallbackWrapper
