// Child-view look-ups of the hand-written view bindings, under the name the forms adapters use.
package app.views

typealias Views = views.ViewLookup
