/*
 * Models a city game: its route, control points, sports and the current user's progress. A game is
 * built by Gson, by createCityGames from a GraphQL node, or by Parceler. drawOnMap puts the route
 * and control point markers on a Google map. checkVisiblePoints decides which control points the
 * user may see and records the game as finished once all are reached. Both count progress with
 * getNumberOfAchievedControlPoints, which matches the achieved points held in RestSingleton
 * against this game's points and marks the matches achieved, so the point flags change as a side
 * effect.
 */
package pl.minerex.aktywna.models;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import app.graphql.CityGamesQuery;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.main.SyncTools;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

@Parcel
public class CityGame
{

    @SerializedName("description")
    public String gameDescription;
    @SerializedName("id")
    public String id;
    @SerializedName("im_in")
    public boolean inGame;
    @SerializedName("hidden")
    public boolean hidden;
    @SerializedName("finished")
    public boolean finished;
    @SerializedName("img1")
    public String thumbnailUrl;
    @SerializedName("img2")
    public String imageUrl;
    @SerializedName("points")
    public List<RouteLocation> points;
    @SerializedName("name")
    public String title;
    @SerializedName("control_points")
    public List<CityGameControlPoint> controlPoints;
    @SerializedName("active")
    public boolean active;
    /**
     * transient keeps Gson from reading or writing the color; it holds the color last passed to
     * drawOnMap, from which the marker hue is taken.
     */
    public transient int mainColor = 0;
    @SerializedName("only_points")
    public String onlyPoints;
    @SerializedName("sports")
    public List<Sport> sports;
    @SerializedName("finish_date")
    public String finishedDate;
    @SerializedName("distance")
    public float distance;
    /**
     * Starts empty and is set only for games the user has joined; checkVisiblePoints passes it to
     * removePendingFriendId when the game finishes.
     */
    public String cityGameUserId = "";

    /**
     * The user's progress (finish date, finished flag, hidden flag and game user id) is applied
     * only when imIn is true. Null arguments leave those fields at their defaults, and finishedAt
     * is reformatted through RestSingleton.formatDate.
     */
    public static CityGame createCityGames(Context context, Boolean imIn, Boolean finished, String finishedAt, Boolean hidden, String cityGameUserId, CityGamesQuery.Node cg){
        CityGame game = new CityGame();
        if(cg.getId() != null) {
            game.id = String.valueOf(cg.getId());
        }
        game.title = cg.getName();
        game.gameDescription = cg.getDescription();

        if(cg.getImage1() != null){
            game.thumbnailUrl = String.valueOf(cg.getImage1());
        }
        if(cg.getImage2() != null){
            game.imageUrl = String.valueOf(cg.getImage2());
        }
        game.active = cg.isActive();


        // sports stays null when the node lists no sports, while points and controlPoints always
        // end up as lists, possibly empty.
        List<CityGamesQuery.Node1> sports = cg.getActivitiesCitygameSportsByCitygameId().getNodes();
        for (CityGamesQuery.Node1 sport: sports) {
            Log.e("sport",sport.getSport().getName());
            if(game.sports == null){
                game.sports = new ArrayList<>();
            }
            game.sports.add(Sport.createSportCG(sport));
        }


        List<RouteLocation> routePoint = new ArrayList<>();
        String pointsJson = cg.getPoints();
        if (pointsJson != null) {
            Gson gson = new Gson();
            try {
                // The points arrive as JSON text inside the node. If that text cannot be parsed,
                // the game keeps an empty list and the error goes to standard error, so a bad
                // route does not stop the game from being built.
                routePoint = gson.fromJson(pointsJson, new TypeToken<List<RouteLocation>>(){}.getType());
                game.points = routePoint;
            } catch (JsonSyntaxException e) {
                game.points = routePoint;
                System.err.println("Wystąpił błąd podczas dekodowania JSON dla 'points' w CityGame: " + e.getMessage());
            }
        }else{
            game.points = routePoint;
        }

        List<CityGameControlPoint> controllPoints = new ArrayList<>();
        List<CityGamesQuery.Node2> controlPointItems = cg.getActivitiesCitygamecontrolpointsByCityGameId().getNodes();
        if (!controlPointItems.isEmpty()) {
            for (CityGamesQuery.Node2 cp : controlPointItems) {
                if (cp != null) {
                    controllPoints.add(CityGameControlPoint.createCDControlPoint(cp));
                }
            }
        }
        game.controlPoints = controllPoints;

        if(imIn){
            game.inGame = true;
            if(finishedAt != null){
                game.finishedDate = RestSingleton.getInstance(context).formatDate(finishedAt);
            }
            if(finished != null){
                game.finished = finished;
            }
            if(hidden != null){
                game.hidden = hidden;
            }
            if(cityGameUserId != null){
                game.cityGameUserId = cityGameUserId;}
        }

        // Stored as "1" or "0"; drawOnMap and checkVisiblePoints test for "1" to reveal control
        // points step by step.
        game.onlyPoints = cg.isOnlyPoints()?"1":"0";
        if(cg.getDistance() != null){
            game.distance = cg.getDistance().floatValue();
        }
        return game;
    }

    /**
     * Adds the route as one polyline of width 10 in mainColor, skipping null points, and adds one
     * marker per control point, tagged with that control point. Markers of achieved points turn
     * green only when isHighlighted is set. Both the polyline and the markers are returned to the
     * caller.
     */
    public Pair<Polyline, ArrayList<Marker>> drawOnMap(Context c, GoogleMap map, int mainColor, boolean isHighlighted)
    {
        PolylineOptions polyLineOptions = new PolylineOptions();
        polyLineOptions.color(mainColor);
        polyLineOptions.width(10f);
        this.mainColor = mainColor;

        if (points != null)
        {
            for (int i = 0; i < points.size(); i++)
            {
                RouteLocation point = points.get(i);
                if (point != null && point.point != null)
                {
                    polyLineOptions.add(new LatLng(point.point.latitude, point.point.longitude));
                }
            }
        }
        Polyline polylineGoogle = map.addPolyline(polyLineOptions);
        ArrayList<Marker> markers = new ArrayList<>();

        // Counts the markers still to show: all of them normally, or the achieved count for
        // onlyPoints games, which also marks achieved points and so decides the green markers. A
        // marker is hidden once the count has gone negative, and the first markers in list order
        // are the ones shown. With 5 points and 2 achieved, the count runs 2, 1, 0 over the first
        // three markers, which show, and the last two are hidden.
        int numberOfMarkersToShow = -1;
        if (controlPoints != null)
        {
            numberOfMarkersToShow = controlPoints.size();
            if(this.onlyPoints.equals("1")){
                numberOfMarkersToShow = getNumberOfAchievedControlPoints(c);
            }

            for (CityGameControlPoint point : controlPoints)
            {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.title(point.name);
                String snippet = Tr.getString(R.string.control_point);
                if(isHighlighted){
                    snippet = Tr.getString(R.string.control_point_important);
                }
                markerOptions.snippet(snippet);
                markerOptions.position(new LatLng(point.latitude, point.longitude));
                float markerColor = Utils.getHue(this.mainColor);
                if(point.isAchieved){
                    if(isHighlighted){
                        markerColor = BitmapDescriptorFactory.HUE_GREEN;
                    }
                }
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(markerColor));
                markerOptions.zIndex(0);
                Marker marker = map.addMarker(markerOptions);
                marker.setTag(point);
                marker.setVisible(true);
                markers.add(marker);
                if(numberOfMarkersToShow < 0)
                {
                    marker.setVisible(false);
                }
                numberOfMarkersToShow -= 1;
            }
        }
        return Pair.create(polylineGoogle, markers);
    }

    private LatLng getCenter(ArrayList<LatLng> mapPoints)
    {
        if (mapPoints.size() < 2)
        {
            return null;
        }
        return getBounds(mapPoints).getCenter();
    }

    /**
     * Does nothing without a Context, or for a game already finished. When every control point is
     * achieved, it marks the game finished, queues its id in pendingFriendIds, sends it to
     * SyncTools.notifyGames and saves settings. It then sets visibility: in onlyPoints games the
     * first achieved+1 points in list order are visible, in others all are. Each visible point not
     * yet achieved is added once to RestSingleton.controlPoints, and settings are saved after each
     * addition.
     */
    public void checkVisiblePoints(Context c){
        if(c == null){
            return;
        }

        if(this.finished){
            return;
        }
        int totalPoints = controlPoints.size();
        int achievedPoints = getNumberOfAchievedControlPoints(c);
        if("1".equals(this.onlyPoints)){
            totalPoints = achievedPoints;
        }

        // Compares with the real list size, not totalPoints, so onlyPoints games also finish only
        // when every point is achieved.
        if(achievedPoints == controlPoints.size()){
            this.finished = true;
            if(RestSingleton.getInstance(c).pendingFriendIds == null){
                RestSingleton.getInstance(c).pendingFriendIds = new ArrayList<>();
            }
            RestSingleton.getInstance(c).pendingFriendIds.add(id);
            List<CityGame> cds = new ArrayList<>();
            cds.add(this);
            SyncTools.notifyGames(cds, c);
            RestSingleton.getInstance(c).saveSettings();
            RestSingleton.getInstance(c).removePendingFriendId(c,cityGameUserId);
        }

        // totalPoints counts down once per point, and a point is hidden once the count is
        // negative. With 4 points, onlyPoints set and 1 achieved, it runs 1, 0, -1, -2, so only
        // the first two points are visible.
        for (CityGameControlPoint cp : controlPoints){
            cp.isVisible = true;
            if(totalPoints < 0){
                cp.isVisible = false;
            }

            if(!cp.isAchieved){
                if(cp.isVisible){
                    if(RestSingleton.getInstance(c).controlPoints == null){
                        RestSingleton.getInstance(c).controlPoints = new ArrayList<>();
                    }
                    if(!RestSingleton.getInstance(c).controlPoints.contains(cp)){
                        RestSingleton.getInstance(c).controlPoints.add(cp);
                        RestSingleton.getInstance(c).saveSettings();
                    }
                }
            }
            totalPoints-=1;

        }
    }

    /**
     * Games match by id alone; a game with a null id equals only itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CityGame other = (CityGame) obj;
        if (id != null && other.id != null) {
            return id.equals(other.id);
        } else {
            return false;
        }
    }

    /**
     * Returns null for fewer than two points, as getCenter does, so callers must check the result
     * before using it.
     */
    public LatLngBounds getBounds(ArrayList<LatLng> mapPoints)
    {
        if (mapPoints.size() < 2)
        {
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < mapPoints.size(); i++)
        {
            builder.include(mapPoints.get(i));
        }
        return builder.build();
    }
    /**
     * Returns 0 with no Context or when RestSingleton holds no achieved points, and the full
     * control point count for a finished game. Otherwise each achieved entry is matched by equals
     * to at most one point of this game, which gets isAchieved set. The count is the number of
     * entries that found a match, so entries from other games add nothing.
     */
    public int getNumberOfAchievedControlPoints(Context c)
    {
        if(c == null){
            return 0;
        }
        int out = 0;

        if (RestSingleton.getInstance(c).achievedControlPoints != null && RestSingleton.getInstance(c).achievedControlPoints.size() != 0)
        {
            if(this.finished){
                return controlPoints.size();
            }
            for(int i = 0; i < RestSingleton.getInstance(c).achievedControlPoints.size(); i++)
            {
                CityGameControlPoint cp = RestSingleton.getInstance(c).achievedControlPoints.get(i);
                for (int j = 0; j < controlPoints.size(); j++)
                {

                    CityGameControlPoint cpInGame = controlPoints.get(j);
                    if (cp.equals(cpInGame))
                    {
                        controlPoints.get(j).isAchieved = true;
                        out += 1;
                        break;
                    }
                }
            }
        }
        return out;
    }

    /**
     * Turns the route points into LatLng values, skipping null points and points without
     * coordinates; with no route it returns an empty list, not null.
     */
    public ArrayList<LatLng> getPointsList()
    {
        ArrayList<LatLng> out = new ArrayList<>();
        if (points == null)
        {
            return out;
        }

        for (int i = 0; i < points.size(); i++)
        {
            RouteLocation point = points.get(i);
            if (point != null && point.point != null)
            {
                out.add(new LatLng(point.point.latitude, point.point.longitude));
            }
        }

        return out;
    }
}
