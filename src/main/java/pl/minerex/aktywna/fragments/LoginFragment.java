/*
 * Builds the login screen and routes three ways of signing in (typed credentials, Facebook and
 * Google) into one hand-off, openSplashWithCredentials, which opens the splash view with a Bundle
 * of login, password, first name, last name and email. Typed credentials pass straight through.
 * Facebook first fetches the profile with a Graph "me" request. A Google account arrives through
 * onGoogleSignInSuccess after MainActivity launched the sign-in intent. The binding field is set
 * in onCreateView and cleared in onDestroyView, and most methods and network callbacks return
 * early when it is null, so work started before the view was destroyed stops quietly.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONObject;

import pl.minerex.aktywna.databinding.FragmentLoginBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.BannerDetails;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment {
	/**
	 * Shared by fetchFacebookProfile and requestPasswordReset; only the most recently shown dialog
	 * is held, and onDestroyView dismisses it if set.
	 */
	ProgressDialog progressDialog;
	/**
	 * Read only by onBannerClicked, which does nothing while this or its url is null.
	 */
	BannerDetails banner;
	/**
	 * Receives Facebook login results; onActivityResult must forward activity results here for the
	 * callback registered in onCreateView to run.
	 */
	com.facebook.CallbackManager callbackManager;
	/**
	 * Non-null only between onCreateView and onDestroyView; checking it is how methods and
	 * callbacks tell whether the view still exists.
	 */
	private FragmentLoginBinding binding;

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {
		binding = FragmentLoginBinding.inflate(inflater, container, false);
		RelativeLayout view = binding.getRoot();
		Context context = getContext();
		// Without a context the bare layout is returned with no listeners attached, so none of the
		// controls respond.
		if (context == null) {
			return view;
		}

		// The fields are prefilled with the login and password that RestSingleton currently holds.
		RestSingleton restSingleton = RestSingleton.getInstance(context);
		binding.firstEditText.setText(restSingleton.login);
		binding.secondEditText.setText(restSingleton.password);

		// A new callback manager is made for each view. Cancel is ignored, an error shows an
		// alert, and success continues to the Graph profile fetch.
		callbackManager = com.facebook.CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(callbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onCancel() {
					}

					@Override
					public void onError(FacebookException error) {
						if (binding == null) {
							return;
						}
						error.printStackTrace();
						Context context = getContext();
						if (context == null) {
							return;
						}
						new AlertDialog.Builder(context, 2131951629)
								.setTitle(Tr.getString(2131886412))
								.setMessage(2131886571)
								.setNeutralButton(Tr.getString(2131886739), null)
								.show();
					}

					@Override
					public void onSuccess(LoginResult facebookLoginResult) {
						if (binding == null) {
							return;
						}
						fetchFacebookProfile(facebookLoginResult.getAccessToken());
					}
				});

		// Configure the agreement text
		String agreementText = "<font color='#FFFFFF'>" + Tr.getString(2131886388) + "</font> <u><font color='#71B744'>" + Tr.getString(2131886824) + "</font></u>";
		// Html.fromHtml renders the first string in white and the second underlined in green. That
		// text view's click listener below opens registration.
		binding.secondTextView.setText(Html.fromHtml(agreementText));

		// Hide the banner image view
		binding.secondImageView.setVisibility(View.GONE);

		// The cast assumes the host is MainActivity; if the activity is already gone, the view is
		// returned without click listeners.
		MainActivity mainActivity = (MainActivity)getActivity();
		if (mainActivity == null) {
			return view;
		}

		mainActivity.setTabBarSpacer(binding.view, false);

		// Each control delegates to one method of this class, and each of those methods re-checks
		// binding before acting.
		binding.firstButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				loginWithFacebook();
			}
		});
		binding.thirdButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				loginWithCredentials();
			}
		});
		binding.firstTextView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showSkipConfirmation();
			}
		});
		binding.secondTextView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openRegister();
			}
		});
		binding.thirdTextView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showForgotPasswordDialog();
			}
		});
		binding.secondImageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBannerClicked();
			}
		});
		binding.secondButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				loginWithGoogle();
			}
		});

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dismissing here keeps a progress dialog from outliving the view; clearing binding
		// afterwards makes pending callbacks return early.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		binding = null;
	}

	public void onBannerClicked() {
		// All three must be set. Uri.parse or a missing viewer activity can throw, and the catch
		// logs it. The click is reported only after startActivity returned normally.
		if (binding == null || banner == null || banner.url == null) {
			return;
		}
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.banner.url)));
			this.reportBannerClick();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loginWithFacebook() {
		if (binding == null) {
			return;
		}
		// The result returns through onActivityResult and callbackManager to the FacebookCallback
		// registered in onCreateView.
		LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
	}

	public void loginWithGoogle() {
		if (binding == null) {
			return;
		}
		MainActivity mainActivity = (MainActivity)getActivity();
		if (mainActivity == null) {
			return;
		}
		// Started from the activity, not the fragment, so the result goes to MainActivity under
		// request code 30001 rather than to this fragment's onActivityResult.
		Intent signInIntent = mainActivity.googleSignInClient.getSignInIntent();
		mainActivity.startActivityForResult(signInIntent, 30001);
	}

	public void showSkipConfirmation() {
		if (binding == null) {
			return;
		}
		Context context = getContext();
		if (context == null) {
			return;
		}
		// Only the positive button acts, leaving through returnToMainScreen; the negative button
		// just closes the dialog.
		new AlertDialog.Builder(
				context,
				2131951629)
				.setTitle(2131886817)
				.setMessage(2131886383)
				.setPositiveButton(
						Tr.getString(2131886976),
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int whichButton
							) {
								returnToMainScreen();
							}
						}
				)
				.setNegativeButton(Tr.getString(2131886716), null)
				.show();
	}

	public void loginWithCredentials() {
		if (binding == null) {
			return;
		}
		MainActivity mainActivity = (MainActivity)getActivity();
		if (mainActivity == null) {
			return;
		}
		MainActivity.hideKeyboard(mainActivity);

		// The login is trimmed but the password is not, so spaces in a password are kept. Both
		// checks always run, so both fields can show an error at once.
		String loginText = binding.firstEditText.getText().toString().trim();
		String password = binding.secondEditText.getText().toString();

		boolean passed = true;
		if (loginText.equals("")) {
			binding.firstEditText.setError(Tr.getString(2131886408));
			passed = false;
		}
		if (password.equals("")) {
			binding.secondEditText.setError(Tr.getString(2131886410));
			passed = false;
		}

		if (passed) {
			// Name and email are passed empty for a credential login, while the social logins pass
			// an empty login and password.
			openSplashWithCredentials(loginText, password, "", "", "");
		}
	}

	public void openRegister() {
		if (binding == null) {
			return;
		}
		MainActivity mainActivity = (MainActivity)getActivity();
		if (mainActivity != null) {
			mainActivity.displayView(2131493000, false, "register", null);
		}
	}

	public void showForgotPasswordDialog() {
		if (binding == null) {
			return;
		}
		Context context = getContext();
		if (context == null) {
			return;
		}
		// The input is built in code and set as the dialog's view after create(). Its layout
		// params are set before setView.
		EditText emailInput = new EditText(context);
		emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

		AlertDialog alertDialog = new AlertDialog.Builder(context, 2131951629)
				.setMessage(Tr.getString(2131886401))
				.setPositiveButton(Tr.getString(2131886739), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String email = emailInput.getText().toString();
						// An empty entry closes the dialog without any request. The dialog is not
						// cancellable, so its one button is the only way to close it.
						if (email.equals("") == false) {
							requestPasswordReset(email);
						}
					}
				})
				.setCancelable(false)
				.create();
		emailInput.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		alertDialog.setView(emailInput);
		alertDialog.show();
	}

	public void onGoogleSignInSuccess(GoogleSignInAccount account) {
		if (binding == null) {
			return;
		}
		Log.d("LoginFragment", "GoogleSignInAccount: " + account.getDisplayName());
		// Google goes through the same splash hand-off as Facebook, with login and password empty.
		// Null names or email become empty strings in openSplashWithCredentials.
		this.openSplashWithCredentials("", "", account.getGivenName(), account.getFamilyName(), account.getEmail());
	}

	private void showErrorDialog(String[] errors) {
		if (binding == null) {
			return;
		}
		final Context context = getContext();
		if (context == null) {
			return;
		}

		// The server messages are joined one per line after the two prefix strings; an empty array
		// leaves just the prefixes.
		String errorsString = TextUtils.join("\n", errors);
		String message = Tr.getString(2131886414) + " ";

		new AlertDialog.Builder(context, 2131951629)
				.setMessage(message + Tr.getString(2131886865) + " " + errorsString)
				.setPositiveButton(Tr.getString(2131886739), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.setCancelable(false)
				.show();
	}

	private void fetchFacebookProfile(AccessToken accessToken) {
		if (binding == null) {
			return;
		}

		final Context context = getContext();
		if (context == null) {
			return;
		}

		// Indeterminate and not cancellable, so the user waits until the Graph callback dismisses
		// it.
		progressDialog = ProgressDialog.show(context, Tr.getString(2131886787), Tr.getString(2131886327), true, false);

		GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
			@Override
			public void onCompleted(JSONObject object, GraphResponse response) {
				// If the object is null, optString throws after the dialog is already dismissed;
				// the catch keeps these empty defaults, and the splash view still opens.
				String firstName = "";
				String lastName = "";
				String email = "";
				try {
					progressDialog.dismiss();
					firstName = object.optString("first_name", "");
					lastName = object.optString("last_name", "");
					email = object.optString("email", "");

				} catch (Exception e) {
					e.printStackTrace();
				}
				openSplashWithCredentials("", "", firstName, lastName, email);
			}
		});

		Bundle parameters = new Bundle();
		// Of these fields, only first_name, last_name and email are read in the callback.
		parameters.putString("fields", "id,name,first_name,last_name,email");
		request.setParameters(parameters);
		request.setVersion("v17.0");

		request.executeAsync();
	}

	private void returnToMainScreen() {
		if (binding == null) {
			return;
		}
		MainActivity mainActivity = (MainActivity)getActivity();
		if (mainActivity != null) {
			mainActivity.openStartScreen();
		}
	}

	/**
	 * Null names or email become empty strings, so the Bundle always carries all five keys with
	 * non-null values.
	 */
	private void openSplashWithCredentials(String login, String password, String firstName, String lastName, String eMail) {
		if (binding == null) {
			return;
		}
		MainActivity mainActivity = (MainActivity)getActivity();
		if (mainActivity != null) {
			Bundle extras = new Bundle();
			extras.putString("login", login);
			extras.putString("password", password);
			extras.putString("first_name", firstName != null ? firstName : "");
			extras.putString("last_name", lastName != null ? lastName : "");
			extras.putString("email", eMail != null ? eMail : "");
			mainActivity.displayView(2131493008, true, "splash", extras);
		}
	}

	private void reportBannerClick() {
		if (binding == null) {
			return;
		}
		Context context = getContext();
		if (context == null) {
			return;
		}

		// The result is only logged: success writes a debug line, failure prints the trace, and
		// the user sees nothing either way.
		RestSingleton.getInstance(context)
				.api.clickBanner()
				.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
					@Override
					public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
						if (binding == null) {
							return;
						}
						GenericDataResponse<EmptyData> rules = response.body();
						if (response.isSuccessful() && rules != null && rules.result.equals("success")) {
							Log.d("LoginFragment", "reported banner click");
						}
					}

					@Override
					public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable e) {
						if (binding == null) {
							return;
						}
						e.printStackTrace();
					}
				});
	}

	private void requestPasswordReset(String email) {
		if (binding == null) {
			return;
		}
		Context context = getContext();
		if (context == null) {
			return;
		}

		// Overwrites the shared field; the callbacks below dismiss this dialog before showing any
		// result.
		progressDialog = ProgressDialog.show(context, Tr.getString(2131886787), Tr.getString(2131886327), true, false);

		RestSingleton.getInstance(context)
				.api.resetPassword(email)
				.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
					public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
						if (binding == null) {
							return;
						}
						progressDialog.dismiss();
						GenericDataResponse<EmptyData> body = response.body();
						// There are three outcomes. A "success" body shows a confirmation, any
						// other body shows its own messages, and an HTTP error or missing body
						// shows one generic message.
						if (response.isSuccessful() && body != null) {
							if (body.result.equals("success")) {
								Context context = getContext();
								if (context == null) {
									return;
								}
								new AlertDialog.Builder(context, 2131951629)
										.setTitle(Tr.getString(2131886518))
										.setMessage(2131886762)
										.setPositiveButton(Tr.getString(2131886739), null)
										.show();
							} else {
								showErrorDialog(body.messages);
							}
						} else {
							showErrorDialog(new String[]{Tr.getString(2131886328)});
						}
					}

					public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable e) {
						if (binding == null) {
							return;
						}
						e.printStackTrace();
						progressDialog.dismiss();

						String[] errors = new String[1];
						// Utils.getErrorMessage turns the throwable into the single line shown in
						// the error dialog.
						errors[0] = Utils.getErrorMessage(e);
						Log.d("Error", errors[0]);

						showErrorDialog(errors);
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (binding == null) {
			return;
		}
		// The Facebook login activity's result must reach callbackManager for the FacebookCallback
		// to run; results that arrive after the view is destroyed are dropped.
		callbackManager.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
}
