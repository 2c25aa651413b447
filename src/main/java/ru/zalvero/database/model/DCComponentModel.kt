/*
 * Describes a typed model that may hold an action and an entity.
 */
package ru.zalvero.database.model

interface DCComponentModel : ModelWithType {
    var action: DCActionModel?
    var entity: DCEntityModel?
}
