/*
 * Running totals of distance, calories and time, built from activity nodes of a GraphQL summary
 * query and starting from the values given to the constructor.
 */
package pl.minerex.aktywna.rest;

import app.graphql.ActivityHistorySummaryQuery;

class Accumulated {
    double total;
    int totalCalories;
    int totalTime;

    public void accumulate(ActivityHistorySummaryQuery.ActivityNode data) {
        // A missing end value counts as zero in each sum.
        total += data.getEndDistance() != null ? data.getEndDistance().doubleValue() : 0.0;
        // Calories and time are added as doubles and truncated to int on every call, so fractions
        // are lost each time: 10 plus 2.7 gives 12, and a second 2.7 gives 14.
        totalCalories = (int) (totalCalories + (data.getEndCalories() != null ? data.getEndCalories().doubleValue() : 0.0));
        totalTime = (int) (totalTime + (data.getEndTime() != null ? data.getEndTime().doubleValue() : 0.0));
    }

    public Accumulated(double total, int totalCalories, int totalTime) {
        this.total = total;
        this.totalCalories = totalCalories;
        this.totalTime = totalTime;
    }
}
