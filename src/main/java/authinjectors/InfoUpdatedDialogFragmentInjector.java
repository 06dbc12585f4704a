package authinjectors;

/**
 * The fragment component's injector for InfoUpdatedDialogFragment; Hilt_InfoUpdatedDialogFragment fetches it from the component on attach.
 * The fragment has no injected fields.
 */
public interface InfoUpdatedDialogFragmentInjector {
}
