/* The binding lookups of views.ViewLookup under this package. */
package viewutil

typealias ViewFinder = views.ViewLookup
