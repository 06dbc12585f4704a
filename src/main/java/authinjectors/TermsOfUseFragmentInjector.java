package authinjectors;

/**
 * The fragment component's injector for TermsOfUseFragment; Hilt_TermsOfUseFragment fetches it from the component on attach.
 * The fragment has no injected fields.
 */
public interface TermsOfUseFragmentInjector {
}
