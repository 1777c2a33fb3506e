/*
 * Builds the invitation model from a GraphQL invitation node. It follows the node's group to its
 * first competition to get the challenge id, title, translated type, owner's names and first
 * photo. A missing link anywhere on that path ends the walk, and what has been filled so far is
 * returned.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import java.util.List;

import org.parceler.Parcel;

import app.graphql.GroupInvitationQuery;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

/**
 * An invitation of the current user to a challenge group. challengeId and groupId are used to
 * join, challengeInvitationId to delete the invitation.
 */
@Parcel
public class ChallengeInvitation {

    public String challengeInvitationId;

    public String challengeId;

    public String groupId;

    public String title;

    public String typeName;

    public String firstName;

    public String lastName;

    public String thumbnailUrl;

    public ChallengeInvitation() {
    }

    public static ChallengeInvitation createChallengeInvitation(Context context, GroupInvitationQuery.InvitationNode node) {
        ChallengeInvitation invitation = new ChallengeInvitation();
        // The invitation and group ids are set before any null check, so they are present even on
        // an early return.
        invitation.challengeInvitationId = String.valueOf(node.getId());
        invitation.groupId = String.valueOf(node.getGroupId());

        GroupInvitationQuery.Group group = node.getActivitiesGroupByGroupId();
        if (group == null || group.getActivitiesCompetitionGroupsByGroupId() == null) {
            return invitation;
        }
        List<GroupInvitationQuery.CompetitionNode> competitions = group.getActivitiesCompetitionGroupsByGroupId().getNodes();
        // Only the first competition of the group is read. With no competition, or none behind the
        // first node, challengeId, title, typeName, the names and the thumbnail all stay null.
        if (competitions == null || competitions.isEmpty() || competitions.get(0).getActivitiesCompetitionByCompetitionId() == null) {
            return invitation;
        }
        GroupInvitationQuery.Competition competition = competitions.get(0).getActivitiesCompetitionByCompetitionId();
        invitation.challengeId = String.valueOf(competition.getId());
        invitation.title = competition.getName();
        invitation.typeName = Utils.capitalizeFirst(Tr.getStringByName(competition.getType()));

        GroupInvitationQuery.OwnerUser owner = competition.getAccountsUserByOwnerId();
        if (owner != null) {
            invitation.firstName = owner.getFirstName();
            invitation.lastName = owner.getLastName();
        }

        GroupInvitationQuery.PhotosConnection photos = competition.getActivitiesPhotosByCompetitionId();
        if (photos != null && photos.getNodes() != null && !photos.getNodes().isEmpty()) {
            // Only the first photo's image is kept.
            invitation.thumbnailUrl = photos.getNodes().get(0).getImage();
        }
        return invitation;
    }
}
