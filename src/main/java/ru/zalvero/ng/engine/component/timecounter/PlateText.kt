/*
 * Holds one plate's numeric value together with its time-unit text.
 */
package ru.zalvero.ng.engine.component.timecounter

class PlateText(val amount: Int, val chronoUnit: String)
