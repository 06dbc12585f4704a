/* The binding lookups of views.ViewLookup under this package. */
package util

typealias ViewLookup = views.ViewLookup
