/*
 * The list spacing the athletics screen names from this package: decorations' item spacing.
 */
package recycler

typealias ItemSpacingDecoration = decorations.ItemSpacingDecoration
