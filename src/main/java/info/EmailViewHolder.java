package info;

/**
 * The fragment component's injector for ThreadInfoFragment, under the shrunk name
 * Hilt_ThreadInfoFragment imports; Hilt_ThreadInfoFragment fetches it from the component on attach.
 * The fragment has no injected fields.
 */
public interface EmailViewHolder {
}
