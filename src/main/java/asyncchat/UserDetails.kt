package asyncchat

/** The client as the async chat service knows them (the chat's account takes them over). */
data class UserDetails(
    val userId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val countryAbbrev: String? = null,
    val profilePic: String? = null,
)
