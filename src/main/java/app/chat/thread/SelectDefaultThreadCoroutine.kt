/*
 * Fills the class thread params only while their class id is empty. It prefers the class matching
 * classId among the student's classes, else the current class state's content.
 */
package app.chat.thread

private fun MessagesThreadViewModel.selectDefaultThreadCoroutine(
    classId: String?,
    studentId: String?
) {
    if (classThreadParams.value.classId.isEmpty()) {
        val communityClasses = classRepository
        val classes = classId?.let {
            val studentID = studentId ?: ""
            communityClasses.classesByWard[studentID].orEmpty()
                .firstOrNull { it.classId == classId }
                ?: communityClasses.classStateFlow.value.content
        } ?: classRepository.classStateFlow.value.content
        classThreadParams.value = classes
    }
}
