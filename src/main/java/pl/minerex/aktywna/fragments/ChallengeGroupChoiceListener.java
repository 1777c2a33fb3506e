/*
 * Handles a tap in a dialog of group names: the tapped option's text is matched by name against
 * the groups, and the first match becomes the fragment's selected group. The last option only
 * closes the dialog.
 */
package pl.minerex.aktywna.fragments;

import android.content.DialogInterface;

import java.util.ArrayList;

import pl.minerex.aktywna.models.ChallengeGroup;

class ChallengeGroupChoiceListener implements DialogInterface.OnClickListener {
    ChallengeInfoFragment fragment;
    String[] options;
    ArrayList groups;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If no group name matches the tapped option, selectedGroup keeps its old value.
        if (which != options.length -1) {
            String userSelection = options[which];
            for (Object item : groups)
            {
                ChallengeGroup group = (ChallengeGroup) item;
                if (userSelection.equals(group.name)) {
                    fragment.selectedGroup = group;
                    break;
                }
            }
        } else {
            dialog.dismiss();
        }
    }
}
