/*
 * Holds a list of search results that starts empty; the setter replaces the reference, so a null
 * passed in is what getResults returns later.
 */
package pl.minerex.aktywna.rest;

import java.util.ArrayList;
import java.util.List;

public class FriendsSearchResultsResponse {
    private String searchQuery = "";
    private List results = new ArrayList();
    private List extraResults = new ArrayList();

    public List getResults() {
        return results;
    }

    public void setResults(List results) {
        this.results = results;
    }
}
