// The e-signature disclosure step's click listener under the name its fragment imports it by.
package Yb

typealias DisclosureClickListener = app.forms.details.DisclosureClickListener
