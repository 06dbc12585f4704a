/*
 * The active forms of the current school in the current locale, from its forms repository.
 */
package formsdomain

import app.forms.FormRepository

class GetActiveFormsUseCase(@JvmField val school: Any, @JvmField val repository: FormRepository, @JvmField val locale: Any)
