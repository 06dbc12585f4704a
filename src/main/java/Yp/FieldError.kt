// Why a poll field's text is refused, as shown above the field.
package Yp

class FieldError(@JvmField val message: String)
