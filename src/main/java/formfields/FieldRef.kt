package formfields

/**
 * A view of a forms section's form that holds an answer, and the field name the answer is sent
 * under. Two views may share a name (a date and a time input); their answers are then joined.
 */
class FieldRef(@JvmField val view: android.view.View, @JvmField val name: String)
