package classesui

/** One class of the classes list: how many students it has, its id and its name. */
data class MembersAddedFormatterItem(val studentsCount: Int, val id: String, val name: String)
