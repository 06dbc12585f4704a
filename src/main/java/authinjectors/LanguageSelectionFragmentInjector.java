package authinjectors;

/**
 * The fragment component's injector for LanguageSelectionFragment; Hilt_LanguageSelectionFragment fetches it from the component on attach.
 * The fragment has no injected fields.
 */
public interface LanguageSelectionFragmentInjector {
}
