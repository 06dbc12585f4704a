package chatinjectors;

/**
 * The fragment component's injector for MessagesThreadFragment; Hilt_MessagesThreadFragment fetches it from the component on attach.
 * The fragment has no injected fields.
 */
public interface MessagesThreadFragmentInjector {
}
