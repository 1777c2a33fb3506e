/*
 * Keeps a debug log in Realm and a debug screen that shows it. A single DebugLogParent object
 * holds the log list: ensureDebugLogParent creates it when absent, log appends timestamped entries
 * and trims the list to 30000, clearDebugLogs empties it, and uploadLogs sends it as JSON and then
 * deletes what was sent. The fragment binds that live list to the first RecyclerView and up to 100
 * OfflineActivity rows to the second. Its dialog inserts test activities with twenty generated
 * locations. In development mode, log refreshes an open fragment directly, or broadcasts the entry
 * when it is called from LocationService.
 */
package pl.minerex.aktywna.fragments;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.pl_minerex_aktywna_models_DebugLogRealmProxy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import pl.minerex.aktywna.adapters.DebugLogAdapter;
import pl.minerex.aktywna.adapters.OfflineActivityAdapter;
import pl.minerex.aktywna.databinding.DialogAddActivityBinding;
import pl.minerex.aktywna.databinding.FragmentDebugBinding;
import pl.minerex.aktywna.main.LocationService;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.DebugLog;
import pl.minerex.aktywna.models.DebugLogParent;
import pl.minerex.aktywna.models.OfflineActivity;
import pl.minerex.aktywna.models.OfflineLocation;
import pl.minerex.aktywna.other.DebugLogSerializer;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class DebugFragment extends Fragment {
	/**
	 * Set in onCreateView and cleared in onDestroyView. Every UI method returns early when it is
	 * null, so calls that arrive after the view is gone do nothing.
	 */
	private FragmentDebugBinding binding;

	/**
	 * Backing list shared with activityAdapter. reloadActivities clears and refills it in place,
	 * so the adapter keeps the same reference.
	 */
	ArrayList<OfflineActivity> activities;

	OfflineActivityAdapter activityAdapter;
	/**
	 * Created only when a DebugLogParent exists. It wraps the parent's live item list, so entries
	 * added by log or removed by clearDebugLogs appear after notifyDataSetChanged without handing
	 * over a new list.
	 */
	DebugLogAdapter logAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentDebugBinding.inflate(inflater, container, false);
		RelativeLayout view = binding.getRoot();

		MainActivity mainActivity = (MainActivity) getActivity();
		if(mainActivity == null) return view;

		binding.secondRecyclerView.setLayoutManager(new MyContentLinearLayoutManager(mainActivity));
		// The log list gets its own layout manager with reverse layout and stack-from-end; the
		// activity list above uses a default one.
		LinearLayoutManager layoutManager = new MyContentLinearLayoutManager(mainActivity);
		layoutManager.setReverseLayout(true);
		layoutManager.setStackFromEnd(true);
		binding.firstRecyclerView.setLayoutManager(layoutManager);

		activities = new ArrayList<>();
		activityAdapter = new OfflineActivityAdapter(mainActivity, activities);
		binding.secondRecyclerView.setAdapter(activityAdapter);

		Realm realm = Realm.getDefaultInstance();
		// ensureDebugLogParent runs before the query, so the parent normally exists by the time
		// findFirst runs; the adapter setup and the first activity load are still guarded against
		// null.
		ensureDebugLogParent();
		DebugLogParent debugLogParent = realm.where(DebugLogParent.class).findFirst();
		if(debugLogParent != null) {
			logAdapter = new DebugLogAdapter(debugLogParent.getItemList());
			binding.firstRecyclerView.setAdapter(logAdapter);
			reloadActivities();
		}

		binding.secondButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearLogs();
			}
		});

		binding.firstButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAddActivityDialog();
			}
		});

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		binding = null;
	}

	/**
	 * Creates the single DebugLogParent in a transaction when findFirst finds none, so every later
	 * findFirst returns that same object. The flag from Utils.beginRealmTransaction is passed
	 * unchanged to commitRealmTransaction under the same label, pairing each begin with its
	 * commit.
	 */
	public static void ensureDebugLogParent() {
		Realm realm = Realm.getDefaultInstance();
		DebugLogParent debugLogParent = realm.where(DebugLogParent.class).findFirst();
		if(debugLogParent == null) {
			boolean isInTransaction = Utils.beginRealmTransaction("checkParent");
			realm.createObject(DebugLogParent.class);
			Utils.commitRealmTransaction(isInTransaction, "checkParent");
		}
		realm.close();
	}

	/**
	 * Empties the parent's item list in one transaction. It returns at once when context is null
	 * and does nothing when no parent exists; exceptions are printed, not rethrown.
	 */
	public static void clearDebugLogs(Context context) {
		if(context == null) return;

		Realm realm = Realm.getDefaultInstance();

		DebugLogParent debugLogParent = realm.where(DebugLogParent.class).findFirst();
		if (debugLogParent != null) {
			try {
				boolean isInTransaction = Utils.beginRealmTransaction("clearLogs");
				debugLogParent.getItemList().clear();
				Utils.commitRealmTransaction(isInTransaction, "clearLogs");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Writes text to logcat only when levelName is v, d, i, w or e; any other value, including
	 * empty, skips logcat. levelName must not be null because length() is called on it. With a
	 * context it then stores a DebugLog stamped with the current time as yyyy-MM-dd HH:mm:ss in
	 * the context locale, and returns that entry.
	 */
	public static DebugLog log(String text, Context context, String levelName){
		if(levelName.length() > 0) {
			switch (levelName) {
				case "v":
					Log.v("DebugFragment", text);
					break;
				case "d":
					Log.d("DebugFragment", text);
					break;
				case "i":
					Log.i("DebugFragment", text);
					break;
				case "w":
					Log.w("DebugFragment", text);
					break;
				case "e":
					Log.e("DebugFragment", text);
					break;
			}
		}

		// Without a context there is no locale for the timestamp, so only the logcat write happens
		// and null is returned.
		if(context == null) return null;

		Realm realm = Realm.getDefaultInstance();
		ensureDebugLogParent();

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getLocale(context));

		boolean isInTransaction = Utils.beginRealmTransaction("createLog");
			DebugLog debugLog = DebugLog.create(realm);
			// DebugLog.create may return null; then no fields are set, but the transaction is
			// still committed.
			if(debugLog != null) {
				debugLog.realmSet$date(dateFormat.format(new Date()));
				debugLog.realmSet$log(text);
			}
		Utils.commitRealmTransaction(isInTransaction, "createLog");

		DebugLogParent debugLogParent = realm.where(DebugLogParent.class).findFirst();
		// Past 30000 entries, items are removed from index 0 until exactly 30000 remain; for
		// example, 30002 entries lead to two removals.
		if(debugLogParent != null && debugLogParent.getItemList().size() > 30000) {
			try {
				isInTransaction = Utils.beginRealmTransaction("createLog (clear old logs)");
				while (debugLogParent.getItemList().size() > 30000) {
					debugLogParent.getItemList().remove(0);
				}
				Utils.commitRealmTransaction(isInTransaction, "createLog (clear old logs)");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// Outside development mode nothing is refreshed. From MainActivity an open DebugFragment
		// reloads both lists directly. From LocationService the entry is wrapped with Parceler and
		// sent as a local broadcast, which is delivered only inside this process.
		if(MainActivity.isDevelopmentMode()) {
			if(context instanceof MainActivity) {
				DebugFragment debugFragment = (DebugFragment) (((MainActivity)context).findFragment(DebugFragment.class));
				if(debugFragment != null) {
					debugFragment.refreshLogList();
					debugFragment.reloadActivities();
				}
			} else if(context instanceof LocationService) {
				Intent intent = new Intent();
				intent.setAction("pl.minerex.aktywna.LOG_ACTION");
				intent.putExtra("pl.minerex.aktywna.LOG_MESSAGE", Parcels.wrap(debugLog));
				LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
			}
		}

		realm.close();
		return debugLog;
	}

	public static Locale getLocale(Context context) {
		// Takes the first locale of the current configuration; Configuration.getLocales exists
		// from API level 24.
		return context.getResources().getConfiguration().getLocales().get(0);
	}

	/**
	 * Inserts one finished OfflineActivity with activityId -2, fixed time, calories and average
	 * speed, plus the given distance and sport, all in one transaction, then reloads the list.
	 * objectId is one more than the current maximum, or 1 on an empty table; with a maximum of 7
	 * the new row gets 8.
	 */
	public void addRandomActivity(float distance, int sportId) {
		if(binding == null) return;

		Context context = getContext();
		if(context == null) return;

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getLocale(context));
		log("Adding random activity with distance: " + distance, context, "i");

		Random rand = new Random();
		try {
			Realm realm = Realm.getDefaultInstance();

			Number objectNumber = realm.where(OfflineActivity.class).max("objectId");
			int nextId = (objectNumber == null) ? 1 : objectNumber.intValue() + 1;

			boolean isInTransaction = Utils.beginRealmTransaction("randomActivityButtonClicked");

			OfflineActivity offlineActivity = realm.createObject(OfflineActivity.class);
			offlineActivity.realmSet$sportId(sportId);
			offlineActivity.realmSet$activityId(-2);
			offlineActivity.realmSet$objectId(nextId);
			offlineActivity.realmSet$beginQueryDone(false);
			offlineActivity.realmSet$time(99);
			offlineActivity.realmSet$distance(distance);
			offlineActivity.realmSet$calories(99);
			offlineActivity.realmSet$averageSpeed(0.99f);
			offlineActivity.realmSet$hasEnded(true);
			offlineActivity.realmSet$endQueryDone(false);
			offlineActivity.realmSet$locations(new RealmList<>());

			// Point x lies at latitude and longitude x*0.0001 and is stamped now plus x*5 seconds,
			// so the twenty points span 95 seconds along a diagonal. Altitude falls in 400 to 499
			// and speed in [0, 30).
			for (int x = 0; x < 20; x++) {
				OfflineLocation offlineLocation = realm.createObject(OfflineLocation.class);
				offlineLocation.realmSet$latitude(x * 0.0001);
				offlineLocation.realmSet$longitude(x * 0.0001);
				Date date = new Date(new Date().getTime() + (long) x * 5000);
				offlineLocation.realmSet$formattedDate(dateFormat.format(date));
				offlineLocation.realmSet$altitude(400 + rand.nextInt(100));
				offlineLocation.realmSet$speed(rand.nextFloat() * 30);
				offlineLocation.realmSet$accuracy(0.0f);
				offlineLocation.realmSet$autopause(0);
				offlineLocation.realmSet$deviceDate(dateFormat.format(date));
				offlineActivity.realmGet$locations().add(offlineLocation);
			}

			Utils.commitRealmTransaction(isInTransaction, "randomActivityButtonClicked");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// refresh
		reloadActivities();
	}

	/**
	 * Opens a dialog prefilled with distance 1.0 and sport 2. The two inline buttons step the
	 * distance by 1.0, and the positive button checks both fields before calling
	 * addRandomActivity.
	 */
	public void showAddActivityDialog() {
		if(binding == null) return;

		Context context = getContext();
		if(context == null) return;

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, 2131951629);
		DialogAddActivityBinding dialogAddActivityBinding = DialogAddActivityBinding.inflate(LayoutInflater.from(context), null, false);
		dialogBuilder.setView(dialogAddActivityBinding.getRoot());
		dialogBuilder.setTitle(2131886131);
		dialogAddActivityBinding.firstEditText.setText("1.0");
		dialogAddActivityBinding.secondEditText.setText("2");

		dialogAddActivityBinding.secondButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Text that is not a number makes parseFloat throw; the exception is printed
					// and the field keeps its text.
					float distance = Float.parseFloat(dialogAddActivityBinding.firstEditText.getText().toString());
					distance += 1.0f;
					dialogAddActivityBinding.firstEditText.setText("" + distance);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		dialogAddActivityBinding.firstButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					float distance = Float.parseFloat(dialogAddActivityBinding.firstEditText.getText().toString());
					distance -= 1.0f;
					// Clamped at zero: from 0.5 a decrement gives -0.5, which becomes 0.0.
					if(distance < 0.0f) distance = 0.0f;
					dialogAddActivityBinding.firstEditText.setText("" + distance);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		dialogBuilder.setNegativeButton(2131886217, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		dialogBuilder.setPositiveButton(2131886130, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Context context1 = getContext();
				if(context1 == null) return;

				// The dialog is dismissed before validation, so a rejected input closes it with
				// only a logcat message.
				dialog.dismiss();

				String distanceString = dialogAddActivityBinding.firstEditText.getText().toString();
				String sportIdString = dialogAddActivityBinding.secondEditText.getText().toString();
				// An empty field, a distance of zero or less, or a sport id that RestSingleton
				// cannot find ends the action without adding anything.
				if(distanceString.equals("") || sportIdString.equals("")) return;

				try {
					float distance = Float.parseFloat(distanceString);

					if(distance <= 0.0f){
						Log.e("DebugFragment", "Invalid distance: " + distance);
						return;
					}

					int sportId = Integer.parseInt(sportIdString);
					if(RestSingleton.getInstance(context1).findSportById(sportId) == null){
						Log.e("DebugFragment", "Invalid sport: " + sportId);
						return;
					}

					addRandomActivity(distance, sportId);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		AlertDialog dialog = dialogBuilder.show();
		// The focus listener is attached after show(), so dialog is already assigned inside it.
		// When the distance field gains focus, the window is asked to keep the soft keyboard
		// visible, and requestFocus gives the field focus on open.
		dialogAddActivityBinding.firstEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(binding == null) return;

				if (hasFocus) {
					if (dialog.getWindow() != null)
						dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				}
			}
		});
		dialogAddActivityBinding.firstEditText.requestFocus();
	}

	/**
	 * Clears the stored log and redraws the list; logAdapter already wraps the live list, so a
	 * notify is enough.
	 */
	public void clearLogs() {
		if(binding == null) return;

		Context context = getContext();
		if(context == null) return;

		clearDebugLogs(context);
		logAdapter.notifyDataSetChanged();
	}

	/**
	 * Replaces the contents of activities with at most 100 OfflineActivity rows in query order,
	 * then notifies the adapter.
	 */
	public void reloadActivities() {
		if(binding == null) return;

		Context context = getContext();
		if(context == null) return;

		Realm realm = Realm.getDefaultInstance();

		activities.clear();

		RealmResults<OfflineActivity> offlineActivities = realm.where(OfflineActivity.class).limit(100).findAll();
		activities.addAll(offlineActivities);
		activityAdapter.notifyDataSetChanged();
	}

	/**
	 * Sends every stored entry as one JSON string, and only when sendAllLogs is set. Gson skips
	 * fields declared on RealmObject and uses DebugLogSerializer for Realm's proxy class, because
	 * the managed list holds proxy instances rather than plain DebugLog objects.
	 */
	public static void uploadLogs(Context context) {
		if(context == null) return;

		RestSingleton restSingleton = RestSingleton.getInstance(context);
		if(!restSingleton.sendAllLogs) return;

		try {
			Realm realm = Realm.getDefaultInstance();

			DebugLogParent debugLogParent = realm.where(DebugLogParent.class).findFirst();
			if (debugLogParent != null) {
				RealmList<DebugLog> logEntries = debugLogParent.getItemList();
				// An empty list sends nothing.
				if(logEntries.size() == 0) return;

				Gson gson = new GsonBuilder()
						.setExclusionStrategies(new ExclusionStrategy() {
							@Override
							public boolean shouldSkipField(FieldAttributes f) {
								return f.getDeclaringClass().equals(RealmObject.class);
							}

							@Override
							public boolean shouldSkipClass(Class<?> clazz) {
								return false;
							}
						})
						.registerTypeAdapter(pl_minerex_aktywna_models_DebugLogRealmProxy.class, new DebugLogSerializer())
						.setLenient()
						.create();

				String json = gson.toJson(logEntries);
				// The count is captured when the request is sent, so the later removal covers only
				// the entries in this upload.
				final int uploadedCount = logEntries.size();
				restSingleton.api.sendDetailedLogs(restSingleton.sessionId, json).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
					@Override
					public void onFailure(Call call, Throwable t) {
						t.printStackTrace();
					}

					@Override
					public void onResponse(Call call, Response response) {
						GenericDataResponse<EmptyData> headers = (GenericDataResponse<EmptyData>)response.body();
						// The uploaded entries are removed only after the server answers
						// "success". Entries added while the request was in flight are kept.
						if (response.isSuccessful() && headers != null && headers.result.equals("success")) {
							removeUploadedLogs(uploadedCount);
						}
					}
				});
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Removes up to count entries from index 0 in one transaction and stops early if the list runs
	 * out; count 50 with 20 entries left removes 20. The Realm instance is closed in finally on
	 * every path.
	 */
	private static void removeUploadedLogs(int count) {
		Realm realm = Realm.getDefaultInstance();
		try {
			DebugLogParent debugLogParent = realm.where(DebugLogParent.class).findFirst();
			if (debugLogParent != null) {
				boolean isInTransaction = Utils.beginRealmTransaction("removeUploadedLogs");
				RealmList<DebugLog> items = debugLogParent.getItemList();
				for (int i = 0; i < count && items.size() > 0; i++) {
					items.remove(0);
				}
				Utils.commitRealmTransaction(isInTransaction, "removeUploadedLogs");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			realm.close();
		}
	}

	/**
	 * Redraws the log list and jumps to the last position only while the list is idle, so a scroll
	 * in progress is not interrupted.
	 */
	public void refreshLogList() {
		if(binding == null) return;

		RecyclerView.Adapter adapter = logAdapter;
		if(adapter != null) {
			logAdapter.notifyDataSetChanged();

			int itemCount = logAdapter.getItemCount();
			Log.d("DebugFragment", "number of logs = " + logAdapter.getItemCount());

			// scroll to the newest log
			try {
				if (binding.firstRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
					binding.firstRecyclerView.scrollToPosition(itemCount - 1);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
