/*
 * The saving status of a settings screen when nothing is being saved.
 */
package status

object Idle
