/*
 * Sends a BannerDetails through an Android Parcel with Parceler's identity map. write emits an
 * identity int followed by image, id and url. When the same instance has already been written in
 * the pass, write emits only its identity. read follows that order to rebuild the banner, or
 * returns the instance already registered under a known identity. CREATOR and writeToParcel each
 * use a new IdentityCollection.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerDetails$$Parcelable implements Parcelable, org.parceler.ParcelWrapper {
   private BannerDetails bannerDetails$$0;
   public static final Creator<BannerDetails$$Parcelable> CREATOR = new Creator<BannerDetails$$Parcelable>() {
      @Override
      public BannerDetails$$Parcelable createFromParcel(Parcel parcel) {
         return new BannerDetails$$Parcelable(BannerDetails$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
      }

      @Override
      public BannerDetails$$Parcelable[] newArray(int size) {
         return new BannerDetails$$Parcelable[size];
      }
   };

   public static BannerDetails read(Parcel parcelIn, org.parceler.IdentityCollection identityMap) {
      int identity;
      BannerDetails bannerDetails;
      // A previously seen identity yields the stored banner. A reserved one means the banner is
      // still being read, and deserialization stops with an exception.
      if (identityMap.containsKey(identity = parcelIn.readInt())) {
         if (identityMap.isReserved(identity)) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (BannerDetails)identityMap.get(identity);
         }
      } else {
         int reservedIdentity = identityMap.reserve();
         bannerDetails = new BannerDetails();
         identityMap.put(reservedIdentity, bannerDetails);
         // The read order image, id, url must equal the write order. All three are strings, so a
         // swap would go unnoticed and scramble the fields.
         bannerDetails.image = parcelIn.readString();
         bannerDetails.id = parcelIn.readString();
         bannerDetails.url = parcelIn.readString();
         // Only after its fields are set is the banner put under its parcel identity, so later
         // lookups get a complete object.
         identityMap.put(identity, bannerDetails);
         return bannerDetails;
      }
   }

   public static void write(BannerDetails bannerDetails, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
      int identity;
      // -1 from getKey means a first encounter. A repeat writes the key alone.
      if ((identity = identityMap.getKey(bannerDetails)) != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(bannerDetails));
         parcel.writeString(bannerDetails.image);
         parcel.writeString(bannerDetails.id);
         parcel.writeString(bannerDetails.url);
      }

   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Starting a new IdentityCollection here means identities only ever refer to objects within
      // this one parcel.
      write(this.bannerDetails$$0, parcel, flags, new org.parceler.IdentityCollection());
   }

   @Override
   public BannerDetails getParcel() {
      return this.bannerDetails$$0;
   }

   public BannerDetails$$Parcelable(BannerDetails bannerDetails$$2) {
      this.bannerDetails$$0 = bannerDetails$$2;
   }
}
