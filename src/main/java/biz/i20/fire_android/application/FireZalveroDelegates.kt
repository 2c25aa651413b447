/*
 * Holds reassignable lambdas supplying a workspace id, URLs and flags; until replaced, the
 * defaults return empty strings or true.
 */
package biz.i20.fire_android.application

object FireZalveroDelegates {

    @JvmStatic
    var workspaceId: () -> String = { "" }
    @JvmStatic
    var needAuthToComment: () -> Boolean = { true }
    @JvmStatic
    var protobrainUrl: () -> String = { "" }
    @JvmStatic
    var fireUrl: () -> String = { "" }
    @JvmStatic
    var showShareOnFire: () -> Boolean = { true }
}
