package unnamed

/**
 * A sample account for the debug-login pickers. The synergy login also fills the name (title) and
 * the phone, given as digits for its phone mask.
 */
data class ZalveroAccount(
    val email: String,
    val password: String,
    val title: String = "",
    val phone: String = ""
) {
    // What the picker list shows.
    override fun toString() = if (title.isEmpty()) email else "$title, $email"
}
