/*
 * Describes a friend or friend invitation as seen by the current user. It is filled either by Gson
 * from the JSON keys named in @SerializedName or by createFriends from a GraphQL invitation node.
 * createFriends picks one of the two accounts on the invitation according to the direction. From
 * that account it copies ids, names, birth date and first photo, and it adds up the account's
 * friend invitation counts. Parceler reaches the public fields through Friend$$Parcelable.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import app.graphql.FriendsQuery;

import org.parceler.Parcel;

@Parcel
public class Friend {
    @SerializedName("sex")
    public int sex;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("img")
    public String image;
    @SerializedName("last_message")
    public String lastMessage;
    @SerializedName("weight")
    public int weight;
    @SerializedName("date_of_birth")
    public String dateOfBirth;
    @SerializedName("invitation_direction")
    public int invitationDirection;
    @SerializedName("invitation_id")
    public int invitationId;
    @SerializedName("achievements_points")
    public int achievementPoints;
    @SerializedName("in_Competiton")
    public boolean inCompetition;
    @SerializedName("login")
    public String login;
    @SerializedName("users_id")
    public int userId;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_message_date")
    public String lastMessageDate;
    @SerializedName("numberOfFriends")
    public int numberOfFriends;
    @SerializedName("email")
    public String email;
    @SerializedName("status")
    public int status;
    @SerializedName("height")
    public int height;

    /**
     * UI selection flag. Being transient, Gson skips it, and Friend$$Parcelable does not write it
     * either, so it resets to false after a round trip.
     */
    public transient boolean selected = false;

    // The direction decides which side of the invitation supplies the friend's data.
    public static Friend createFriends(int direction, String competitonImage, FriendsQuery.InvitationNode friend) {
        // Fields not set below keep Java defaults: 0 for ints, false for inCompetition, and null
        // for strings such as lastMessage, login and email.
        Friend newFriend = new Friend();
        newFriend.invitationDirection = direction;
        // Invitation id and status arrive as strings and are parsed. A null leaves 0, while a
        // non-numeric value throws NumberFormatException.
        if(friend.getId() != null) {
            newFriend.invitationId = Integer.parseInt((String) friend.getId());
        }
        if(friend.getStatus() != null) {
            newFriend.status = Integer.parseInt(friend.getStatus());
        }
        // Only direction 1 uses the friend-side account. Every other value, including 2 and
        // unexpected ones, takes id, names and birth date from the user-side account.
        newFriend.userId = direction == 1 ? Integer.parseInt((String) friend.getFriendId()) : Integer.parseInt((String) friend.getUserId());
        newFriend.firstName = direction == 1 ? friend.getAccountsUserByFriendId().getFirstName() : friend.getAccountsUserByUserId().getFirstName();
        newFriend.lastName = direction == 1 ? friend.getAccountsUserByFriendId().getLastName() : friend.getAccountsUserByUserId().getLastName();
        newFriend.dateOfBirth = (String) (direction == 1 ? friend.getAccountsUserByFriendId().getDateOfBirth() : friend.getAccountsUserByUserId().getDateOfBirth());
        // The image is the first photo node's path prefixed with the media base from
        // RestSingleton.serverUrl, or an empty string when there are no photos. Unlike the fields
        // above, any direction other than 1 or 2 also gives an empty string.
        newFriend.image = direction == 1 ? friend.getAccountsUserByFriendId().getActivitiesPhotosByUserId().getNodes() != null && friend.getAccountsUserByFriendId().getActivitiesPhotosByUserId().getNodes().size() > 0 ? pl.minerex.aktywna.rest.RestSingleton.serverUrl("http://203.0.113.10/media/") + friend.getAccountsUserByFriendId().getActivitiesPhotosByUserId().getNodes().get(0).getImage() : "" :
                direction == 2 && friend.getAccountsUserByUserId().getActivitiesPhotosByUserId().getNodes() != null && friend.getAccountsUserByUserId().getActivitiesPhotosByUserId().getNodes().size() > 0 ? pl.minerex.aktywna.rest.RestSingleton.serverUrl("http://203.0.113.10/media/") + friend.getAccountsUserByUserId().getActivitiesPhotosByUserId().getNodes().get(0).getImage() : "";
        // The friend count is the chosen account's invitation total by user id plus its total by
        // friend id; for example, 3 and 4 give 7. Any direction other than 1 or 2 leaves 0.
        int numberOfFriends = 0;
        if(direction == 1){
            numberOfFriends = friend.getAccountsUserByFriendId().getAccountsFriendinvitationsByUserId().getTotalCount() + friend.getAccountsUserByFriendId().getAccountsFriendinvitationsByFriendId().getTotalCount();
            // inCompetition is computed only when a competition image is passed. It is true if the
            // account has joined any competition or, failing that, has any group invitation. With
            // a null image it stays false.
            if(competitonImage != null){
                newFriend.inCompetition = friend.getAccountsUserByFriendId().getActivitiesUserjoinedcompetitionsByUserId().getTotalCount() > 0;
                if(!newFriend.inCompetition) {
                    newFriend.inCompetition = friend.getAccountsUserByFriendId().getActivitiesGroupinvitationsByUserId().getTotalCount() > 0;
                }
            }
        } else if(direction ==2){
            numberOfFriends = friend.getAccountsUserByUserId().getAccountsFriendinvitationsByUserId().getTotalCount() + friend.getAccountsUserByUserId().getAccountsFriendinvitationsByFriendId().getTotalCount();
            if(competitonImage != null){
                newFriend.inCompetition = friend.getAccountsUserByUserId().getActivitiesUserjoinedcompetitionsByUserId().getTotalCount() > 0;
                if(!newFriend.inCompetition) {
                    newFriend.inCompetition = friend.getAccountsUserByUserId().getActivitiesGroupinvitationsByUserId().getTotalCount() > 0;
                }
            }
        }
        newFriend.numberOfFriends = numberOfFriends;

        return newFriend;
    }
}
