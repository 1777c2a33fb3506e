/*
 * Gson target holding points as text, paging details and the prize list.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.models.Prize;

public class PrizesResponseData {
    @SerializedName("points")
    public String points;

    /**
     * This key is camel case, "pageInfo", unlike the snake case keys used elsewhere.
     */
    @SerializedName("pageInfo")
    public PagingInfo pageInfo;

    @SerializedName("list")
    public List<Prize> list;
}
