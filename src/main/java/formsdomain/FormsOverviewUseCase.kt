/*
 * The forms overview of the current school in the current locale, from its forms repository.
 */
package formsdomain

import app.forms.FormRepository

class FormsOverviewUseCase(@JvmField val school: Any, @JvmField val repository: FormRepository, @JvmField val locale: Any)
