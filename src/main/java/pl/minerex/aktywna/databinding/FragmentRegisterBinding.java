package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.minerex.aktywna.R;

import views.ViewLookup;

/**
 * Binding for layout R.layout.fragment_register
 */
public final class FragmentRegisterBinding {
    /**
     * The root is the view handed to bind, cast to RelativeLayout. It stays private and is
     * reachable only through getRoot, while every child view is a public final field.
     */
    private final RelativeLayout root;

    /**
     * Fields are grouped by widget type and ordered by name within a group. This is neither the
     * layout position nor the lookup order in bind.
     */
    public final Button firstButton;
    public final Button fifthButton;
    public final Button fourthButton;
    public final Button seventhButton;
    public final Button secondButton;
    public final Button sixthButton;
    public final Button thirdButton;

    public final CheckBox firstCheckBox;
    public final CheckBox fourthCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;

    public final EditText eighthEditText;
    public final EditText fifthEditText;
    public final EditText firstEditText;
    public final EditText fourthEditText;
    public final EditText ninthEditText;
    public final EditText secondEditText;
    public final EditText seventhEditText;
    public final EditText sixthEditText;
    public final EditText thirdEditText;

    /**
     * The cast in bind needs the element under this ID to be a CircleImageView or a subclass. A
     * plain ImageView there would throw ClassCastException rather than the missing-view message.
     */
    public final CircleImageView avatarImage;

    public final ImageView imageView;

    public final LinearLayout firstLayout;
    public final LinearLayout lastLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout topLayout;

    public final RecyclerView recyclerView;

    public final RelativeLayout containerLayout;

    public final TextView eighthTextView;
    public final TextView eleventhTextView;
    public final TextView fifthTextView;
    public final TextView firstTextView;
    public final TextView fourthTextView;
    public final TextView ninthTextView;
    public final TextView secondTextView;
    public final TextView seventhTextView;
    public final TextView sixthTextView;
    public final TextView tenthTextView;
    public final TextView thirdTextView;

    /**
     * Arguments are positional and many neighbours share a type. Swapping two Buttons, EditTexts
     * or TextViews in the call from bind still compiles but wires the wrong widget to a field, so
     * keep that call in step with this list.
     */
    private FragmentRegisterBinding(RelativeLayout root, Button firstButton,
            Button fifthButton, Button fourthButton,
            Button seventhButton, Button secondButton,
            Button sixthButton, Button thirdButton,
            CheckBox firstCheckBox, CheckBox fourthCheckBox,
            CheckBox secondCheckBox, CheckBox thirdCheckBox,
            EditText eighthEditText, EditText fifthEditText,
            EditText firstEditText, EditText fourthEditText,
            EditText ninthEditText, EditText secondEditText,
            EditText seventhEditText, EditText sixthEditText,
            EditText thirdEditText, CircleImageView avatarImage,
            ImageView imageView, LinearLayout firstLayout,
            LinearLayout lastLayout, LinearLayout secondLayout,
            LinearLayout topLayout, RecyclerView recyclerView,
            RelativeLayout containerLayout, TextView eighthTextView,
            TextView eleventhTextView, TextView fifthTextView,
            TextView firstTextView, TextView fourthTextView,
            TextView ninthTextView, TextView secondTextView,
            TextView seventhTextView, TextView sixthTextView,
            TextView tenthTextView, TextView thirdTextView) {
        this.root = root;
        this.firstButton = firstButton;
        this.fifthButton = fifthButton;
        this.fourthButton = fourthButton;
        this.seventhButton = seventhButton;
        this.secondButton = secondButton;
        this.sixthButton = sixthButton;
        this.thirdButton = thirdButton;
        this.firstCheckBox = firstCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.eighthEditText = eighthEditText;
        this.fifthEditText = fifthEditText;
        this.firstEditText = firstEditText;
        this.fourthEditText = fourthEditText;
        this.ninthEditText = ninthEditText;
        this.secondEditText = secondEditText;
        this.seventhEditText = seventhEditText;
        this.sixthEditText = sixthEditText;
        this.thirdEditText = thirdEditText;
        this.avatarImage = avatarImage;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.lastLayout = lastLayout;
        this.secondLayout = secondLayout;
        this.topLayout = topLayout;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.eighthTextView = eighthTextView;
        this.eleventhTextView = eleventhTextView;
        this.fifthTextView = fifthTextView;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.ninthTextView = ninthTextView;
        this.secondTextView = secondTextView;
        this.seventhTextView = seventhTextView;
        this.sixthTextView = sixthTextView;
        this.tenthTextView = tenthTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Returns the same view that was passed to bind, whether or not inflate attached it to a
     * parent.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Passing parent with attachToRoot false lets the parent supply layout params for the root
        // without attaching it. The root is then added by hand only when asked. With attachToRoot
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated hierarchy, and every listed view is required. The first lookup
     * that returns null ends the labeled block, so the method throws instead of returning a
     * binding with null fields.
     */
    public static FragmentRegisterBinding bind(View rootView) {
        // Required views are looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // id is assigned before each lookup so that after a break it still holds the ID that
            // failed. Moving an assignment below its lookup would report the previous view's name
            // instead.
            id = 2131296347;
            // Lookups run in ascending ID order, which is why topLayout comes first here yet near
            // the end of the constructor call. The order only decides which view is reported when
            // several are absent. A view found under an ID but of another class fails at its cast
            // with ClassCastException.
            LinearLayout topLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, 2131296347);
            if (topLayout == null) {
                break missingId;
            }
            id = 2131296394;
            Button firstButton = (Button) ViewLookup.findChildViewById(rootView, 2131296394);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131296399;
            Button fifthButton = (Button) ViewLookup.findChildViewById(rootView, 2131296399);
            if (fifthButton == null) {
                break missingId;
            }
            id = 2131296402;
            Button fourthButton = (Button) ViewLookup.findChildViewById(rootView, 2131296402);
            if (fourthButton == null) {
                break missingId;
            }
            id = 2131296413;
            Button seventhButton = (Button) ViewLookup.findChildViewById(rootView, 2131296413);
            if (seventhButton == null) {
                break missingId;
            }
            id = 2131296418;
            Button secondButton = (Button) ViewLookup.findChildViewById(rootView, 2131296418);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131296425;
            Button sixthButton = (Button) ViewLookup.findChildViewById(rootView, 2131296425);
            if (sixthButton == null) {
                break missingId;
            }
            id = 2131296441;
            Button thirdButton = (Button) ViewLookup.findChildViewById(rootView, 2131296441);
            if (thirdButton == null) {
                break missingId;
            }
            id = 2131296504;
            CheckBox firstCheckBox = (CheckBox) ViewLookup.findChildViewById(rootView, 2131296504);
            if (firstCheckBox == null) {
                break missingId;
            }
            id = 2131296511;
            CheckBox fourthCheckBox = (CheckBox) ViewLookup.findChildViewById(rootView, 2131296511);
            if (fourthCheckBox == null) {
                break missingId;
            }
            id = 2131296512;
            CheckBox secondCheckBox = (CheckBox) ViewLookup.findChildViewById(rootView, 2131296512);
            if (secondCheckBox == null) {
                break missingId;
            }
            id = 2131296515;
            CheckBox thirdCheckBox = (CheckBox) ViewLookup.findChildViewById(rootView, 2131296515);
            if (thirdCheckBox == null) {
                break missingId;
            }
            id = 2131296623;
            EditText eighthEditText = (EditText) ViewLookup.findChildViewById(rootView, 2131296623);
            if (eighthEditText == null) {
                break missingId;
            }
            id = 2131296625;
            EditText fifthEditText = (EditText) ViewLookup.findChildViewById(rootView, 2131296625);
            if (fifthEditText == null) {
                break missingId;
            }
            id = 2131296628;
            EditText firstEditText = (EditText) ViewLookup.findChildViewById(rootView, 2131296628);
            if (firstEditText == null) {
                break missingId;
            }
            id = 2131296629;
            EditText fourthEditText = (EditText) ViewLookup.findChildViewById(rootView, 2131296629);
            if (fourthEditText == null) {
                break missingId;
            }
            id = 2131296631;
            EditText ninthEditText = (EditText) ViewLookup.findChildViewById(rootView, 2131296631);
            if (ninthEditText == null) {
                break missingId;
            }
            id = 2131296632;
            EditText secondEditText = (EditText) ViewLookup.findChildViewById(rootView, 2131296632);
            if (secondEditText == null) {
                break missingId;
            }
            id = 2131296635;
            EditText seventhEditText = (EditText) ViewLookup.findChildViewById(rootView, 2131296635);
            if (seventhEditText == null) {
                break missingId;
            }
            id = 2131296637;
            EditText sixthEditText = (EditText) ViewLookup.findChildViewById(rootView, 2131296637);
            if (sixthEditText == null) {
                break missingId;
            }
            id = 2131296643;
            EditText thirdEditText = (EditText) ViewLookup.findChildViewById(rootView, 2131296643);
            if (thirdEditText == null) {
                break missingId;
            }
            id = 2131296765;
            ImageView imageView = (ImageView) ViewLookup.findChildViewById(rootView, 2131296765);
            if (imageView == null) {
                break missingId;
            }
            id = 2131296782;
            CircleImageView avatarImage = (CircleImageView) ViewLookup.findChildViewById(rootView, 2131296782);
            if (avatarImage == null) {
                break missingId;
            }
            id = 2131297006;
            RelativeLayout containerLayout = (RelativeLayout) ViewLookup.findChildViewById(rootView, 2131297006);
            if (containerLayout == null) {
                break missingId;
            }
            id = 2131297036;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, 2131297036);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131297037;
            LinearLayout firstLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, 2131297037);
            if (firstLayout == null) {
                break missingId;
            }
            id = 2131297038;
            LinearLayout secondLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, 2131297038);
            if (secondLayout == null) {
                break missingId;
            }
            id = 2131297208;
            TextView firstTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297208);
            if (firstTextView == null) {
                break missingId;
            }
            id = 2131297209;
            TextView secondTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297209);
            if (secondTextView == null) {
                break missingId;
            }
            id = 2131297221;
            TextView thirdTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297221);
            if (thirdTextView == null) {
                break missingId;
            }
            id = 2131297256;
            TextView fourthTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297256);
            if (fourthTextView == null) {
                break missingId;
            }
            id = 2131297273;
            TextView fifthTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297273);
            if (fifthTextView == null) {
                break missingId;
            }
            id = 2131297333;
            TextView sixthTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297333);
            if (sixthTextView == null) {
                break missingId;
            }
            id = 2131297342;
            TextView seventhTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297342);
            if (seventhTextView == null) {
                break missingId;
            }
            id = 2131297343;
            TextView eighthTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297343);
            if (eighthTextView == null) {
                break missingId;
            }
            id = 2131297352;
            TextView ninthTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297352);
            if (ninthTextView == null) {
                break missingId;
            }
            id = 2131297381;
            TextView tenthTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297381);
            if (tenthTextView == null) {
                break missingId;
            }
            id = 2131297382;
            TextView eleventhTextView = (TextView) ViewLookup.findChildViewById(rootView, 2131297382);
            if (eleventhTextView == null) {
                break missingId;
            }
            id = 2131297398;
            LinearLayout lastLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, 2131297398);
            if (lastLayout == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list, not the lookup order
            // above. The root cast runs only after every child was found, and it throws
            // ClassCastException if the top element is not a RelativeLayout.
            return new FragmentRegisterBinding((RelativeLayout) rootView, firstButton, fifthButton,
                    fourthButton, seventhButton, secondButton, sixthButton, thirdButton,
                    firstCheckBox, fourthCheckBox, secondCheckBox, thirdCheckBox, eighthEditText,
                    fifthEditText, firstEditText, fourthEditText, ninthEditText, secondEditText,
                    seventhEditText, sixthEditText, thirdEditText, avatarImage, imageView,
                    firstLayout, lastLayout, secondLayout, topLayout, recyclerView, containerLayout,
                    eighthTextView, eleventhTextView, fifthTextView, firstTextView, fourthTextView,
                    ninthTextView, secondTextView, seventhTextView, sixthTextView, tenthTextView,
                    thirdTextView);
        }
        // This line is reached only through a break, so id always holds the failed ID.
        // getResourceName throws Resources.NotFoundException if the ID is unknown to these
        // resources, and that exception would replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name in the form package:type/entry. That makes
        // the failing element identifiable without looking up the numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
