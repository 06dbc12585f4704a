package counts

/** A missing count reads as 0 (the typed Int and Long forms are in package numbers). */
fun Number?.orZero(): Number = this ?: 0
