/*
 * The binding lookups under the name some bindings use; see ViewLookup.
 */
package views

typealias ViewFinder = ViewLookup
