/*
 * Holds a group id and the friend ids given to the constructor in private fields with no
 * accessors; the list is stored by reference.
 */
package pl.minerex.aktywna.rest;

import java.util.List;

public class GroupInvitation {
    private int group_id;
    private List<Integer> friends;

    public GroupInvitation(int id, List<Integer> ids) {
        group_id = id;
        friends = ids;
    }
}
