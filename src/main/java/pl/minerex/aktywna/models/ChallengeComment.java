/*
 * Holds one comment on a challenge, filled either by Gson from JSON or by fromRemoteComment from a
 * GraphQL query node. fromRemoteComment turns the node's ids and timestamp into strings, formats
 * the date through RestSingleton, and sets flags for comments by staff or superusers and for
 * comments by the current user.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.graphql.ChallengeCommentQuery.AccountsUserByUserId;
import app.graphql.ChallengeCommentQuery.Node;
import pl.minerex.aktywna.rest.RestSingleton;

public class ChallengeComment {

    @SerializedName("id")
    public
    String commentId;

    @SerializedName("users_id")
    public
    String userId;

    @SerializedName("challenges_id")
    public
    String challengeId;

    @SerializedName("comment")
    public
    String comment;

    @SerializedName("user_img")
    public
    String thumbnailUrl;

    @SerializedName("to_msg_id")
    public
    String toMsgId;

    @SerializedName("user_first_name")
    public
    String firstName;

    @SerializedName("user_last_name")
    public
    String lastName;

    @SerializedName("date")
    public
    String date;

    @SerializedName("from_admin")
    public
    Integer fromAdmin;

    @SerializedName("is_me")
    public
    String isMe;

    /**
     * Leaves toMsgId and thumbnailUrl unset. Both are filled only when the comment comes from
     * JSON.
     */
    public static ChallengeComment fromRemoteComment(Context context, Node node) {
        ChallengeComment out = new ChallengeComment();
        out.commentId = String.valueOf(node.getId());
        out.challengeId = String.valueOf(node.getCompetitionId());
        out.userId = String.valueOf(node.getUserId());
        out.comment = node.getComment();

        String timestamp = String.valueOf(node.getTimestamp());
        String formattedDate = RestSingleton.getInstance(context).formatDate(timestamp);

        out.date = formattedDate;
        final AccountsUserByUserId accountsUserByUserId = node.getAccountsUserByUserId();
        // Without an author node, firstName, lastName and fromAdmin stay null.
        if (accountsUserByUserId != null) {
            out.firstName = accountsUserByUserId.getFirstName();
            out.lastName = accountsUserByUserId.getLastName();
            // An author who is staff or a superuser yields 1, and any other author yields 0.
            out.fromAdmin = accountsUserByUserId.isStaff() || accountsUserByUserId.isSuperuser() ? 1 : 0;
        }
        // Stored as the strings "1" or "0", the same type as the is_me JSON field, by comparing
        // the logged-in user id with the node's user id.
        out.isMe = RestSingleton.getInstance(context).userId.equals(node.getUserId()) ? "1" : "0";
        return out;
    }
}
