/* The binding lookups of views.ViewLookup under this package. */
package app.viewlookup

typealias ViewLookup = views.ViewLookup
