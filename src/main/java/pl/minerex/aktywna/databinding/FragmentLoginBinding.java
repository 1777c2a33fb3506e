/*
 * Holds typed references to the eleven child views of the fragment_login layout and its
 * RelativeLayout root, so callers reach them without repeated lookups. inflate builds the view
 * tree from that layout, optionally adds it to a parent, and passes it to bind. bind finds each
 * required child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. All references are final and set only by the private constructor, which
 * only bind calls.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentLoginBinding {
  /**
   * The rootView passed to bind, cast to RelativeLayout; callers reach it only through getRoot.
   */
  private final RelativeLayout root;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final EditText firstEditText;

  public final EditText secondEditText;

  /**
   * Typed as plain View because bind looks up R.id.view without a cast, so any view class under
   * that id is accepted.
   */
  public final View view;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  /**
   * Private so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private FragmentLoginBinding(RelativeLayout root, Button firstButton,
      Button secondButton, Button thirdButton, EditText firstEditText,
      EditText secondEditText, View view, ImageView firstImageView,
      ImageView secondImageView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.view = view;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true; parent is still passed so
   * the root gets layout parameters from it, and addView then does the attaching. With
   * attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found by id and cast to its declared type, so a view of another class under the
   * right id makes the cast throw ClassCastException. The first id with no matching view ends the
   * search.
   */
  public static FragmentLoginBinding bind(View rootView) {
    // The id is set before each lookup so the first missing view can be reported.
    int id;
    // A break leaves this block with id still holding the failed lookup's id and skips the return;
    // only a run in which all eleven lookups succeed reaches the constructor.
    missingId: {
      id = R.id.first_button;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.first_edit_text;
      EditText firstEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      EditText secondEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.first_imageView;
      ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_imageView;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.first_textView;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_textView;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_textView;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentLoginBinding((RelativeLayout) rootView, firstButton, secondButton,
          thirdButton, firstEditText, secondEditText, view, firstImageView, secondImageView,
          firstTextView, secondTextView, thirdTextView);
    }
    // For example, if first_button and second_button are found but third_button is not, id still
    // equals R.id.third_button here, and getResourceName turns it into a name of the form
    // package:id/third_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
