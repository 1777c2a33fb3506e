/*
 * Holds one poll question as bound from JSON and passed between components through its Parcel
 * wrapper; answers holds the answer options.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PollQuestion {

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String questionType;

    @SerializedName("q")
    public String message;

    @SerializedName("a")
    public List<String> answers;

    @SerializedName("polls_id")
    public String pollId;


    /**
     * Maps the type code to a Polish label: "1" to "otwarte", "2" to "jednokrotnego wyboru" and
     * "3" to "wielokrotnego wyboru". Null or any other code gives "".
     */
    public String getQuestionTypeDescription(){

        if ( questionType == null)
            return "";

        if ( questionType.equals("1") )
            return "otwarte";
        else {
            if (questionType.equals("2")) {
                return "jednokrotnego wyboru";
            }
            if (questionType.equals("3")) {
                return "wielokrotnego wyboru";
            }
        }
        return "";
    }
}
