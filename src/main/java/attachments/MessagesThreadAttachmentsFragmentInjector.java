package attachments;

/**
 * The fragment component's injector for MessagesThreadAttachmentsFragment; Hilt_MessagesThreadAttachmentsFragment fetches it from the component on attach.
 * The fragment has no injected fields.
 */
public interface MessagesThreadAttachmentsFragmentInjector {
}
