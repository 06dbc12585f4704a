// The rooms forms search use case under the name the form screen's view model injects it by.
package coroutines.resume

typealias GetFormsUseCase = forms.GetFormsUseCase
