/*
 * Lets an Article travel inside an Android Parcel, using the Parceler library's identity map so
 * that an instance met twice in one pass is written once. write emits an int identity and then the
 * seven string fields, or only the identity when that instance was already written. read takes the
 * same values in the same order and rebuilds the Article, handing back an earlier instance when
 * the identity is already known. CREATOR and writeToParcel each start a fresh IdentityCollection,
 * so identities are shared only within one parcel pass.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Article$$Parcelable implements Parcelable, org.parceler.ParcelWrapper {
   private Article article$$0;
   public static final Creator<Article$$Parcelable> CREATOR = new Creator<Article$$Parcelable>() {
      @Override
      public Article$$Parcelable createFromParcel(Parcel parcel) {
         return new Article$$Parcelable(Article$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
      }

      @Override
      public Article$$Parcelable[] newArray(int size) {
         return new Article$$Parcelable[size];
      }
   };

   public static Article read(Parcel parcelIn, org.parceler.IdentityCollection identityMap) {
      int identity;
      Article article;
      // A known identity means this instance was already read in this pass and can be reused. A
      // reserved identity means the instance is still being built, so a reference back to it
      // cannot be resolved and reading stops with an exception.
      if (identityMap.containsKey(identity = parcelIn.readInt())) {
         if (identityMap.isReserved(identity)) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (Article)identityMap.get(identity);
         }
      } else {
         int reservedIdentity = identityMap.reserve();
         article = new Article();
         identityMap.put(reservedIdentity, article);
         // Fields must be read in exactly the order write emits them: date, adminId, link,
         // description, id, title, thumbnailUrl. Moving one on either side shifts every later
         // string into the wrong field.
         article.date = parcelIn.readString();
         article.adminId = parcelIn.readString();
         article.link = parcelIn.readString();
         article.description = parcelIn.readString();
         article.id = parcelIn.readString();
         article.title = parcelIn.readString();
         article.thumbnailUrl = parcelIn.readString();
         // Registering the finished object under the identity taken from the parcel lets later
         // back-references with that number return this instance.
         identityMap.put(identity, article);
         return article;
      }
   }

   public static void write(Article article, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
      int identity;
      // getKey gives -1 for an instance not yet written in this pass. Otherwise only its stored
      // identity goes out, and read resolves that number from its own map.
      if ((identity = identityMap.getKey(article)) != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(article));
         parcel.writeString(article.date);
         parcel.writeString(article.adminId);
         parcel.writeString(article.link);
         parcel.writeString(article.description);
         parcel.writeString(article.id);
         parcel.writeString(article.title);
         parcel.writeString(article.thumbnailUrl);
      }

   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A new IdentityCollection on every call means identities are never shared between two
      // separate writeToParcel calls.
      write(this.article$$0, parcel, flags, new org.parceler.IdentityCollection());
   }

   @Override
   public Article getParcel() {
      return this.article$$0;
   }

   public Article$$Parcelable(Article article$$2) {
      this.article$$0 = article$$2;
   }
}
