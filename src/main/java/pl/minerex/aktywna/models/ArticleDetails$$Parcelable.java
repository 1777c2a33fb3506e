/*
 * Carries an ArticleDetails through an Android Parcel with Parceler's identity scheme. Each write
 * emits an int identity, then six strings in a fixed order, unless the same object was already
 * written in this pass, in which case only its identity is sent. read consumes the same sequence,
 * so the two methods must list the fields identically. Every CREATOR read and every writeToParcel
 * call begins with a new IdentityCollection.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleDetails$$Parcelable implements Parcelable, org.parceler.ParcelWrapper {
   private ArticleDetails articleDetails$$0;
   public static final Creator<ArticleDetails$$Parcelable> CREATOR = new Creator<ArticleDetails$$Parcelable>() {
      @Override
      public ArticleDetails$$Parcelable createFromParcel(Parcel parcel) {
         return new ArticleDetails$$Parcelable(ArticleDetails$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
      }

      @Override
      public ArticleDetails$$Parcelable[] newArray(int size) {
         return new ArticleDetails$$Parcelable[size];
      }
   };

   public static ArticleDetails read(Parcel parcelIn, org.parceler.IdentityCollection identityMap) {
      int identity;
      ArticleDetails articleDetails;
      // A repeated identity returns the instance already built in this pass. If that identity is
      // only reserved, the object is still mid-construction, and the read aborts with
      // ParcelerRuntimeException.
      if (identityMap.containsKey(identity = parcelIn.readInt())) {
         if (identityMap.isReserved(identity)) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (ArticleDetails)identityMap.get(identity);
         }
      } else {
         int reservedIdentity = identityMap.reserve();
         articleDetails = new ArticleDetails();
         identityMap.put(reservedIdentity, articleDetails);
         // The order imageUrl, adminId, link, id, text, title mirrors write. Because every value
         // is a string, a mismatch would not fail; it would silently put values into the wrong
         // fields.
         articleDetails.imageUrl = parcelIn.readString();
         articleDetails.adminId = parcelIn.readString();
         articleDetails.link = parcelIn.readString();
         articleDetails.id = parcelIn.readString();
         articleDetails.text = parcelIn.readString();
         articleDetails.title = parcelIn.readString();
         // The object is stored under the parcel's identity only after all its fields are filled,
         // so later references to that number get the complete instance.
         identityMap.put(identity, articleDetails);
         return articleDetails;
      }
   }

   public static void write(ArticleDetails articleDetails, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
      int identity;
      // -1 marks an object not yet seen. For an object already seen, writing just its key keeps a
      // shared instance as one object after unparcelling.
      if ((identity = identityMap.getKey(articleDetails)) != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(articleDetails));
         parcel.writeString(articleDetails.imageUrl);
         parcel.writeString(articleDetails.adminId);
         parcel.writeString(articleDetails.link);
         parcel.writeString(articleDetails.id);
         parcel.writeString(articleDetails.text);
         parcel.writeString(articleDetails.title);
      }

   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Each call starts with an empty IdentityCollection, so the first write of articleDetails$$0
      // always emits its full field list.
      write(this.articleDetails$$0, parcel, flags, new org.parceler.IdentityCollection());
   }

   @Override
   public ArticleDetails getParcel() {
      return this.articleDetails$$0;
   }

   public ArticleDetails$$Parcelable(ArticleDetails articleDetails$$2) {
      this.articleDetails$$0 = articleDetails$$2;
   }
}
