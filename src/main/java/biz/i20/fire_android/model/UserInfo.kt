/*
 * Holds a user's numeric id, user name and email address.
 */
package biz.i20.fire_android.model

data class UserInfo(val id: Int, val userName: String, val email: String)
