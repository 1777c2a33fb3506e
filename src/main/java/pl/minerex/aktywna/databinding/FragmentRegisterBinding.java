/*
 * Wraps the inflated fragment_register layout as a set of typed view references. inflate builds
 * the view tree and passes its root to bind. bind finds each required child by resource ID and
 * stops at the first one that is missing. On success, the private constructor stores every child
 * in a public final field, and getRoot exposes the RelativeLayout root. A binding is built only
 * when all lookups succeed, so no field is ever null, and each instance stays tied to the one view
 * tree it was made from.
 */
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

import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout R.layout.fragment_register
 */
public final class FragmentRegisterBinding {
    /**
     * The layout's outermost view. bind casts rootView to RelativeLayout, so the layout's
     * top-level element must be of that class or binding fails.
     */
    private final RelativeLayout root;

    /**
     * Button fields are paired with constructor parameters by position, not by name. For example,
     * firstGenderButton receives the parameter called fifthButton, loginButton receives
     * fourthButton and changePasswordButton receives seventhButton.
     */
    public final Button firstButton;
    public final Button firstGenderButton;
    public final Button loginButton;
    public final Button changePasswordButton;
    public final Button secondGenderButton;
    public final Button deleteAccountButton;
    public final Button thirdButton;

    /**
     * Check boxes are also paired by position: publicProfileCheckBox receives fourthCheckBox,
     * secondConsentCheckBox receives secondCheckBox and showLocationCheckBox receives
     * thirdCheckBox.
     */
    public final CheckBox firstConsentCheckBox;
    public final CheckBox publicProfileCheckBox;
    public final CheckBox secondConsentCheckBox;
    public final CheckBox showLocationCheckBox;

    /**
     * Positional pairing again: lastNameEditText comes from eighthEditText, passwordEditText from
     * ninthEditText and heightEditText from sixthEditText. The field order here differs from the
     * order in which bind looks the views up.
     */
    public final EditText lastNameEditText;
    public final EditText birthDateEditText;
    public final EditText firstNameEditText;
    public final EditText loginEditText;
    public final EditText passwordEditText;
    public final EditText repeatPasswordEditText;
    public final EditText emailEditText;
    public final EditText heightEditText;
    public final EditText weightEditText;

    /**
     * Typed as the third-party CircleImageView, so the layout element behind this ID must be that
     * class or a subclass, or the cast in bind fails.
     */
    public final CircleImageView photoImageView;

    public final ImageView imageView;

    /**
     * firstConsentRow and secondConsentRow receive the parameters firstLayout and secondLayout.
     * topLayout and lastLayout keep their parameter names.
     */
    public final LinearLayout firstConsentRow;
    public final LinearLayout lastLayout;
    public final LinearLayout secondConsentRow;
    public final LinearLayout topLayout;

    /**
     * Receives the parameter recyclerView. It is found under the same numeric ID that the other
     * recycler-holding bindings in this package use.
     */
    public final RecyclerView sportsRecyclerView;

    /**
     * A RelativeLayout child found by ID. It is a different view from root, which is the top-level
     * element itself.
     */
    public final RelativeLayout userNumberLayout;

    /**
     * cityTextView is filled from the parameter eighthTextView. The other text fields keep their
     * ordinal names.
     */
    public final TextView cityTextView;
    public final TextView eleventhTextView;
    public final TextView fifthTextView;
    public final TextView firstConsentTextView;
    public final TextView fourthTextView;
    public final TextView ninthTextView;
    public final TextView secondConsentTextView;
    public final TextView seventhTextView;
    public final TextView sixthTextView;
    public final TextView tenthTextView;
    public final TextView thirdTextView;

    /**
     * Called only from bind, after every lookup has succeeded, so no argument is null. Many
     * parameters share a type, so swapping two arguments of the same type still compiles and
     * silently wires the wrong views. This parameter list and the argument list in bind must be
     * changed together.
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
        this.firstGenderButton = fifthButton;
        this.loginButton = fourthButton;
        this.changePasswordButton = seventhButton;
        this.secondGenderButton = secondButton;
        this.deleteAccountButton = sixthButton;
        this.thirdButton = thirdButton;
        this.firstConsentCheckBox = firstCheckBox;
        this.publicProfileCheckBox = fourthCheckBox;
        this.secondConsentCheckBox = secondCheckBox;
        this.showLocationCheckBox = thirdCheckBox;
        this.lastNameEditText = eighthEditText;
        this.birthDateEditText = fifthEditText;
        this.firstNameEditText = firstEditText;
        this.loginEditText = fourthEditText;
        this.passwordEditText = ninthEditText;
        this.repeatPasswordEditText = secondEditText;
        this.emailEditText = seventhEditText;
        this.heightEditText = sixthEditText;
        this.weightEditText = thirdEditText;
        this.photoImageView = avatarImage;
        this.imageView = imageView;
        this.firstConsentRow = firstLayout;
        this.lastLayout = lastLayout;
        this.secondConsentRow = secondLayout;
        this.topLayout = topLayout;
        this.sportsRecyclerView = recyclerView;
        this.userNumberLayout = containerLayout;
        this.cityTextView = eighthTextView;
        this.eleventhTextView = eleventhTextView;
        this.fifthTextView = fifthTextView;
        this.firstConsentTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.ninthTextView = ninthTextView;
        this.secondConsentTextView = secondTextView;
        this.seventhTextView = seventhTextView;
        this.sixthTextView = sixthTextView;
        this.tenthTextView = tenthTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Returns the same object that bind received as rootView, already cast to RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * attachToRoot is not passed through to the inflater. The layout is always inflated unattached
     * and then added by hand, so bind always receives the layout's own root rather than parent.
     * When attachToRoot is true, parent must be non-null because addView is called on it.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Passing parent with false still lets the inflater build the root's layout params from
        // parent's type, without adding the view to it.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToRoot) {
            // The view is attached before bind runs, so if bind then throws, the inflated tree is
            // left inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in ascending numeric ID order, which is neither field order nor
     * constructor order. The error therefore names the first missing view in that order. A view
     * that is found but has a different class fails its cast with ClassCastException instead of
     * the missing-view error.
     */
    public static FragmentRegisterBinding bind(View rootView) {
        // Required views are looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Labelled block. Every failed lookup breaks out of it and skips the return, so control
        // reaches the code after the block only when some view was not found.
        missingId:
        {
            // id is set before each lookup so that a break leaves it holding the ID that failed.
            // For example, if the Button lookup right after this one returns null, id already
            // holds 2131296394, and that ID is the one reported.
            id = 2131296347;
            // findChildViewById searches rootView's descendants and returns null when no view
            // carries the ID.
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296347);
            if (topLayout == null) {
                break missingId;
            }
            id = 2131296394;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, 2131296394);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131296399;
            Button fifthButton = (Button) ViewBindings.findChildViewById(rootView, 2131296399);
            if (fifthButton == null) {
                break missingId;
            }
            id = 2131296402;
            Button fourthButton = (Button) ViewBindings.findChildViewById(rootView, 2131296402);
            if (fourthButton == null) {
                break missingId;
            }
            id = 2131296413;
            Button seventhButton = (Button) ViewBindings.findChildViewById(rootView, 2131296413);
            if (seventhButton == null) {
                break missingId;
            }
            id = 2131296418;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, 2131296418);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131296425;
            Button sixthButton = (Button) ViewBindings.findChildViewById(rootView, 2131296425);
            if (sixthButton == null) {
                break missingId;
            }
            id = 2131296441;
            Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, 2131296441);
            if (thirdButton == null) {
                break missingId;
            }
            id = 2131296504;
            CheckBox firstCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131296504);
            if (firstCheckBox == null) {
                break missingId;
            }
            id = 2131296511;
            CheckBox fourthCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131296511);
            if (fourthCheckBox == null) {
                break missingId;
            }
            id = 2131296512;
            CheckBox secondCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131296512);
            if (secondCheckBox == null) {
                break missingId;
            }
            id = 2131296515;
            CheckBox thirdCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131296515);
            if (thirdCheckBox == null) {
                break missingId;
            }
            id = 2131296623;
            EditText eighthEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131296623);
            if (eighthEditText == null) {
                break missingId;
            }
            id = 2131296625;
            EditText fifthEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131296625);
            if (fifthEditText == null) {
                break missingId;
            }
            id = 2131296628;
            EditText firstEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131296628);
            if (firstEditText == null) {
                break missingId;
            }
            id = 2131296629;
            EditText fourthEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131296629);
            if (fourthEditText == null) {
                break missingId;
            }
            id = 2131296631;
            EditText ninthEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131296631);
            if (ninthEditText == null) {
                break missingId;
            }
            id = 2131296632;
            EditText secondEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131296632);
            if (secondEditText == null) {
                break missingId;
            }
            id = 2131296635;
            EditText seventhEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131296635);
            if (seventhEditText == null) {
                break missingId;
            }
            id = 2131296637;
            EditText sixthEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131296637);
            if (sixthEditText == null) {
                break missingId;
            }
            id = 2131296643;
            EditText thirdEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131296643);
            if (thirdEditText == null) {
                break missingId;
            }
            // The plain ImageView is looked up before the CircleImageView only because its ID is
            // lower. This ordering has no effect on the constructor, which takes avatarImage
            // first.
            id = 2131296765;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296765);
            if (imageView == null) {
                break missingId;
            }
            id = 2131296782;
            CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, 2131296782);
            if (avatarImage == null) {
                break missingId;
            }
            // Stored as userNumberLayout. It is a nested RelativeLayout, separate from the root
            // cast further down.
            id = 2131297006;
            RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297006);
            if (containerLayout == null) {
                break missingId;
            }
            id = 2131297036;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297036);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131297037;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297037);
            if (firstLayout == null) {
                break missingId;
            }
            id = 2131297038;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297038);
            if (secondLayout == null) {
                break missingId;
            }
            id = 2131297208;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297208);
            if (firstTextView == null) {
                break missingId;
            }
            id = 2131297209;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297209);
            if (secondTextView == null) {
                break missingId;
            }
            id = 2131297221;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297221);
            if (thirdTextView == null) {
                break missingId;
            }
            id = 2131297256;
            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297256);
            if (fourthTextView == null) {
                break missingId;
            }
            id = 2131297273;
            TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297273);
            if (fifthTextView == null) {
                break missingId;
            }
            id = 2131297333;
            TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297333);
            if (sixthTextView == null) {
                break missingId;
            }
            id = 2131297342;
            TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297342);
            if (seventhTextView == null) {
                break missingId;
            }
            id = 2131297343;
            TextView eighthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297343);
            if (eighthTextView == null) {
                break missingId;
            }
            id = 2131297352;
            TextView ninthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297352);
            if (ninthTextView == null) {
                break missingId;
            }
            id = 2131297381;
            TextView tenthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297381);
            if (tenthTextView == null) {
                break missingId;
            }
            id = 2131297382;
            TextView eleventhTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131297382);
            if (eleventhTextView == null) {
                break missingId;
            }
            // The last check. The constructor is reached only once this one also passes.
            id = 2131297398;
            LinearLayout lastLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297398);
            if (lastLayout == null) {
                break missingId;
            }

            // rootView is cast only here, after all children have been found. A root that is not a
            // RelativeLayout therefore fails with ClassCastException even when every child exists.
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
        // Reached only through a break, with id holding the failed ID. getResourceName turns it
        // into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, and no partially filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
