/*
 * Holds one route's data, filled by Gson through the SerializedName keys or by createRoute from a
 * GraphQL RouteQuery.Node, and passed between components with Parceler. createRoute sets the id,
 * name, distance, thumbnail, average rating and sports but never points. drawOnMap and
 * getPointsList read points and return null while it is unset. getBounds and getCenter turn a list
 * of LatLng into a bounding box or its center.
 */
package pl.minerex.aktywna.models;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;

import app.graphql.RouteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;

import com.google.android.gms.maps.GoogleMap;

@Parcel
public class Route {

    @SerializedName("id")
    public String routeId;

    @SerializedName("sports")
    public List<Sport> sports;

    @SerializedName("distance")
    public double distance;

    @SerializedName("average")
    public double averageRating;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String routeDescription;

    @SerializedName("points")
    public List<RouteLocation> points;

    @SerializedName("thumbnail")
    public String thumbnailUrl;

    /**
     * The Context argument is not used in the body; a null distance from the node becomes 0.0
     * through firstNonNull.
     */
    public static Route createRoute (Context c, RouteQuery.Node routeObject) {
        Route route = new Route();
        route.routeId = String.valueOf(routeObject.getId());
        route.name = routeObject.getName();
        Log.d("ROUTE_DEBUG", "Route name: " + route.name);
        route.distance = ObjectUtils.firstNonNull(routeObject.getDistance(), 0.0);
        // Only an empty image string is replaced by the placeholder file name; a null image stays
        // null, since Objects.equals(null, "") is false.
        route.thumbnailUrl = !Objects.equals(routeObject.getImage(), "") ? routeObject.getImage() : "brak_zdjecia.jpg";
        Log.d("ROUTE_DEBUG", "Route image: " + route.thumbnailUrl);

        // Null ratings are skipped before averaging, so 4, 5 and null give (4 + 5) / 2 = 4.5; with
        // no usable ratings the sum stays 0, and with no nodes averageRating keeps its default
        // 0.0.
        if (!routeObject.getRatings().getNodes().isEmpty()) {
            double ratingSum = 0;
            List<Integer> ratingList = new ArrayList<>();
            for (RouteQuery.Node2 routeRating : routeObject.getRatings().getNodes()) {
                if (routeRating != null && routeRating.getRating() != null) {
                    ratingList.add(routeRating.getRating());
                }
            }
            if (!ratingList.isEmpty()) {
                for (int rating : ratingList) {
                    ratingSum = ratingSum + rating;
                }
                ratingSum = ratingSum / ratingList.size();
            }
            route.averageRating = ratingSum;
        }

        // sports stays null when the node list is empty, but becomes an empty list when every
        // entry or its sport is null.
        if (!routeObject.getSports().getNodes().isEmpty()) {
            List<Sport> sportList = new ArrayList<>();
            for (RouteQuery.Node1 routeSport : routeObject.getSports().getNodes()) {
                if (routeSport != null && routeSport.getSport() != null) {
                    sportList.add(Sport.createSportRoute(routeSport));
                }
            }
            route.sports = sportList;
        }

        return route;
    }

    /**
     * Draws one polyline of width 10 in the given color through every point in list order and
     * returns what the map added; with no points it returns null without touching the map.
     */
    public com.google.android.gms.maps.model.Polyline drawOnMap(GoogleMap map, int color){
        if(this.points == null) return null;

        com.google.android.gms.maps.model.PolylineOptions options = new com.google.android.gms.maps.model.PolylineOptions();
        options.color(color);
        options.width(10f);

        for (int i = 0; i < this.points.size(); i++) {
            RouteLocation point = this.points.get(i);
            options.add(new LatLng(point.point.latitude, point.point.longitude));
        }

        return map.addPolyline(options);
    }

    /**
     * Same guards as getBounds, so bounds is never null by the time getCenter is asked for.
     */
    private LatLng getCenter(ArrayList<LatLng> points){

        if(points == null){
            return null;
        }

        if(points.size() < 2){
            return null;
        }

        LatLngBounds bounds = getBounds(points);
        LatLng center = bounds.getCenter();
        return center;
    }

    /**
     * Returns null for a null list or fewer than two points; otherwise the builder grows a box
     * that includes each point.
     */
    public LatLngBounds getBounds(ArrayList<LatLng> points){

        if(points == null){
            return null;
        }

        if(points.size() < 2){
            return null;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < points.size(); i++) {
            builder.include(points.get(i));
        }
        LatLngBounds bounds = builder.build();

        return bounds;
    }



    /**
     * Keeps only the first quality points: quality 3 on 10 points gives 3, 0 or a negative value
     * gives an empty list, and a value above the size gives all of them.
     */
    public ArrayList<LatLng> getPointsList(int quality){

        if(this.points == null) return null;

        ArrayList<LatLng> result = new ArrayList<>();

        for (int i = 0; i < this.points.size(); i++) {
            RouteLocation point = this.points.get(i);

            if(i < quality){
                result.add(new LatLng(point.point.latitude, point.point.longitude));
            }else{
                break;
            }

        }

        return result;
    }

}
