/*
 * Holds app-wide replaceable callbacks as mutable function properties, grouped into nested
 * objects. Each property starts with a default that returns false, zero, an empty list or a new
 * object. Callers invoke whatever lambda is stored at call time, so the main module must assign
 * its implementations before first use; until then the defaults answer. @JvmStatic lets Java code
 * read and reassign each property as a static member.
 */
package ru.zalvero.ng.engine.manager

import io.realm.DynamicRealmObject
import ru.zalvero.database.`object`.DCTemplateObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.util.type.CollectionType
import ru.zalvero.util.type.SimpleCollectionType

/**
 * Defines some lambdas to provide references to the data of main app module.
 *
 * The main aim is to remove main app dependencies in this module.
 */
@Deprecated("It is dirty hack to provide access to main app information " +
        "inside this module. This module must not do what it does when requires " +
        "this information!")
object DataDelegates {

    @JvmStatic
    var isMultiplePrograms: Function0<Boolean> = { false }

    object User {
        @JvmStatic
        var isLoggedIn: Function0<Boolean> = { false }
        @JvmStatic
        var getUserId: Function0<Int> = { 0 }
        @JvmStatic
        var getGlobalRoles: Function0<List<Int>> = { ArrayList() }
        @JvmStatic
        var getProgramRoles: Function0<List<UserInfoResponse.UserProgram>> = { ArrayList() }
    }

    object TemplateFactory {
        @JvmStatic
        var create: Function1<String?, DCTemplateObject> = { DCTemplateObject() }
    }

    object Migrations {
        @JvmStatic
        var migrateDbEvent: Function1<DynamicRealmObject, Unit> = { }
    }

    object Other {
        @JvmStatic
        var defineListType: Function1<Collection<EntityObject>, CollectionType> = { _ -> SimpleCollectionType("") }
    }

    object Program {
        @JvmStatic
        var isProgramForcedToShowById: Function1<Int, Boolean> = { false }
        @JvmStatic
        var isProgramForcedToShow: Function1<EntityObject, Boolean> = { false }
    }

    object Entity {
        @JvmStatic
        var isFavorite: Function1<EntityObject, Boolean> = { false }
    }

    object Settings {
        @JvmStatic
        var anonymousUserRole: Function0<Int> = { 0 }
    }
}
