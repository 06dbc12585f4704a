package app.account

/** The students event from the list the first commit's load builds (loadUserDataCoroutine), copied into its ArrayList. */
fun LoadStudents(students: List<*>): LoadStudents = LoadStudents(ArrayList<Any?>(students))
