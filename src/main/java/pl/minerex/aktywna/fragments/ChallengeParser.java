/*
 * Copies the user's joined-competition data from a GraphQL query result into a Challenge and
 * returns the same Challenge object it was given. Each returned node sets the join id. A node with
 * a group, city and city group also rebuilds currentGroup, either as a subgroup with its parent
 * group and sibling subgroups, or as a plain group.
 */
package pl.minerex.aktywna.fragments;

import app.graphql.UserJoinedCompetitionQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeGroup;

class ChallengeParser {
    /**
     * Sets alreadyInChallenge when the query returns any joined nodes. It also fills currentGroup
     * from the group, city and city group of each node.
     */
    public static Challenge fillChallengeGroups(UserJoinedCompetitionQuery.Data data, Challenge challenge, String city) {
        // Optional.of throws NullPointerException on null data. A null connection or null nodes
        // list yields an empty list, which leaves the challenge unchanged.
        List<UserJoinedCompetitionQuery.CompetitionNode> nodes = Optional.of(data)
                .map(UserJoinedCompetitionQuery.Data::allActivitiesUserjoinedcompetitions)
                .map(UserJoinedCompetitionQuery.CompetitionConnection::nodes)
                .orElse(Collections.emptyList());
        if (!nodes.isEmpty()) {
            challenge.alreadyInChallenge = true;
            for (UserJoinedCompetitionQuery.CompetitionNode node : nodes) {
                UserJoinedCompetitionQuery.Subgroup subgroup = node.subgroup();
                UserJoinedCompetitionQuery.GroupWithCity group = node.group();
                // Overwritten for each node, so with several nodes the last node's id is kept.
                challenge.joinCompetitionId = String.valueOf(node.id());

                // A node without a group gives only alreadyInChallenge and joinCompetitionId.
                if (group == null) {
                    continue;
                }
                UserJoinedCompetitionQuery.City2 city2 = group.city();
                // Ids go through String.valueOf and are parsed back below with Integer.parseInt or
                // Integer.valueOf, which throw NumberFormatException for text that is not a
                // decimal int.
                String groupId = String.valueOf(group.id());
                String typeId = String.valueOf(group.typeId());
                // A missing city, or a missing city group below, skips the node in the same way as
                // a missing group.
                if (city2 == null) {
                    continue;
                }
                String districtId = String.valueOf(city2.id());
                UserJoinedCompetitionQuery.CityGroup cityGroup = city2.activitiesCitygroupByCityGroupId();
                if (cityGroup == null) {
                    continue;
                }
                String cityId = String.valueOf(cityGroup.id());
                UserJoinedCompetitionQuery.GroupWithSubgroups group2 = subgroup != null ? subgroup.group() : null;
                // Sibling subgroups come from the subgroup's own parent group. Without a subgroup
                // or that parent the list is empty and the else branch is taken.
                List<UserJoinedCompetitionQuery.SubgroupNode> allNodes = group2 != null ? group2.subgroups().nodes() : Collections.emptyList();

                if (!allNodes.isEmpty()) {
                    ChallengeGroup challengeGroup = new ChallengeGroup();
                    // subgroup is non-null here, since allNodes can only be non-empty when
                    // subgroup.group() was read.
                    String subgroupId = String.valueOf(subgroup.id());
                    challengeGroup.id = Integer.parseInt(groupId);
                    challengeGroup.name = group.name();
                    challengeGroup.cityId = Integer.valueOf(cityId);
                    challengeGroup.kindId = Integer.valueOf(typeId);
                    challengeGroup.districtId = Integer.valueOf(districtId);

                    // An existing currentGroup is reused and its fields overwritten, unlike the
                    // else branch, which replaces it with a new object.
                    if (challenge.currentGroup == null) {
                        challenge.currentGroup = new ChallengeGroup();
                    }
                    challenge.currentGroup.parentGroup = challengeGroup;
                    challenge.currentGroup.id = Integer.parseInt(subgroupId);
                    challenge.currentGroup.name = subgroup.name();
                    challenge.currentGroup.cityId = Integer.valueOf(cityId);
                    challenge.currentGroup.kindId = Integer.valueOf(typeId);
                    challenge.currentGroup.districtId = Integer.valueOf(districtId);
                    challenge.currentGroup.mainCityGroup = false;

                    // Example: group 5 has subgroups 12 and 13, and the user is in 12.
                    // currentGroup gets id 12 and parentGroup 5, and group 5's list holds new
                    // objects for 12 and 13, each pointing back to group 5. So currentGroup is a
                    // separate object from the entry for 12.
                    challengeGroup.subgroups = new ArrayList<>();
                    for (UserJoinedCompetitionQuery.SubgroupNode d : allNodes) {
                        ChallengeGroup cg = new ChallengeGroup();
                        subgroupId = String.valueOf(d.id());
                        cg.id = Integer.parseInt(subgroupId);
                        cg.name = d.name();
                        cg.cityId = Integer.valueOf(cityId);
                        cg.kindId = Integer.valueOf(typeId);
                        cg.districtId = Integer.valueOf(districtId);
                        cg.parentGroup = challengeGroup;
                        challengeGroup.subgroups.add(cg);
                    }
                } else {
                    // Without subgroups the group itself becomes currentGroup, with no parentGroup
                    // set and mainCityGroup left as a new ChallengeGroup holds it.
                    challenge.currentGroup = new ChallengeGroup();
                    challenge.currentGroup.id = Integer.parseInt(groupId);
                    challenge.currentGroup.name = group.name();
                    challenge.currentGroup.cityId = Integer.valueOf(cityId);
                    challenge.currentGroup.kindId = Integer.valueOf(typeId);
                    challenge.currentGroup.districtId = Integer.valueOf(districtId);
                }
                // Set for every node that reaches this point. With several nodes, the last
                // one decides currentGroup.
                challenge.userHasChangeGroup = false;
            }
        }
        // The argument is changed in place and returned.
        return challenge;
    }
}
