package chatinjectors;

/**
 * The fragment component's injector for MessagesThreadMembersFragment; Hilt_MessagesThreadMembersFragment fetches it from the component on attach.
 * The fragment has no injected fields: its view model belongs to the parent fragment.
 */
public interface MessagesThreadMembersFragmentInjector {
}
