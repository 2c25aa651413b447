/*
 * Narrows Realm queries over DCEntityModel in place, adding grouped conditions through the build
 * DSL.
 */
package ru.zalvero.ng.engine.manager

import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import ru.zalvero.database.model.DCEntityModel

object RealmQueryKt {

    @JvmStatic
    fun filterProgram(query: RealmQuery<DCEntityModel>): RealmQuery<DCEntityModel> {
        if (!DataDelegates.isMultiplePrograms()) {
            return query
        }
        val myPrograms = DataDelegates.User.getProgramRoles().map { it.programId }
        // Keeps rows with no programId or with a programId from the user's program roles; roles
        // for programs 3 and 5 match null, 3 or 5.
        return query.build {
            group {
                isNull("programId")
                or
                oneOf("programId", myPrograms.toTypedArray())
            }
        }
    }

    @JvmStatic
    fun filterOnlyIds(query: RealmQuery<DCEntityModel>): RealmQuery<DCEntityModel> = query.build {
        group {
            notEqualTo("onlyId", true)
        }
    }
}
