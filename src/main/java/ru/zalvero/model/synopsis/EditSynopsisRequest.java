/*
 * Request body for editing a synopsis: Gson writes the id, title and description under the keys
 * named in the annotations.
 */
package ru.zalvero.model.synopsis;

import com.google.gson.annotations.SerializedName;

public class EditSynopsisRequest {

    @SerializedName("id")
    int id;
    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;

    public EditSynopsisRequest(int id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }
}
