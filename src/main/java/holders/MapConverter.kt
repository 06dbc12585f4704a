/*
 * The selection of one multiple choice dropdown of a forms section, shared by the listeners of its
 * boxes (CheckedChangeListener kind 0): the labels picked so far (items), the form builder whose
 * context the views use (contextHolder), the text view that lists the picks (view) and the field,
 * whose empty text shows while nothing is picked (defaults).
 */
package holders

class MapConverter(
    @JvmField val items: ArrayList<Any?>,
    @JvmField val contextHolder: Any,
    @JvmField val view: Any,
    @JvmField val defaults: Any,
)
