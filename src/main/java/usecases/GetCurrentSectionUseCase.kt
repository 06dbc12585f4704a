package usecases

typealias GetCurrentSectionUseCase = app.sections.GetCurrentSectionUseCase
