/*
 * Holds one sport's ID and name, built from GraphQL query nodes or from JSON, and maps the numeric
 * ID to per-sport settings. Every lookup method compares the ID against fixed values and falls
 * back to a default for any unlisted ID, so adding a sport means touching each of these methods.
 * setupResources must be called with a Context before the drawable ID fields are read, since they
 * start at zero and are not carried through JSON or the parcel wrapper.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import app.graphql.CityGamesQuery;
import app.graphql.RouteQuery;
import app.graphql.SportQuery;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.other.Tr;

/**
 * Parceler builds Sport through the no-argument constructor and assigns the public fields
 * directly, so both need to stay accessible.
 */
@Parcel
public class Sport
    implements Cloneable
{


    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public int id;

    /**
     * Both flags start false, none of the factory methods sets them, and they are written to and
     * read from parcels.
     */
    public boolean isPreferred = false;
    public boolean isCurrentlyActive = false;

    /**
     * Drawable IDs that only setupResources fills; transient keeps Gson from serialising them, and
     * the parcel wrapper also skips them.
     */
    public transient int activityResID;
    public transient int mainResID;
    public transient int mainButtonResID;
    public transient int challengeResID;
    public transient int activityNonActResID;

    /**
     * Copies the node's ID and name; the name is assigned even when null, and the ID stays 0 when
     * the node has none.
     */
    public static Sport createSport(SportQuery.Node node)
    {
        Sport sport = new Sport();
        if(node.getId() != null)
        {
            // The ID's string form must be a decimal integer, so "7" gives 7 and any other text
            // throws NumberFormatException.
            sport.id = new Integer(node.getId().toString());
        }
        sport.name = node.getName();

        return sport;
    }

    /**
     * Builds a Sport from a city-game sport node, using the node's own sport ID and the name of
     * its nested sport.
     */
    public static Sport createSportCG(CityGamesQuery.Node1 cgSport)
    {
        Sport sport = new Sport();
        if(cgSport.getSportId() != null)
        {
            sport.id = new Integer(cgSport.getSportId().toString());
        }

        // Without a name, name keeps its null default.
        if(cgSport.getSport().getName() != null)
        {
            sport.name = cgSport.getSport().getName();
        }

        return sport;
    }

    /**
     * Builds a Sport from a route's nested sport; with no nested sport the result has ID 0 and a
     * null name.
     */
    public static Sport createSportRoute(RouteQuery.Node1 routeSport)
    {
        Sport sport = new Sport();
        RouteQuery.Sport2 sport2 = routeSport.getSport();
        if(sport2 != null)
        {
            // Unlike the other factories, this reads the ID without a null check, and its string
            // form must parse as an int.
            sport.id = Integer.parseInt(sport2.getId().toString());
            sport.name = sport2.getName();
        }

        return sport;
    }


    /**
     * Returns a field-by-field copy, or null if an exception is caught while copying.
     */
    @Override
    public Object clone() {
        Sport oSport = null;

        try {

            // super.clone already copies every field, activityNonActResID included, and the class
            // implements Cloneable, so the explicit assignments that follow only repeat that copy.
            oSport = (Sport)super.clone();

            oSport.id = this.id;
            oSport.name = this.name;
            oSport.isPreferred = this.isPreferred;
            oSport.isCurrentlyActive = this.isCurrentlyActive;
            oSport.activityResID = this.activityResID;
            oSport.mainResID = this.mainResID;
            oSport.mainButtonResID = this.mainButtonResID;
            oSport.challengeResID = this.challengeResID;


        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return oSport;
    }

    /**
     * Picks a localized verb string by ID, with plural choosing the plural form. Several IDs share
     * a string, for example 3 and 4 both give the wedrowka strings. IDs that are not listed, such
     * as 0 or 11, fall through to the jazda strings.
     */
    public String getActivityVerb(boolean plural)
    {
        if(id == 1)
        {
            return (plural ? Tr.getString(R.string.bieg_plural) : Tr.getString(R.string.bieg));
        }
        else if(id == 2)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 3)
        {
            return (plural ? Tr.getString(R.string.wedrowka_plural) : Tr.getString(R.string.wedrowka));
        }
        else if(id == 4)
        {
            return (plural ? Tr.getString(R.string.wedrowka_plural) : Tr.getString(R.string.wedrowka));
        }
        else if(id == 5)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 6)
        {
            return (plural ? Tr.getString(R.string.kajakarstwo_plural) : Tr.getString(R.string.kajakarstwo));
        }
        else if(id == 7)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 8)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 9)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 10)
        {
            return (plural ? Tr.getString(R.string.kajakarstwo_plural) : Tr.getString(R.string.kajakarstwo));
        }
        else if(id == 12)
        {
            return (plural ? Tr.getString(R.string.canicross_plural) : Tr.getString(R.string.canicross));
        }
        else if(id == 13)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 14)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 15)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 16)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 17)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 18)
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }
        else if(id == 19)
        {
            return (plural ? Tr.getString(R.string.kajakarstwo_plural) : Tr.getString(R.string.kajakarstwo));
        }
        else
        {
            return (plural ? Tr.getString(R.string.jazda_plural) : Tr.getString(R.string.jazda));
        }

    }

    /**
     * Returns a fixed value per ID, for example 140 for ID 1. ID 19 is not listed, so it falls
     * through to the default of 100, as do 0 and 11.
     */
    public int getDefaultHeartRate()
    {
        if(id == 1)
        {
            return 140;
        }
        else if(id == 2)
        {
            return 120;
        }
        else if(id == 3)
        {
            return 90;
        }
        else if(id == 4)
        {
            return 80;
        }
        else if(id == 5)
        {
            return 110;
        }
        else if(id == 6)
        {
            return 100;
        }
        else if(id == 7)
        {
            return 130;
        }
        else if(id == 8)
        {
            return 110;
        }
        else if(id == 9)
        {
            return 110;
        }
        else if(id == 10)
        {
            return 140;
        }
        else if(id == 12)
        {
            return 170;
        }
        else if(id == 13)
        {
            return 120;
        }
        else if(id == 14)
        {
            return 120;
        }
        else if(id == 15)
        {
            return 60;
        }
        else if(id == 16)
        {
            return 120;
        }
        else if(id == 17)
        {
            return 120;
        }
        else if(id == 18)
        {
            return 110;
        }
        else
        {
            return 100;
        }
    }

    /**
     * Fixed value per ID, for example 8.0 for ID 1 and 20.0 for IDs 2 and 7; unlisted IDs such as
     * 0 or 11 get 5.0.
     */
    public double getAverageActivitySpeed()
    {
        if(id == 1)
        {
            return 8.0;
        }
        else if(id == 2)
        {
            return 20.0;
        }
        else if(id == 3)
        {
            return 6.0;
        }
        else if(id == 4)
        {
            return 5.0;
        }
        else if(id == 5)
        {
            return 12.0;
        }
        else if(id == 6)
        {
            return 6.0;
        }
        else if(id == 7)
        {
            return 20.0;
        }
        else if(id == 8)
        {
            return 10.0;
        }
        else if(id == 9)
        {
            return 10.0;
        }
        else if(id == 10)
        {
            return 5.0;
        }
        else if(id == 12)
        {
            return 10.0;
        }
        else if(id == 13)
        {
            return 12.0;
        }
        else if(id == 14)
        {
            return 12.0;
        }
        else if(id == 15)
        {
            return 30.0;
        }
        else if(id == 16)
        {
            return 15.0;
        }
        else if(id == 17)
        {
            return 10.0;
        }
        else if(id == 18)
        {
            return 12.0;
        }
        else if(id == 19)
        {
            return 6.0;
        }
        else
        {
            return 5.0;
        }
    }

    /**
     * Upper speed value per ID, ranging from 15 for IDs 3, 4 and 10 to 250 for ID 8; any unlisted
     * ID gets 100.
     */
    public float maxSpeed()
    {
        if(id == 1)
        {
            return 40.0f;
        }
        else if(id == 2)
        {
            return 90.0f;
        }
        else if(id == 3)
        {
            return 15.0f;
        }
        else if(id == 4)
        {
            return 15.0f;
        }
        else if(id == 5)
        {
            return 70.0f;
        }
        else if(id == 6)
        {
            return 30.0f;
        }
        else if(id == 7)
        {
            return 90.0f;
        }
        else if(id == 8)
        {
            return 250.0f;
        }
        else if(id == 9)
        {
            return 210.0f;
        }
        else if(id == 10)
        {
            return 15.0f;
        }
        else if(id == 12)
        {
            return 40.0f;
        }
        else if(id == 13)
        {
            return 60.0f;
        }
        else if(id == 14)
        {
            return 60.0f;
        }
        else if(id == 15)
        {
            return 120.0f;
        }
        else if(id == 16)
        {
            return 60.0f;
        }
        else if(id == 17)
        {
            return 40.0f;
        }
        else if(id == 18)
        {
            return 70.0f;
        }
        else if(id == 19)
        {
            return 30.0f;
        }
        else
        {
            return 100f;
        }
    }

    /**
     * Threshold per ID, which is either 2, 3 or 4; IDs 18 and 19 are not listed and so take the
     * default of 4.0.
     */
    public float getAutoPauseThreshold()
    {
        if(id == 1)
        {
            return 3.0f;
        }
        else if(id == 2)
        {
            return 4.0f;
        }
        else if(id == 3)
        {
            return 3.0f;
        }
        else if(id == 4)
        {
            return 2.0f;
        }
        else if(id == 5)
        {
            return 4.0f;
        }
        else if(id == 6)
        {
            return 3.0f;
        }
        else if(id == 7)
        {
            return 4.0f;
        }
        else if(id == 8)
        {
            return 4.0f;
        }
        else if(id == 9)
        {
            return 4.0f;
        }
        else if(id == 10)
        {
            return 3.0f;
        }
        else if(id == 12)
        {
            return 4.0f;
        }
        else if(id == 13)
        {
            return 4.0f;
        }
        else if(id == 14)
        {
            return 4.0f;
        }
        else if(id == 15)
        {
            return 4.0f;
        }
        else if(id == 16)
        {
            return 3.0f;
        }
        else if(id == 17)
        {
            return 3.0f;
        }
        else
        {
            return 4.0f;
        }
    }

    /**
     * Returns 5 whatever the sport.
     */
    public int getSmallestDisplacement()
    {
        return 5;
    }

    /**
     * IDs 8 and 9 allow 300 between points; every other ID allows 15.
     */
    public float getMaxAltitudeChangeBetweenPoints()
    {
        if(id == 8 || id == 9)
        {
            return 300.0f;
        }
        else
        {
            return 15.0f;
        }
    }

    /**
     * IDs 3 and 4 get an interval of 8000, twice the 4000 used for every other ID.
     */
    public long getDesiredLocationUpdateInterval()
    {
        if(id == 3 || id == 4)
        {
            return 8000;
        }
        else
        {
            return 4000;
        }
    }

    /**
     * Fills the drawable ID fields by turning the sport ID into a resource base name and looking
     * up drawables named from it. A null context leaves every field untouched.
     */
    public void setupResources(Context context)
    {
        if(context == null)
        {
            return;
        }

        // An empty name marks an ID with no drawable set, such as 0, 11 or anything above 19.
        String resName = "";

        if(id == 1)
        {
            resName = "bieganie";
        }
        else if(id == 2)
        {
            resName = "rower";
        }
        else if(id == 3)
        {
            resName = "nordic";
        }
        else if(id == 4)
        {
            resName = "chodzenie";
        }
        else if(id == 5)
        {
            resName = "rolki";
        }
        else if(id == 6)
        {
            resName = "kajakarstwo";
        }
        else if(id == 7)
        {
            resName = "kolarstwo";
        }
        else if(id == 8)
        {
            resName = "narty";
        }
        else if(id == 9)
        {
            resName = "snowboard";
        }
        else if(id == 10)
        {
            resName = "plywanie";
        }
        else if(id == 12)
        {
            resName = "canicross";
        }
        else if(id == 13)
        {
            resName = "deskorolka";
        }
        else if(id == 14)
        {
            resName = "hulajnoga";
        }
        else if(id == 15)
        {
            resName = "jazda_konna";
        }
        else if(id == 16)
        {
            resName = "jazda_na_wozku";
        }
        else if(id == 17)
        {
            resName = "lyzwy";
        }
        else if(id == 18)
        {
            resName = "nartorolki";
        }
        else if(id == 19)
        {
            resName = "wioslarstwo";
        }


        // Skipped for unmapped IDs, so their fields keep whatever values they held before the
        // call.
        if(!resName.equals(""))
        {
            // The names follow the pattern am_ plus the base name, plus _nact or _nf for the two
            // variants; for ID 1 these are am_bieganie, am_bieganie_nact and am_bieganie_nf.
            // getIdentifier returns 0 when no drawable has that name.
            this.mainResID = context.getResources().getIdentifier("am_" + resName, "drawable", context.getPackageName());
            this.activityNonActResID = context.getResources().getIdentifier("am_" + resName + "_nact", "drawable", context.getPackageName());
            this.mainButtonResID = context.getResources().getIdentifier("am_" + resName + "_nf", "drawable", context.getPackageName());
            // The activity and challenge images reuse the main drawable rather than having names
            // of their own.
            this.challengeResID = this.activityResID = this.mainResID;
        }

        // ID 0 has no base name, so it gets the same placeholder drawable in all five fields.
        if(this.id == 0)
        {
            this.activityResID = R.drawable.people_photo;
            this.mainResID = R.drawable.people_photo;
            this.mainButtonResID = R.drawable.people_photo;
            this.challengeResID = R.drawable.people_photo;
            this.activityNonActResID = R.drawable.people_photo;
        }
    }

}
