/*
 * Holds the title shown for one tab of the accesses pager.
 */
package ru.zalvero.ng.engine.component.accessescomponent

data class AccessSection(val title: String)
