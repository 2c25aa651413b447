/*
 * Holds whether the user is logged in, together with their name.
 */
package biz.i20.fire_android.model

data class UserData(val isLoggedIn: Boolean, val name: String)
