/*
 * Lists the login methods the auth screen can offer, each tied to the string resource shown as its
 * tab title.
 */
package ru.zalvero.ng.engine.component.auth.ng

import com.ixretec.R

enum class AuthType(val titleResId: Int) {
    EMAIL(R.string.component_auth_ng_title_email),
    MAGIC_LINK(R.string.component_auth_ng_title_magic_link),
    PHONE(R.string.component_auth_ng_title_phone),
    WEB(R.string.component_auth_ng_title_web),
    SPBILF(R.string.component_auth_ng_title_spbilf)
}
