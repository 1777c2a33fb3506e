/*
 * Pairs one page of notifications with its paging information; both values are fixed in the
 * constructor and only read through getters. The list is a raw List, so its element type is not
 * checked.
 */
package pl.minerex.aktywna.models;

import java.util.List;

public class PushNotificationResponseData {

	private List notifications;
	private PagingInfo paging;

	public List getNotifications() {
		return notifications;
	}

	public PagingInfo getPaging()
	{
		return paging;
	}

	public PushNotificationResponseData ( List notifications, PagingInfo paging)
	{
		this.notifications = notifications;
		this.paging = paging;

	}

}
