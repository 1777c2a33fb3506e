/*
 * Shows one place's details. The place arrives in the arguments as a Parcels-wrapped ActivePlace
 * under "active_place". onViewCreated first blanks every text field and hides the labels, image
 * and both buttons. It then requests ActivePlaceDetails by the place's numeric id. On success,
 * refreshDetails fills the fields: each optional value and its label appear only when the value is
 * non-empty, the photo is loaded with Picasso, and the web and navigation buttons are shown only
 * once webpageUri or location has been set. The click listeners attached in onCreateView read
 * those two fields later, at click time.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;

import pl.minerex.aktywna.databinding.FragmentActivePlaceDetailsBinding;
import pl.minerex.aktywna.models.ActivePlace;
import pl.minerex.aktywna.models.ActivePlaceDetails;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class ActivePlaceDetailsFragment extends Fragment {

  /**
   * Set from the arguments in onViewCreated.
   */
  ActivePlace place;
  /**
   * Latest successful details response; refreshDetails reads every field from it.
   */
  ActivePlaceDetails details;
  /**
   * Assigned only by refreshDetails, and secondButton becomes visible only after that assignment.
   */
  Uri webpageUri;
  /**
   * Assigned only by refreshDetails from parsed coordinates; firstButton is shown only after that.
   */
  LatLng location;

  private FragmentActivePlaceDetailsBinding binding;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = FragmentActivePlaceDetailsBinding.inflate(inflater, container, false);
      RelativeLayout root = binding.getRoot();

      // second button
      binding.secondButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // startActivity throws when no installed app can handle the intent; the exception is
              // caught and printed, so the click does nothing.
              try {
                  Intent intent = new Intent(Intent.ACTION_VIEW, webpageUri);
                  startActivity(intent);
              } catch (Exception e) {
                  e.printStackTrace();
              }
          }
      });

      // first button
      binding.firstButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

              try {
                  // Example: latitude 50.0 and longitude 20.0 give the URI
                  // "google.navigation:q=50.0,20.0".
                  Uri gmmIntentUri =
                          Uri.parse("google.navigation:q=" + location.latitude + "," + location.longitude);

                  Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                  // Restricting the intent to the Google Maps package means startActivity throws
                  // when that app is missing; the catch below absorbs it.
                  mapIntent.setPackage("com.google.android.apps.maps");
                  startActivity(mapIntent);
              } catch (Exception e) {
                  e.printStackTrace();
              }
          }
      });

      return root;
  }

  @Override
  public void onDestroyView() {
      super.onDestroyView();
      binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // get place data
      Bundle bundle = getArguments();

      // Clears every field before the request, so the screen shows nothing until details arrive.
      // Values and labels are paired as textView1/2 (address), textView7/8 (phone), textView3/4
      // (email) and textView5/6 (opening hours); textView9 holds the title.
      binding.imageView.setVisibility(View.GONE);
      binding.textView9.setText("");
      binding.textView1.setText("");
      binding.textView7.setText("");
      binding.textView3.setText("");
      binding.textView5.setText("");

      binding.textView2.setVisibility(View.GONE);
      binding.textView8.setVisibility(View.GONE);
      binding.textView4.setVisibility(View.GONE);
      binding.textView6.setVisibility(View.GONE);

      binding.secondButton.setVisibility(View.GONE);
      binding.firstButton.setVisibility(View.GONE);

      // Without arguments nothing is requested, and the screen stays blank with both buttons
      // hidden.
      if (bundle != null) {
          place = (ActivePlace) Parcels.unwrap(bundle.getParcelable("active_place"));
          // load details
          Context c = getContext();
          if (c == null)
              return;
          // place.id is held as a string and converted with Integer.parseInt, so it must be a
          // decimal integer.
          RestSingleton.getInstance(c).api.getActivePlaceDetails(RestSingleton.getInstance(c).sessionId, Integer.parseInt(place.id)).enqueue(new Callback<GenericDataResponse<ActivePlaceDetails>>() {
              @Override
              public void onFailure(Call<GenericDataResponse<ActivePlaceDetails>> call, Throwable t) {
                  if (binding == null)
                      return;
                  // The progress bar is hidden whether the call fails or succeeds.
                  binding.progressBar.setVisibility(View.GONE);
                  t.printStackTrace();
              }

              @Override
              public void onResponse(Call<GenericDataResponse<ActivePlaceDetails>> call, Response<GenericDataResponse<ActivePlaceDetails>> r) {
                  if (binding == null)
                      return;
                  binding.progressBar.setVisibility(View.GONE);

                  GenericDataResponse<ActivePlaceDetails> response = r.body();
                  // A non-2xx status or an empty body leaves the blank fields as they are.
                  if (r.isSuccessful() && response != null) {
                      details = response.data;
                      refreshDetails();
                  }
              }
          });
      }
  }

  /**
   * Needs details to be set; it is called only after a successful response has assigned it.
   */
  private void refreshDetails() {
      if (binding == null)
          return;
      binding.textView9.setText(details.title);
      // A null or empty address hides both the value and its label, so no empty row is shown.
      if (details.address != null && !details.address.equals("")) {
          binding.textView1.setText(details.address);
          binding.textView1.setVisibility(View.VISIBLE);
          binding.textView2.setVisibility(View.VISIBLE);
      } else {
          binding.textView1.setText("");
          binding.textView1.setVisibility(View.GONE);
          binding.textView2.setVisibility(View.GONE);
      }

      if (details.phone != null && !details.phone.equals("")) {
          binding.textView7.setText(details.phone);
          binding.textView7.setVisibility(View.VISIBLE);
          binding.textView8.setVisibility(View.VISIBLE);
      } else {
          binding.textView7.setText("");
          binding.textView7.setVisibility(View.GONE);
          binding.textView8.setVisibility(View.GONE);
      }

      if (details.email != null && !details.email.equals("")) {
          binding.textView3.setText(details.email);
          binding.textView3.setVisibility(View.VISIBLE);
          binding.textView4.setVisibility(View.VISIBLE);
      } else {
          binding.textView3.setText("");
          binding.textView3.setVisibility(View.GONE);
          binding.textView4.setVisibility(View.GONE);
      }

      // Only the first opening-hours entry is checked, after trimming. When it has text, all seven
      // entries are joined, one per line, each after its Tr string and a space.
      if (details.openingHours1 != null && !details.openingHours1.trim().equals("")) {
          binding.textView5.setVisibility(View.VISIBLE);

          binding.textView5.setText(Tr.getString(2131886636) + " " + details.openingHours1 + "\n"
                  + Tr.getString(2131886943) + " " + details.openingHours2 + "\n"
                  + Tr.getString(2131886965) + " " + details.openingHours3 + "\n"
                  + Tr.getString(2131886927) + " " + details.openingHours4 + "\n"
                  + Tr.getString(2131886447) + " " + details.openingHours5 + "\n"
                  + Tr.getString(2131886842) + " " + details.openingHours6 + "\n"
                  + Tr.getString(2131886907) + " " + details.openingHours7);

          binding.textView6.setVisibility(View.VISIBLE);
      } else {
          binding.textView5.setText("");
          binding.textView5.setVisibility(View.GONE);
          binding.textView6.setVisibility(View.GONE);
      }

      if (details.photoUrl != null && !details.photoUrl.equals("")) {
          Context c = getContext();
          // Returning here also skips the webpage and coordinate steps below, so both buttons stay
          // hidden.
          if (c == null)
              return;
          binding.imageView.setVisibility(View.VISIBLE);
          // fit() with centerInside() scales the photo to lie within the view's bounds. The
          // callback checks the binding again because loading finishes later, possibly after the
          // view is destroyed.
          Picasso.get().load(details.photoUrl).fit().centerInside().into(binding.imageView, new com.squareup.picasso.Callback() {
              @Override
              public void onSuccess() {
                  if (binding == null)
                      return;
                  binding.imageView.setVisibility(View.VISIBLE);
              }

              @Override
              public void onError(Exception e) {
                  if (binding == null)
                      return;
                  e.printStackTrace();
                  // A failed image load removes the image view instead of leaving an empty area.
                  binding.imageView.setVisibility(View.GONE);
              }
          });
      }

      if (details.webpage != null && !details.webpage.equals("")) {
          try {
              webpageUri = Uri.parse(details.webpage);
              // The web button is revealed only after webpageUri is assigned, which the click
              // listener relies on.
              binding.secondButton.setVisibility(View.VISIBLE);
          } catch (Exception e) {
              e.printStackTrace();
          }
      }

      if (details.latitude != null && !details.latitude.equals("") &&
              details.longitude != null && !details.longitude.equals("")) {
          try {
              // Example: "50.06" parses to 50.06. Malformed text throws NumberFormatException,
              // which is caught, so location stays unset and the navigation button stays hidden.
              Double lat = Double.parseDouble(details.latitude);
              Double lng = Double.parseDouble(details.longitude);

              location = new LatLng(lat, lng);

              binding.firstButton.setVisibility(View.VISIBLE);
          } catch (Exception e) {
              e.printStackTrace();
          }
      }
  }
}
