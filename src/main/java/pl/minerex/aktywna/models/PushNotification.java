/*
 * Holds one push notification as bound from JSON or as built from a GraphQL notification node.
 * createPushNotification sets the read flag from the outer node and copies the remaining content
 * from its nested push node. The date is formatted through RestSingleton.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.graphql.NotificationQuery;

import org.parceler.Parcel;

import pl.minerex.aktywna.rest.RestSingleton;

@Parcel
public class PushNotification {

	@SerializedName("push_id")
	public String id;

	@SerializedName( "is_read")
	public String isRead;

	@SerializedName("push_date")
	public String date;

	@SerializedName( "title")
	public String title;

	@SerializedName( "subtitle")
	public String subtitle;

	@SerializedName( "message")
	public String message;

	@SerializedName( "image_url" )
	public String imageUrl;

	@SerializedName("badges_id")
	public String badgeId;

	@SerializedName("sent_by_admin")
	public Boolean sentByAdmin;

	@SerializedName( "send" )
	public Boolean send;


	/**
	 * Needs a Context only to get the RestSingleton that formats the date. The nested push object
	 * is fetched again for each field.
	 */
	public static PushNotification createPushNotification (Context context, NotificationQuery.Node graphQlNotificationResponse) {

		PushNotification pushNotification = new PushNotification();

		pushNotification.id = (String) graphQlNotificationResponse.getId();
		// isRead is stored as the string "1" or "0", not as a Boolean.
		pushNotification.isRead = graphQlNotificationResponse.isRead() ? "1" : "0";
		// The timestamp is converted to a string before formatDate turns it into the stored date
		// text.
		pushNotification.date = RestSingleton.getInstance( context ).formatDate( String.valueOf( graphQlNotificationResponse.getAccountsPushByPushId().getTimestamp() ) );
		pushNotification.title = graphQlNotificationResponse.getAccountsPushByPushId().getTitle();
		pushNotification.subtitle = graphQlNotificationResponse.getAccountsPushByPushId().getSubtitle();
		pushNotification.message = graphQlNotificationResponse.getAccountsPushByPushId().getMessage();
		pushNotification.imageUrl = graphQlNotificationResponse.getAccountsPushByPushId().getImage();
		// sentByAdmin and send are Boolean objects and may stay null; the Parcel wrapper encodes
		// null with a -1 flag.
		pushNotification.sentByAdmin = graphQlNotificationResponse.getAccountsPushByPushId().isSentByAdmin();
		pushNotification.badgeId = (String) graphQlNotificationResponse.getAccountsPushByPushId().getBadgeId();
		pushNotification.send = graphQlNotificationResponse.getAccountsPushByPushId().getSend();

		return pushNotification;
	}

}
