/*
 * Holds the author's email and text of one submitted report.
 */
package biz.i20.fire_android.feature.actscreen.reportdialog.model

data class Report(
    val authorEmail: String,
    val reportText: String
)
