/*
 * Each backend environment carries the address used as the authorization redirect and its own
 * client id; nothing else is stored per environment.
 */
package biz.i20.fire_android.network

enum class BackendType(val authorizationRedirectTo: String, val clientId: String) {
    PROD("https://backend.example/auth/user", "CLIENT_ID_PLACEHOLDER"),
    DEV("https://dev.backend.example/auth/user", "CLIENT_ID_PLACEHOLDER"),
    STAGE("https://stage.backend.example/auth/user", "CLIENT_ID_PLACEHOLDER")
}
