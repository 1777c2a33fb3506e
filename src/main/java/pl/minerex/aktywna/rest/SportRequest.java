/*
 * Holds goal settings that createGoal sends as a JSON body. Gson writes the private fields under
 * their own names, such as in_one_activity, and by default skips Boolean fields that are null.
 */
package pl.minerex.aktywna.rest;

import java.util.List;

public class SportRequest {

    private int type;
    private float value;
    private Boolean in_one_activity;
    private Boolean achieved;
    private String user;
    private List<Integer> sports;

    public SportRequest(int type, float value, Boolean in_one_activity, Boolean achieved, String user, List<Integer> sports) {
        this.type = type;
        this.value = value;
        this.in_one_activity = in_one_activity;
        this.achieved = achieved;
        this.user = user;
        this.sports = sports;
    }
}
