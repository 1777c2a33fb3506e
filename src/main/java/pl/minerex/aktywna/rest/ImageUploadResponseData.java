/*
 * Gson target holding the uploaded image name returned under "img".
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

public class ImageUploadResponseData {
    @SerializedName("img")
    public String filename;
}
