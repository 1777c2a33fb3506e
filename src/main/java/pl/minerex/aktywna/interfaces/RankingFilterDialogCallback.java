/*
 * Delivers an applied ranking filter: the chosen gender and age group enum values, each paired
 * with a name string.
 */
package pl.minerex.aktywna.interfaces;

import pl.minerex.aktywna.other.AgeGroupFilterEnum;
import pl.minerex.aktywna.other.GenderFilterEnum;

public interface RankingFilterDialogCallback {
    void onRankingFilterApplied(GenderFilterEnum genderFilter, String genderFilterName, AgeGroupFilterEnum ageGroupFilter, String ageGroupFilterName);
}
