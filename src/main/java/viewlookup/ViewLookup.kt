/* The binding lookups of views.ViewLookup under this package. */
package viewlookup

typealias ViewLookup = views.ViewLookup
