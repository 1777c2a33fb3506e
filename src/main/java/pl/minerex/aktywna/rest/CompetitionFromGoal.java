/*
 * Holds the user id, name, start, end and friend ids given to the constructor in private fields
 * with no accessors; the friend list is stored by reference, not copied.
 */
package pl.minerex.aktywna.rest;

import java.util.List;

public class CompetitionFromGoal {
    private String user_id;
    private String name;
    private String start;
    private String end;
    private List<Integer> friends;

    public CompetitionFromGoal(String user_id, String name, String start, String end, List<Integer> ids) {
        this.user_id = user_id;
        this.name = name;
        this.start = start;
        this.end = end;
        friends = ids;
    }
}
