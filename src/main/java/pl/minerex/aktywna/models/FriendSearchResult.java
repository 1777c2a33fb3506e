/*
 * Search hit for a user who may become a friend. It is filled by Gson from the JSON keys in
 * @SerializedName or by createFriendSearch from a GraphQL node. createFriendSearch copies the
 * identity and profile fields, takes the first photo as the image, and derives the invitation
 * status from the user's received and sent friend invitations. status is a nullable Integer so
 * that having no invitation can be told apart from any numeric status.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import app.graphql.FindFriendsQuery;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FriendSearchResult {
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("invitation_status")
    public Integer status;

    @SerializedName("email")
    public String email;
    @SerializedName("img")
    public String image;
    @SerializedName("date_of_birth")
    public String dateOfBirth;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("weight")
    public int weight;
    @SerializedName("sex")
    public int sex;
    @SerializedName("id")
    public int userId;
    @SerializedName("achievements_points")
    public int achievementPoints;
    @SerializedName("height")
    public int height;
    @SerializedName("login")
    public String login;

    public static FriendSearchResult createFriendSearch(FindFriendsQuery.Node friend){
        FriendSearchResult newFriend = new FriendSearchResult();
        // The id object is turned into text and then parsed, so a non-numeric id throws
        // NumberFormatException; a null id leaves userId at 0.
        if(friend.getId() != null){
            newFriend.userId = Integer.valueOf(String.valueOf(friend.getId()));
        }
        newFriend.firstName = friend.getFirstName();
        newFriend.lastName = friend.getLastName();
        newFriend.login = friend.getUsername();
        newFriend.email = friend.getEmail();
        // Birth date and sex are set only when present. Otherwise dateOfBirth stays null and sex
        // stays 0.
        if(friend.getDateOfBirth() != null){
            newFriend.dateOfBirth = String.valueOf(friend.getDateOfBirth());
        }
        if(friend.getSex() != null) {
            newFriend.sex =Integer.valueOf(String.valueOf(friend.getSex())) ;
        }
        // The photo and invitation node lists are used without a null check, so they must be
        // non-null. With no photos, image stays null rather than an empty string.
        List<FindFriendsQuery.Node3> edges = friend.getActivitiesPhotosByUserId().getNodes();
        if(edges.size() > 0){
            newFriend.image = pl.minerex.aktywna.rest.RestSingleton.serverUrl("http://203.0.113.10/media/") + edges.get(0).getImage();
        }
        // The last invitation with a status wins, sent ones over received ones.
        List<FindFriendsQuery.Node1> invitationsEdgesReceiver = friend.getAccountsFriendinvitationsByFriendId().getNodes();
        // If no invitation in either list carries a status, status stays null, which the parcel
        // wrapper encodes with its -1 marker.
        if(!invitationsEdgesReceiver.isEmpty()){
            for(FindFriendsQuery.Node1 node: invitationsEdgesReceiver){
                if(node.getStatus() != null){
                    newFriend.status = Integer.valueOf(node.getStatus());
                }
            }
        }
        // This list is scanned after the received one, so any status found here overwrites a
        // status taken from a received invitation.
        List<FindFriendsQuery.Node2> invitationsEdgesSender = friend.getAccountsFriendinvitationsByUserId().getNodes();
            if (!invitationsEdgesSender.isEmpty()){
            for(FindFriendsQuery.Node2 node: invitationsEdgesSender){
                if(node.getStatus() != null){
                    newFriend.status = Integer.valueOf(node.getStatus());
                }
            }
        }

        return newFriend;
    }
}
