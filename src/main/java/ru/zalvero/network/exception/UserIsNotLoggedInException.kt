/*
 * Unchecked exception that always carries the fixed message "User is not logged in."
 */
package ru.zalvero.network.exception

class UserIsNotLoggedInException : RuntimeException("User is not logged in.")
