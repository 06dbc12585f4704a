/* The preview's open and close clicks, as app.globalmessages.ui.ClickLambda (kinds 2 and 3) sends them. */
package app.preview

data object PreviewOpened

data object PreviewClosed
