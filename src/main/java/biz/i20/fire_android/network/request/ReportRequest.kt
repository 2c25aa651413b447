/*
 * Holds the body sent to the report endpoint, which names the reported item by source, type and id
 * and adds a description and the reporter's email. The companion factories fill in the matching
 * source and type constants, so callers supply only the id, description and email.
 */
package biz.i20.fire_android.network.request

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

/**
 * Request Model for the report api.
 */
class ReportRequest(

        @SerializedName("entity_source")
        val entitySource: String,

        @SerializedName("entity_type")
        val entityType: String,

        @SerializedName("entity_id")
        val entityId: Int,

        @SerializedName("description")
        val description: String,

        @SerializedName("author_email")
        val authorEmail: String) {

   /**
    * Acts and comments differ in both source and type, so each factory sets the two values
    * together.
    */
   companion object {
       val ACT_ENTITY_SOURCE = "drupal"
       val COMMENT_ENTITY_SOURCE = "data_layer_item"

       val ACT_ENTITY_TYPE = "act"
       val COMMENT_ENTITY_TYPE = "comment"

       @JvmStatic
       fun forAct(entityId: Int,
                  description: String,
                  authorEmail: String) : ReportRequest =
               ReportRequest(
                       entitySource = ACT_ENTITY_SOURCE,
                       entityType = ACT_ENTITY_TYPE,
                       entityId = entityId,
                       description = description,
                       authorEmail = authorEmail)

       /**
        * For example, forComment(5, text, email) sends entity_source "data_layer_item",
        * entity_type "comment" and entity_id 5.
        */
       @JvmStatic
       fun forComment(entityId: Int,
                      description: String,
                      authorEmail: String) : ReportRequest =
               ReportRequest(
                       entitySource = COMMENT_ENTITY_SOURCE,
                       entityType = COMMENT_ENTITY_TYPE,
                       entityId = entityId,
                       description = description,
                       authorEmail = authorEmail)
   }
}
