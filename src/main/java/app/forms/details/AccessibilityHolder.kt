package app.forms.details

/**
 * Cache of the form details screen: question id to the element last shown for it. Cleared with
 * the answers when the form is reset.
 */
class AccessibilityHolder(val items: HashMap<String, Any>)
