/* The binding lookups of views.ViewLookup under this package. */
package viewlookup

typealias ViewFinder = views.ViewLookup
