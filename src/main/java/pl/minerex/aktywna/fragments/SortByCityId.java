/*
 * Orders ChallengeGroup objects by name with case-sensitive String.compareTo, so uppercase names
 * sort first.
 */
package pl.minerex.aktywna.fragments;

import java.util.Comparator;

import pl.minerex.aktywna.models.ChallengeGroup;

class SortByCityId implements Comparator<ChallengeGroup>
{
    @Override
    public int compare(ChallengeGroup a, ChallengeGroup b)
    {
        return a.name.compareTo(b.name);
    }
}
