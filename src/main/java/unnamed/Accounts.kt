package unnamed

/**
 * The accounts behind the hidden debug-login pickers: the sample users of the replacement server.
 */
object Accounts {

    val bmAccounts = listOf(
        ZalveroAccount("demo@example.org", "demo12345"),
        ZalveroAccount("admin@example.org", "admin12345")
    )

    val synergyAccounts = listOf(
        ZalveroAccount("demo@example.org", "demo12345", "Demo User", "79001234567"),
        ZalveroAccount("admin@example.org", "admin12345", "Admin User", "79001234568")
    )
}
