/*
 * Gson target for a chat thread: a full image link and a small one, a first and last name, and the
 * list of chat messages.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.minerex.aktywna.models.ChatMessage;

public class ChatMessagesDataResponse {
    @SerializedName("img")
    public String image;

    @SerializedName("img_mini")
    public String thumbnail;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("messages")
    public List<ChatMessage> messages;
}
