package chatinjectors;

/**
 * The fragment component's injector for ParticipantClassSelectorFragment; Hilt_ParticipantClassSelectorFragment fetches it from the component on attach.
 * The fragment has no injected fields: its view model comes from the Hilt view-model factory.
 */
public interface ParticipantClassSelectorFragmentInjector {
}
