// A text value under its shrunk name (ye.j_2), built from the text a merged action hands on
// (app.messages.ui.ActionRunnable, its kinds past 4).
package ye

class j_2(val text: String)
