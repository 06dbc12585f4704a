package authinjectors;

/**
 * The fragment component's injector for TranslationsOnboardingDialogFragment; Hilt_TranslationsOnboardingDialogFragment fetches it from the component on attach.
 * The fragment has no injected fields.
 */
public interface TranslationsOnboardingDialogFragmentInjector {
}
