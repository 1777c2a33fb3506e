/*
 * Carries a CalendarEvent through an Android Parcel with Parceler's identity tracking. write emits
 * an identity, then six strings, then the portalLinks list as a count followed by each PortalLink,
 * then thumbnailUrl. If the event was already written in the pass, it emits only the identity.
 * read consumes the same sequence and delegates each list element to PortalLink$$Parcelable. Both
 * share one IdentityCollection across the event and its links, so a link that appears twice comes
 * back as one object. A new collection starts per CREATOR read and per writeToParcel call.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public class CalendarEvent$$Parcelable implements Parcelable, org.parceler.ParcelWrapper {
   private CalendarEvent calendarEvent$$0;
   public static final Creator<CalendarEvent$$Parcelable> CREATOR = new Creator<CalendarEvent$$Parcelable>() {
      @Override
      public CalendarEvent$$Parcelable createFromParcel(Parcel parcel) {
         return new CalendarEvent$$Parcelable(CalendarEvent$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
      }

      @Override
      public CalendarEvent$$Parcelable[] newArray(int size) {
         return new CalendarEvent$$Parcelable[size];
      }
   };

   public static CalendarEvent read(Parcel parcelIn, org.parceler.IdentityCollection identityMap) {
      int identity;
      CalendarEvent calendarEvent;
      // A known identity returns the event already rebuilt. A reserved one means a reference back
      // into this unfinished event, which cannot be resolved, so reading stops.
      if (identityMap.containsKey(identity = parcelIn.readInt())) {
         if (identityMap.isReserved(identity)) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (CalendarEvent)identityMap.get(identity);
         }
      } else {
         int reservedIdentity = identityMap.reserve();
         calendarEvent = new CalendarEvent();
         identityMap.put(reservedIdentity, calendarEvent);
         // The strings are read in write's order: date, link, description, showMode, id, title.
         // The list and then thumbnailUrl follow, and all of these must stay aligned with write.
         calendarEvent.date = parcelIn.readString();
         calendarEvent.link = parcelIn.readString();
         calendarEvent.description = parcelIn.readString();
         calendarEvent.showMode = parcelIn.readString();
         calendarEvent.id = parcelIn.readString();
         calendarEvent.title = parcelIn.readString();
         // The count tells a null list apart from an empty one. Write sends -1 for null and 0 for
         // an empty list, so [] comes back as an empty ArrayList while null stays null.
         int size = parcelIn.readInt();
         ArrayList<PortalLink> portalLinkArrayList = null;
         if (size >= 0) {
            portalLinkArrayList = new ArrayList(size);

            for(int i = 0; i < size; ++i) {
               // Each link is read with the same identityMap, so a link repeated in the list
               // resolves to the instance read earlier.
               portalLinkArrayList.add(PortalLink$$Parcelable.read(parcelIn, identityMap));
            }
         }

         calendarEvent.portalLinks = portalLinkArrayList;
         calendarEvent.thumbnailUrl = parcelIn.readString();
         // Storing the event under its parcel identity only after thumbnailUrl is read means
         // references to it always see a finished object.
         identityMap.put(identity, calendarEvent);
         return calendarEvent;
      }
   }

   public static void write(CalendarEvent calendarEvent, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
      int identity;
      // -1 marks a first encounter in this pass. Otherwise only the identity is sent.
      if ((identity = identityMap.getKey(calendarEvent)) != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(calendarEvent));
         parcel.writeString(calendarEvent.date);
         parcel.writeString(calendarEvent.link);
         parcel.writeString(calendarEvent.description);
         parcel.writeString(calendarEvent.showMode);
         parcel.writeString(calendarEvent.id);
         parcel.writeString(calendarEvent.title);
         // -1 stands for a null list, and read maps any negative count back to null.
         if (calendarEvent.portalLinks == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(calendarEvent.portalLinks.size());
            Iterator<PortalLink> iterator = calendarEvent.portalLinks.iterator();

            while(iterator.hasNext()) {
               PortalLink portalLink = iterator.next();
               // Sharing identityMap with the links lets a PortalLink that occurs twice be written
               // in full once and then by identity only.
               PortalLink$$Parcelable.write(portalLink, parcel, flags, identityMap);
            }
         }

         parcel.writeString(calendarEvent.thumbnailUrl);
      }

   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A new IdentityCollection per call keeps identities local to this parcel.
      write(this.calendarEvent$$0, parcel, flags, new org.parceler.IdentityCollection());
   }

   @Override
   public CalendarEvent getParcel() {
      return this.calendarEvent$$0;
   }

   public CalendarEvent$$Parcelable(CalendarEvent calendarEvent$$2) {
      this.calendarEvent$$0 = calendarEvent$$2;
   }
}
