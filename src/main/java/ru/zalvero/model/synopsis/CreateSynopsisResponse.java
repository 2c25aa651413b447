/*
 * Holds the server's status for a create call, and getStatus returns it lowercased so case does
 * not matter.
 */
package ru.zalvero.model.synopsis;

import com.google.gson.annotations.SerializedName;

import ru.zalvero.network.response.ServerResponse;

public class CreateSynopsisResponse extends ServerResponse {
    @SerializedName("status")
    String status = "";

    public String getStatus() {
        return status.toLowerCase();
    }
}
