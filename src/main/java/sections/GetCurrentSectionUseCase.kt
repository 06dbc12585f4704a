package sections

typealias GetCurrentSectionUseCase = app.sections.GetCurrentSectionUseCase
