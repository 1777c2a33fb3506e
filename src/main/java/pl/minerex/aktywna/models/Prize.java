/*
 * Holds a prize as bound from JSON or as built from a GraphQL prize node by createPrize.
 * createPrize sets the flag fields to the strings "1"/"0" and derives progress from the user's
 * points. isAvailable and isDone read those results. getFormattedCoins formats a number with the
 * Polish plural word for coins taken from string resources.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import app.graphql.PrizeQuery;

import org.parceler.Parcel;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.other.Tr;

@Parcel
public class Prize {

	@SerializedName( "id" )
	public String id;

	@SerializedName( "name" )
	public String title;

	@SerializedName( "img" )
	public String thumbnailUrl;

	@SerializedName( "description" )
	public String description;

	@SerializedName( "value" )
	public String value;

	@SerializedName( "progress" )
	public float progress;

	@SerializedName( "active" )
	public String active;

	@SerializedName( "used" )
	public String used;

	@SerializedName( "link" )
	public String url;

	@SerializedName( "code" )
	public String code;

	@SerializedName( "codes_type" )
	public String codeType;

	@SerializedName( "description2" )
	public String prizeText;

	@SerializedName( "partners_id" )
	public String partnerId;


	/**
	 * Copies the node's fields, turns numbers and booleans into strings, and derives code, used
	 * and progress from the node and dailyPoints.
	 */
	public static Prize createPrize(int dailyPoints, PrizeQuery.Node graphNode)
	{

		Prize prize = new Prize();

		prize.id = (String) graphNode.getId();
		prize.title = graphNode.getName();

		// Removes every "photos/" in the image path; a missing image gives "".
		prize.thumbnailUrl = graphNode.getImage() != null ? graphNode.getImage().replace( "photos/", "" ) : "";


		prize.description = graphNode.getDescription();
		prize.value = String.valueOf( graphNode.getValue() );
		prize.url = graphNode.getLink();
		prize.prizeText = graphNode.getDescription2();
		prize.codeType = String.valueOf( graphNode.getCodesType() );
		// active is "1" or "0", the same string convention as used.
		prize.active = graphNode.isActive() ? "1" : "0";

		// the code of the user's prize, if the user has one
		prize.code = graphNode.getAccountsUserprizesByPrizeId().getItems().size() > 0 ? ((PrizeQuery.UserPrizeItem) graphNode.getAccountsUserprizesByPrizeId().getItems().get(0)).getCode() : "";



		// progress is the percentage of the prize value covered by dailyPoints, with float
		// division to avoid truncation. For example, 50 points toward a value of 200 gives 25. A
		// null or non-positive value gives 100.
		float progress = (graphNode.getValue() != null) && (graphNode.getValue() > 0)? ((float) dailyPoints / graphNode.getValue()) * 100 : 100;
		// Caps progress at 100; for example, 300 points toward a value of 200 gives 150, which
		// becomes 100.
		progress = (progress > 100) ? 100 : progress;

		prize.progress = progress;

		// used is "1" exactly when the node has at least one user-prize item, the same condition
		// that fills code.
		prize.used = graphNode.getAccountsUserprizesByPrizeId().getItems().size() > 0? "1" : "0";

		prize.partnerId = (String) graphNode.getPartnerId();


		return prize;
	}

	/**
	 * Exact equality holds when progress was capped, was set to 100 for a missing value, or when
	 * the points divide to exactly 100, for example 200 points toward 200.
	 */
	public boolean isAvailable() {
		return progress == 100;
	}

	/**
	 * A null used counts as not done; only the string "1" counts as done.
	 */
	public boolean isDone(){

		if ( this.used == null )
			return false;

		// Already used by user?
		return this.used.equals("1");

	}

	/**
	 * Picks the Polish plural label. The order is 1, then 2–4, then 5–21 (which covers the teens),
	 * then the last digit, where 12–14 of each hundred take coins5plus. So 22 takes coins2to4,
	 * while 25, 112 and 0 take coins5plus. Unparsable input
	 * returns "".
	 */
	public static String getFormattedCoins(String coinsString){


		try {
			int coins = Integer.parseInt(coinsString);

			String coinsText = "";

			if(coins == 1) {
				coinsText = Tr.getString(R.string.coins1);
			} else if(coins >= 2 && coins <= 4) {
				coinsText = Tr.getString(R.string.coins2to4);
			} else if(coins >= 5 && coins <= 21) {
				coinsText = Tr.getString(R.string.coins5plus);
			} else {
				// In Java, % keeps the sign, so -2 gives last = -2, fails the 2–4 test and takes
				// coins5plus.
				int last = coins % 10;

				if(last >= 2 && last <= 4 && (coins % 100 < 12 || coins % 100 > 14)) {
					coinsText = Tr.getString(R.string.coins2to4);
				} else {
					coinsText = Tr.getString(R.string.coins5plus);
				}
			}

			// The number is shown as given in the input, so "007" becomes "007 " plus the
			// coins5plus word, since it parses to 7.
			return coinsString + " " + coinsText;

		} catch ( Exception e ) {
			// A null or non-numeric input makes parseInt throw. The exception is printed and the
			// method falls through to return "".
			e.printStackTrace();
		}

		return "";

	}

}
