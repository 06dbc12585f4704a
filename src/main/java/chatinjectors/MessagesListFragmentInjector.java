package chatinjectors;

/**
 * The fragment component's injector for MessagesListFragment; Hilt_MessagesListFragment fetches it from the component on attach.
 * The fragment has no injected fields.
 */
public interface MessagesListFragmentInjector {
}
