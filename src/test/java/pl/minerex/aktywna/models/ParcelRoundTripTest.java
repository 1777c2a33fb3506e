/*
 * Checks that a list of ResearchQuestion objects survives Parceler wrapping and a full Parcel byte
 * round trip. It runs under AndroidHostRunner. The test builds two questions: the first holds
 * three answers, one of which is the same object twice, and the second has no answer list. After
 * the round trip it checks every field, object identity and the null list.
 */
package pl.minerex.aktywna.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import pl.minerex.aktywna.launcher.AndroidHostRunner;

/** Screens hand models to each other as Parcels.wrap in a Bundle: a list of questions, each with its answers, comes back whole. */
@RunWith(AndroidHostRunner.class)
public class ParcelRoundTripTest {

    @Test
    public void questionsWithAnswersSurviveParcel() {
        ResearchAnswer yes = answer(1, "Tak", 7);
        ResearchAnswer no = answer(2, "Nie", 7);
        ResearchQuestion first = new ResearchQuestion();
        first.id = 7;
        first.question = "Czy biegasz?";
        first.type = 2;
        first.marketResearchId = 3;
        first.answers = new ArrayList<>();
        first.answers.add(yes);
        first.answers.add(no);
        // The same object is added a second time so the round trip can be checked for keeping
        // identity.
        first.answers.add(yes);
        ResearchQuestion second = new ResearchQuestion();
        second.id = 8;
        second.question = "Uwagi";
        second.type = 1;
        second.marketResearchId = 3;
        ArrayList<ResearchQuestion> questions = new ArrayList<>();
        questions.add(first);
        questions.add(second);

        // The Parcel is marshalled to bytes and a fresh Parcel is built from them, so the data
        // really is serialized and not just read back from the same Parcel.
        Parcel out = Parcel.obtain();
        out.writeParcelable(Parcels.wrap(questions), 0);
        byte[] bytes = out.marshall();
        out.recycle();
        Parcel in = Parcel.obtain();
        in.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it is reset to 0 before
        // reading.
        in.setDataPosition(0);
        // The class loader is passed so readParcelable can find the Parcelable wrapper class that
        // Parcels.wrap produced.
        Parcelable read = in.readParcelable(ParcelRoundTripTest.class.getClassLoader());
        in.recycle();
        ArrayList<ResearchQuestion> back = Parcels.unwrap(read);

        assertEquals(2, back.size());
        ResearchQuestion q = back.get(0);
        assertEquals(7, q.id);
        assertEquals("Czy biegasz?", q.question);
        assertEquals(2, q.type);
        assertEquals(3, q.marketResearchId);
        assertEquals(3, q.answers.size());
        assertEquals(1, q.answers.get(0).id);
        assertEquals("Tak", q.answers.get(0).text);
        // The helper derives img from the id, so answer 1 gives "img/1.png". The type of 5 below
        // is fixed in the helper too.
        assertEquals("img/1.png", q.answers.get(0).img);
        assertEquals(5, q.answers.get(0).type);
        assertEquals(7, q.answers.get(0).marketResearchQuestionId);
        assertEquals("Nie", q.answers.get(1).text);
        // The same answer twice in one question comes back as one object.
        assertSame(q.answers.get(0), q.answers.get(2));
        assertEquals(8, back.get(1).id);
        assertEquals("Uwagi", back.get(1).question);
        // The second question's answers were never set, and they come back as null, not as an
        // empty list.
        assertNull(back.get(1).answers);
    }

    /**
     * Every answer built here gets type 5 and an img of "img/<id>.png". Only id, text and question
     * id vary.
     */
    private static ResearchAnswer answer(int id, String text, int questionId) {
        ResearchAnswer answer = new ResearchAnswer();
        answer.id = id;
        answer.text = text;
        answer.img = "img/" + id + ".png";
        answer.type = 5;
        answer.marketResearchQuestionId = questionId;
        return answer;
    }
}
