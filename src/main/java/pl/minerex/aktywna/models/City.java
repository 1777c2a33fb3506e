/*
 * Describes a city with its counts, location and contact data. It is filled either by Gson from
 * JSON keys or by createCity from a GraphQL city node, and the @Parcel annotation lets
 * City$$Parcelable carry it between Android components.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import app.graphql.GetCitiesQuery;

import org.parceler.Parcel;

@Parcel
public class City
{
    @SerializedName("city_games_count")
    public Integer numberOfCityGames;
    @SerializedName("routes_count")
    public Integer numberOfRoutes;
    @SerializedName("img")
    public String img;
    @SerializedName("lat")
    public String latitude;
    @SerializedName("name")
    public String name;
    @SerializedName("voivodeship")
    public String voivodeship;
    @SerializedName("id")
    public int id;
    /**
     * Stays 0 unless the JSON carries cityId; createCity never sets it.
     */
    @SerializedName("cityId")
    public int cityId = 0;
    @SerializedName("email")
    public String email;
    @SerializedName("number_of_residents")
    public String population;
    @SerializedName("lng")
    public String longitude;


    /**
     * Copies the node into a new City. The id goes through its string form to an int, population
     * and coordinates are stored as text, and the two counts come from the totals of the related
     * game and route lists. img stays null when the node has no photo group or the group is empty.
     */
    public static City createCity(GetCitiesQuery.CityNode node){
        City city = new City();
        city.id = Integer.valueOf(String.valueOf(node.getId()));
        city.name = node.getName();
        city.email = node.getEmail();
        city.population = String.valueOf(node.getNumberOfResidents());
        city.latitude = String.valueOf(node.getLat());
        city.longitude = String.valueOf(node.getLng());
        city.numberOfCityGames = node.getCitygamesByCityGroup().getTotalCount();
        city.numberOfRoutes = node.getRoutesByCityId().getTotalCount();
        city.voivodeship = node.getVoivodeship().getName();
        if(node.getPhotosByCityGroup() != null) {
            if (node.getPhotosByCityGroup().getPhotos().size() > 0) {
                // the last photo wins
                for (GetCitiesQuery.PhotoNode photo : node.getPhotosByCityGroup().getPhotos()) {
                    city.img = photo.getImage();
                }
            }
        }

        return city;
    }
}
