/* The binding lookups of views.ViewLookup under this package. */
package app.core.binding

typealias ViewFinder = views.ViewLookup
