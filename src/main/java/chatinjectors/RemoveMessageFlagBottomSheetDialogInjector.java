package chatinjectors;

/**
 * The fragment component's injector for RemoveMessageFlagBottomSheetDialog; Hilt_RemoveMessageFlagBottomSheetDialog fetches it from the component on attach.
 * The dialog has no injected fields: the thread screen hands it its view model and message.
 */
public interface RemoveMessageFlagBottomSheetDialogInjector {
}
