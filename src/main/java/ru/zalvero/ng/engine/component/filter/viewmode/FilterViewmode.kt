package ru.zalvero.ng.engine.component.filter.viewmode

/**
 * Filter view mode
 */
enum class FilterViewmode(
    val id: String
) {
    CHECKBOXES("checkboxes"),
    TIMELINE("timeline"),
    LIST("list"),
    BLOCK("block");

    /**
     * Returns the id, so string interpolation yields exactly the value byId matches back.
     */
    override fun toString() = id

    companion object {

        /**
         * Get object by ID
         *
         * @param id ID of object
         * @return object with specified ID or null
         */
        @JvmStatic
        fun byId(id: String?) = values().firstOrNull { it.id == id }
    }
}
