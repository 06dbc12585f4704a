/*
 * One step of the forms flow (0 to 4) over its forms repository.
 */
package formsdomain

import app.forms.FormRepository

class FormsStep(@JvmField val repository: FormRepository, @JvmField val step: Int)
