package pl.minerex.aktywna.models;

import org.parceler.Parcel;

/**
 * An entry of the portal_links list of a calendar event. The app reads none of its fields.
 */
@Parcel
public class PortalLink {
}
