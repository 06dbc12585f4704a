/*
 * Called before the e-signature's approval time is formatted (app.forms.options.AgreementClickListener), as
 * datetime.DateTimeSupport.prepare is for the forms v2 disclosure: the device's default zone is loaded first.
 */
package app.chat4

import datetime.DateTimeSupport

fun localDateFormats() = DateTimeSupport.prepare()
