package usecases

/** The rooms forms search, under the package the forms state builder imports it from. */
typealias GetFormsUseCase = forms.GetFormsUseCase
