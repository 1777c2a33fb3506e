/*
 * Wraps a PollQuestion so Android can pass it in a Parcel. `write` flattens the fields in a fixed
 * order, and `read` rebuilds them in the same order. Both share an IdentityCollection that maps
 * each instance to an integer key. An instance that was already written is sent as its key alone,
 * and reading that key returns the same object. CREATOR is the entry point for reading, and
 * writeToParcel is the entry point for writing.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PollQuestion$$Parcelable
    implements Parcelable, ParcelWrapper
{

  /**
   * The wrapped question, returned by getParcel and written by writeToParcel.
   */
  private PollQuestion pollQuestion;

  /**
   * Android uses CREATOR to rebuild the wrapper from a Parcel; each parcel is read with its own
   * new IdentityCollection.
   */
  public static final Parcelable.Creator<PollQuestion$$Parcelable> CREATOR = new Parcelable.Creator<PollQuestion$$Parcelable>() {


    public PollQuestion$$Parcelable createFromParcel(Parcel parcel) {
      return new PollQuestion$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public PollQuestion$$Parcelable[] newArray(int size) {
      return new PollQuestion$$Parcelable[size] ;
    }

  }
  ;

  /**
   * Reads the identity key first, then either returns an object already built for that key or
   * builds a new one from the fields that follow.
   */
  public static PollQuestion read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is known but still only reserved is taken as an instance loop, and reading
      // stops with a ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")));
      }
      return (PollQuestion) identityMap.get(identity);
    }
    // The new instance is registered under a reserved key before its fields are read.
    int intent = identityMap.reserve();
    PollQuestion pollQuestion0 = new PollQuestion( );
    identityMap.put(intent, pollQuestion0);
    // The fields must be read in exactly the order write uses: pollId, answers, id, message,
    // questionType.
    pollQuestion0.pollId = parcel.readString();
    List<String> answers;
    // A negative size means the list was null; otherwise exactly that many strings follow. For
    // example, -1 gives null, 0 gives an empty list, and 2 is followed by two strings.
    int answersSize = parcel.readInt();
    if (answersSize < 0) {
      answers = null;
    } else {
      ArrayList<String> answersList = new ArrayList<String>(answersSize);
      for (int i = 0; i < answersSize; i++) {
        String answer = parcel.readString();
        answersList .add(answer);
      }
      answers  = answersList;
    }
    pollQuestion0.answers  = answers;
    pollQuestion0.id = parcel.readString();
    pollQuestion0.message = parcel.readString();
    pollQuestion0.questionType = parcel.readString();
    // Stores the finished object under the key read from the parcel, so later references to that
    // key resolve to this instance.
    identityMap.put(identity, pollQuestion0);
    return pollQuestion0;
  }

  /**
   * getKey returns -1 for an object not yet in identityMap. In that case put assigns a new key,
   * which is written before the fields; otherwise only the existing key is written.
   */
  public static void write(PollQuestion pollQuestion, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(pollQuestion);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(pollQuestion));
      parcel.writeString(pollQuestion.pollId);
      // Encodes a null list as -1 and a non-null list as its size followed by each element. For
      // example, ["a","b"] writes 2, "a", "b".
      if (pollQuestion.answers == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(pollQuestion.answers.size());
        java.util.Iterator answersIterator = pollQuestion.answers.iterator();
        while (answersIterator.hasNext()) {
          parcel.writeString((String)answersIterator.next());
        }
      }
      parcel.writeString(pollQuestion.id);
      parcel.writeString(pollQuestion.message);
      parcel.writeString(pollQuestion.questionType);
    }
  }

  @Override
  public PollQuestion getParcel() {
    return pollQuestion;
  }


  public PollQuestion$$Parcelable(PollQuestion pollQuestion) {
    this.pollQuestion = pollQuestion;
  }

  /**
   * Returns 0 because the parcel holds only ints and strings, with no special objects.
   */
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // Each call starts with a new IdentityCollection, so instances are only shared within one top-level write.
    write(pollQuestion, parcel, flags, new IdentityCollection() );
  }

}
