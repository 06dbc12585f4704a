package app.sheet

/** Which of a sheet's two choices the user picked: the first, the second or both (app.actions.AttachmentAction). */
enum class SheetOption {
    FirstOnly,
    SecondOnly,
    Both,
}

/** The event of a picked sheet option, handed to the sheet's owner before the sheet hides. */
data class SheetOptionSelected(val option: SheetOption)
