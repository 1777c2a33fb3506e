/*
 * Carries an OnboardingPage across an Android Parcel as an identity int followed by description,
 * title and resIcon. The Parcelable entry points build a fresh IdentityCollection and delegate to
 * the static write and read. These share identities, so a repeated reference is stored once and
 * restored as the same instance.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class OnboardingPage$$Parcelable
    implements Parcelable, ParcelWrapper<OnboardingPage> {

  private OnboardingPage onboardingPage$$0;

  public static final Parcelable.Creator<OnboardingPage$$Parcelable> CREATOR = new Creator<OnboardingPage$$Parcelable>() {
    public OnboardingPage$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new OnboardingPage$$Parcelable(
          read(parcel$$2, new IdentityCollection()));
    }

    public OnboardingPage$$Parcelable[] newArray(int size) {
      return new OnboardingPage$$Parcelable[size];
    }
  };

  public OnboardingPage$$Parcelable(OnboardingPage onboardingPage$$2) {
    onboardingPage$$0 = onboardingPage$$2;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(onboardingPage$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * A known object writes only its identity. A new one is registered with put and followed by its
   * fields, strings first and resIcon last, which is the order read expects.
   */
  public static void write(OnboardingPage onboardingPage$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
    int identity$$0 = identitySet$$0.getKey(onboardingPage$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identitySet$$0.put(onboardingPage$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeString(onboardingPage$$1.description);
      parcel$$1.writeString(onboardingPage$$1.title);
      parcel$$1.writeInt(onboardingPage$$1.resIcon);
    }
  }

  /**
   * A new page is registered under a reserved key before its fields are filled, then under the
   * identity read from the parcel. If that identity is still reserved, an exception ends the read.
   */
  public static OnboardingPage read(Parcel parcel$$2, IdentityCollection identitySet$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identitySet$$1.containsKey(identity$$1)) {
      if (identitySet$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OnboardingPage)identitySet$$1.get(identity$$1);
    }
    int key$$2 = identitySet$$1.reserve();
    OnboardingPage onboardingPage$$4 = new OnboardingPage();
    identitySet$$1.put(key$$2,onboardingPage$$4);
    onboardingPage$$4.description = parcel$$2.readString();
    onboardingPage$$4.title = parcel$$2.readString();
    onboardingPage$$4.resIcon = parcel$$2.readInt();
    identitySet$$1.put(identity$$1,onboardingPage$$4);
    return onboardingPage$$4;
  }

  @Override
  public OnboardingPage getParcel() {
    return onboardingPage$$0;
  }

}
