// The form lists' touch listener that keeps parent views from taking the list's scroll gestures.
package listeners

typealias FormTouchListener = app.forms.details.ScrollTouchListener
