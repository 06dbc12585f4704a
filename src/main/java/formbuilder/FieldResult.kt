package formbuilder

/** One answer read from a form view when the form is sent: the field's name and the typed or picked text. */
class FieldResult(@JvmField val fieldName: String, @JvmField val value: String)
