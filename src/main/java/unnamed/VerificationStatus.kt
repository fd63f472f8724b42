package unnamed

/** How far the user's verification has got, as the profile reply gives it. */
data class VerificationStatus(
    val veryfication: String = "",
    val levelVerif: String = "",
)
