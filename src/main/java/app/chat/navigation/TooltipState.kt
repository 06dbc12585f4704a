/*
 * Material's tooltip state under the name the merged action app.actions2.ActionDispatcher (kind 22) takes it by.
 */
package app.chat.navigation

typealias TooltipState = androidx.compose.material3.TooltipState
