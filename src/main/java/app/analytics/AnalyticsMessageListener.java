/*
 * Receives raw connector messages, takes out the event name and the params bundle, and routes each
 * event to one of two receivers chosen by the params' _o origin value. AnalyticsBridge sets both
 * receivers only after it has registered this listener.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Locale;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.analytics.connector.AnalyticsConnector;

class AnalyticsMessageListener implements AnalyticsConnector.AnalyticsConnectorListener{

	private AnalyticsEventReceiver appListener;
	private AnalyticsEventReceiver crashlyticsListener;

	/**
	 * Drops the event when that receiver is not set yet, as happens for messages that arrive
	 * between registration and the setter calls.
	 */
	private static void dispatch(AnalyticsEventReceiver receiver, String string, Bundle bundle){
		if (receiver == null){
			return;
		}
		receiver.onEvent(string, bundle);
	}

	private void routeEvent(String pendingString, Bundle pendingConfigBundle){
		AnalyticsEventReceiver listener;
		// Only an _o of clx goes to the Crashlytics receiver; any other or missing origin goes to
		// appListener.
		if ("clx".equals(pendingConfigBundle.getString("_o"))){
			listener = crashlyticsListener;
		}else{
			listener = appListener;
		}
		dispatch(listener, pendingString, pendingConfigBundle);
	}

	@Override
	public void onMessageTriggered(int i, @Nullable Bundle bundle){
		Logger.getLogger().v(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(i), bundle}));
		if (bundle == null){
			return;
		}
		String string = bundle.getString("name");
		if (string != null){
			// A missing params bundle becomes an empty one, so routeEvent can read _o without a
			// null check.
			Bundle params = bundle.getBundle("params");
			if (params == null){
				params = new Bundle();
			}
			routeEvent(string, params);
		}
	}

	public void setAppListener(AnalyticsEventReceiver appListener){
		this.appListener = appListener;
	}

	public void setCrashlyticsListener(AnalyticsEventReceiver crashlyticsListener){
		this.crashlyticsListener = crashlyticsListener;
	}
}
