/*
 * Generic Gson envelope: a result text, messages, and a payload of type T chosen by the caller,
 * plus optional extras such as count, points, dates, paging, poll questions and an ad. Boxed
 * fields stay null when their key is missing, so every use needs a null check.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.minerex.aktywna.models.Ad;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.models.PollQuestion;

public class GenericDataResponse<T> {
    @SerializedName("result")
    public String result;

    @SerializedName("mess")
    public String[] messages;

    /**
     * Gson can fill T only when the parsing call is given the full generic type.
     */
    @SerializedName("data")
    public T data;

    @SerializedName("count")
    public Integer count;

    @SerializedName("other_login")
    public String otherLogin;

    @SerializedName("km_points")
    public Integer points;

    @SerializedName("passed")
    public Boolean passed;

    @SerializedName("begin_date")
    public String beginDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("paging")
    public PagingInfo paging;

    @SerializedName("questions")
    public List<PollQuestion> questions;

    /**
     * The "data2" key is read into an Ad object.
     */
    @SerializedName("data2")
    public Ad interstitial;
}
