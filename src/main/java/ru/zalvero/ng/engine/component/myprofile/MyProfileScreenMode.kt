/*
 * Maps stored integer ids to profile screen modes, falling back to VIEW for any unknown id, so
 * findById(7) returns VIEW.
 */
package ru.zalvero.ng.engine.component.myprofile

enum class MyProfileScreenMode(val id: Int) {
    VIEW(1),
    EDIT(2),
    EDIT_REQUIRED(3);

    companion object {
        fun findById(id: Int): MyProfileScreenMode {
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }
            return VIEW
        }
    }
}
