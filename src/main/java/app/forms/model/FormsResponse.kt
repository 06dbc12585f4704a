package app.forms.model

/** One page of the guardian's forms as GetFormsUseCase returns it. */
typealias FormsResponse = com.branelor.rooms.forms.provider.repository.remote.api.models.FormsListDTO
