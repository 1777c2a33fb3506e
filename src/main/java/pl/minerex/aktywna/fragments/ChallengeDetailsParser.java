/*
 * Turns a short-details GraphQL response into a ChallengeDetails for one challenge. For city-mode
 * challenges it builds the lists of cities, districts and group kinds from the competition nodes.
 * For joined challenges not scored by place it copies the user's distance, points and rank, then
 * uses the current city's population to work out how far the user is from the next whole point.
 * The challenge passed in is read throughout and gets placeInRanking written back to it.
 */
package pl.minerex.aktywna.fragments;

import app.graphql.ChallengeDetailsShortQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeDetails;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.District;
import pl.minerex.aktywna.models.Kind;

class ChallengeDetailsParser {
    public static ChallengeDetails parse(ChallengeDetailsShortQuery.Data data, Challenge challenge, String userId) {
        // A missing competitions object gives an empty list. In that case the loop never runs and
        // only currentGroup is set on the result.
        List nodes = Optional.of(data).map(ChallengeDetailsShortQuery.Data::getAllActivitiesCompetitions)
                .map(ChallengeDetailsShortQuery.AllCompetitions::getNodes).orElse(Collections.emptyList());
        ChallengeDetails challengeDetails = new ChallengeDetails();
        challengeDetails.currentGroup = challenge.currentGroup;
        // The three lists are recreated for each competition node, so with several nodes only the
        // last node's cities, districts and kinds remain. The ranking block below also runs once
        // per node.
        for (Object node : nodes) {
            ChallengeDetailsShortQuery.CompetitionNode node1 = (ChallengeDetailsShortQuery.CompetitionNode) node;
            if (challenge.mode.equals("city")) {
                challengeDetails.cities = new ArrayList<>();
                challengeDetails.districts = new ArrayList<>();
                challengeDetails.kinds = new ArrayList<>();
                for (Object o : node1.getActivitiesCompetitionCitiesByCompetitionId().getNodes()) {
                    ChallengeDetailsShortQuery.CityNode cityNode = (ChallengeDetailsShortQuery.CityNode) o;
                    City city = new City();
                    // The city id is the id of the city group, not of the city itself. A node
                    // without a group is skipped entirely.
                    String cityId = Optional.ofNullable(cityNode)
                            .map(ChallengeDetailsShortQuery.CityNode::getActivitiesCityByCityId)
                            .map(ChallengeDetailsShortQuery.City2::getActivitiesCitygroupByCityGroupId)
                            .map(ChallengeDetailsShortQuery.CityGroup::getId)
                            .map(String::valueOf)
                            .orElse(null);
                    if (cityId == null)
                        continue;
                    city.id = Integer.parseInt(cityId);
                    city.name = Optional.ofNullable(cityNode)
                            .map(ChallengeDetailsShortQuery.CityNode::getActivitiesCityByCityId)
                            .map(ChallengeDetailsShortQuery.City2::getActivitiesCitygroupByCityGroupId)
                            .map(ChallengeDetailsShortQuery.CityGroup::getName).orElse("");
                    // Population is kept as a string, "0" when missing, and is parsed later for
                    // the next-point figures.
                    city.population = Optional.ofNullable(cityNode)
                            .map(ChallengeDetailsShortQuery.CityNode::getActivitiesCityByCityId)
                            .map(ChallengeDetailsShortQuery.City2::getActivitiesCitygroupByCityGroupId)
                            .map(ChallengeDetailsShortQuery.CityGroup::getNumberOfResidents)
                            .map(String::valueOf)
                            .orElse("0");
                    String districtName = Optional.ofNullable(cityNode)
                            .map(ChallengeDetailsShortQuery.CityNode::getActivitiesCityByCityId)
                            .map(ChallengeDetailsShortQuery.City2::getName)
                            .orElse(null);
                    String cityName = Optional.ofNullable(cityNode)
                            .map(ChallengeDetailsShortQuery.CityNode::getActivitiesCityByCityId)
                            .map(ChallengeDetailsShortQuery.City2::getActivitiesCitygroupByCityGroupId)
                            .map(ChallengeDetailsShortQuery.CityGroup::getName)
                            .orElse(null);
                    // A city whose own name differs from its group name is treated as a district
                    // of that group. For example, entries for districts X and Y in group 7 add two
                    // districts with cityId 7 but only one city with id 7. When the names match or
                    // either is missing, the city is added without the duplicate check.
                    if (districtName != null && cityName != null) {
                        if (!districtName.equals(cityName)) {
                            District district = new District();
                            String districtId = Optional.ofNullable(cityNode)
                                    .map(ChallengeDetailsShortQuery.CityNode::getActivitiesCityByCityId)
                                    .map(ChallengeDetailsShortQuery.City2::getId)
                                    .map(String::valueOf).orElse(null);
                            // A district entry without its own id is dropped together with its
                            // city.
                            if (districtId == null)
                                continue;
                            district.id = Integer.parseInt(districtId);
                            district.name = districtName;
                            district.cityId = Integer.parseInt(cityId);
                            challengeDetails.districts.add(district);
                            // A city with several districts is listed only once
                            if (!challengeDetails.cities.isEmpty()) {
                                boolean haveSameCity = false;
                                for (City c : challengeDetails.cities) {
                                    if (c.id == Integer.parseInt(cityId)) {
                                        haveSameCity = true;
                                        break;
                                    }
                                }
                                if (haveSameCity)
                                    continue;
                            }
                        }
                    }
                    challengeDetails.cities.add(city);
                }
                List nodes1 = Optional.of(data).map(ChallengeDetailsShortQuery.Data::getAllCompetitionGroupTypes)
                        .map(ChallengeDetailsShortQuery.AllCompetitionGroupTypes::getNodes)
                        .orElse(Collections.emptyList());
                for (Object o : nodes1) {
                    ChallengeDetailsShortQuery.GroupTypeNode groupTypeNode = (ChallengeDetailsShortQuery.GroupTypeNode) o;
                    Kind kind = new Kind();
                    // Group type ids are turned into int through their string form.
                    kind.id = Integer.parseInt(String.valueOf(groupTypeNode.getGroupTypeId()));
                    kind.name = groupTypeNode.getGroupTypeName();
                    challengeDetails.kinds.add(kind);
                }
                // The comparator returns 0 for every pair, and Collections.sort is stable, so the
                // kinds keep the order of the response.
                Collections.sort(challengeDetails.kinds, new Comparator<Kind>() {
                    @Override
                    public int compare(Kind o1, Kind o2) {
                        return 0;
                    }
                });
            }
            // Points for the "PUNKTY_ZA_MIEJSCE" type come from the fragment's user-points query
            // instead, so they are skipped here. requireNonNull throws if the response has no
            // ranking object.
            if (challenge.alreadyInChallenge != null && challenge.alreadyInChallenge) {
                if (challenge.calculationType != null) {
                    if (!"PUNKTY_ZA_MIEJSCE".equals(challenge.calculationType)) {
                        ChallengeDetailsShortQuery.AllRankByCompetitions allRankByCompetitions = data.getAllRankByCompetitions();
                        Objects.requireNonNull(allRankByCompetitions);
                        if (!allRankByCompetitions.getNodes().isEmpty()) {
                            ChallengeDetailsShortQuery.AllRankByCompetitions allRankByCompetitionsNonNull = data.getAllRankByCompetitions();
                            Objects.requireNonNull(allRankByCompetitionsNonNull);
                            for (ChallengeDetailsShortQuery.RankNode rankNode : (List<ChallengeDetailsShortQuery.RankNode>) allRankByCompetitionsNonNull.getNodes()) {
                                // Only nodes with both distance and points count, and each one
                                // overwrites the previous, so the last wins. The rank, when
                                // present, is written into the challenge, not into the details.
                                if (rankNode.getDistance() != null && rankNode.getPoints() != null) {
                                    challengeDetails.distance = String.valueOf(rankNode.getDistance());
                                    Double points = rankNode.getPoints();
                                    Objects.requireNonNull(points);
                                    challengeDetails.userPoints = points;
                                    long pointsLong = Math.round(rankNode.getPoints());
                                    challengeDetails.points = String.valueOf(pointsLong);
                                    if (rankNode.getRank() != null) {
                                        challenge.placeInRanking = Integer.valueOf(String.valueOf(rankNode.getRank()));
                                    }
                                }
                            }
                            // The next-point figures are computed only when getCurrentCity()
                            // returns a city with at least 1000 residents.
                            City currentCity = challengeDetails.getCurrentCity();
                            if (currentCity != null && Integer.parseInt(currentCity.population) >= 1000) {
                                // This is integer division, so population 2500 gives
                                // kmToWholePoint 2.0. With distance "5.0" the ratio is 2.5 and the
                                // remainder is 1 - 0.5 = 0.5, so kmNeeded is 1.0 and
                                // percentToAchieveNextPoint is 50. An exact multiple such as "4.0"
                                // gives a fraction of 0 and a multiplier of 1, so the full 2.0 km
                                // and 100 percent.
                                challengeDetails.kmToWholePoint = (float) (Integer.parseInt(currentCity.population) / 1000);
                                double multiplier = Double.parseDouble(challengeDetails.distance) / challengeDetails.kmToWholePoint.floatValue();
                                multiplier = 1 - (multiplier - (long) multiplier);
                                double kmNeeded = challengeDetails.kmToWholePoint.floatValue() * multiplier;
                                challengeDetails.percentToAchieveNextPoint = (float) multiplier * 100;
                                challengeDetails.kmNeededToAchieveNextPoint = (float) kmNeeded;
                            }
                        }
                    }
                }
            }
        }
        return challengeDetails;
    }
}
