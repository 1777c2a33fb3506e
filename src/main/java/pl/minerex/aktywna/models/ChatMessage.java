/*
 * Carries one chat message as Gson reads it, with helpers that tell whether it has an attachment
 * and whether that attachment looks like an image.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

public class ChatMessage
{
    @SerializedName("id")
    public int messageId;
    @SerializedName("message")
    public String message;
    @SerializedName("from_id")
    public int fromId;
    @SerializedName("to_id")
    public int toId;
    @SerializedName("admins_id")
    public String adminId;
    @SerializedName("date")
    public String date;
    @SerializedName("file")
    public String file;

    public boolean hasFile(){
        return file != null && !file.isEmpty();
    }

    public boolean isImageFile(){
        if(file == null || file.isEmpty()){
            return false;
        }
        String f = file.toLowerCase();
        // Only the lowercased ending is checked, and no dot is needed: "Photo.PNG" and "xjpg" both
        // count as images.
        return f.endsWith("jpg") || f.endsWith("jpeg") || f.endsWith("png");
    }
}
