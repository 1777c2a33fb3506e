/*
 * Turns one update-status node from a GraphQL query into an immutable record: a name, two parsed
 * timestamps, and the later of the two. A missing or unparsable date becomes null and does not
 * stop the record from being built.
 */
package pl.minerex.aktywna.models;

import app.graphql.DataBaseUpdateQuery;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DataBaseUpdate {

    public final String name;

    public final Date serverDate;

    public final Date localDate;

    public final Date latestDate;

    public static DataBaseUpdate fromResponse(DataBaseUpdateQuery.Node node) {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        // The pattern needs milliseconds and an ISO offset such as Z or +01:00, so a string
        // without the milliseconds part fails to parse.
        final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date serverDate = null;
        Date localDate = null;
        try {
            // Only a ParseException is absorbed here; the cast to String assumes the node returns
            // text.
            if (node.getLastValueUpdated() != null) {
                serverDate = df.parse((String) node.getLastValueUpdated());
            }
        } catch (ParseException e) {
            // an unparsable date is left null
        }
        try {
            if (node.getCreatedAt() != null) {
                localDate = df.parse((String) node.getCreatedAt());
            }
        } catch (ParseException e) {
            // an unparsable date is left null
        }
        // Picks the later date, or the only non-null one, or null when both are null. When the two
        // dates are equal, after returns false, so localDate is chosen.
        Date latest = null;
        if (serverDate != null && localDate != null) {
            latest = serverDate.after(localDate) ? serverDate : localDate;
        } else if (serverDate == null) {
            if (localDate != null) {
                latest = localDate;
            }
        } else {
            latest = serverDate;
        }
        return new DataBaseUpdate((String) node.getSlug(), serverDate, localDate, latest);
    }

    public DataBaseUpdate(String name, Date serverDate, Date localDate, Date latestDate) {
        this.name = name;
        this.serverDate = serverDate;
        this.localDate = localDate;
        this.latestDate = latestDate;
    }
}
