/* The binding lookups of views.ViewLookup under this package. */
package app.viewbinding

typealias ViewLookup = views.ViewLookup
