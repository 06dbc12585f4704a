package authinjectors;

/**
 * The fragment component's injector for FusionLoginFragment; Hilt_FusionLoginFragment fetches it from the component on attach.
 * The fragment has no injected fields.
 */
public interface FusionLoginFragmentInjector {
}
