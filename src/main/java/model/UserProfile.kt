package model

import student.StudentDTO

/** The signed-in guardian's students, as the platform lists the guardianships. */
data class UserProfile(
    val students: List<StudentDTO>,
)
