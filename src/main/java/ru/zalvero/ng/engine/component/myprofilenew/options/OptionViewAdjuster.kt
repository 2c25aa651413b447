/*
 * Declares an empty class with no members or behavior.
 */
package ru.zalvero.ng.engine.component.myprofilenew.options

class OptionViewAdjuster
