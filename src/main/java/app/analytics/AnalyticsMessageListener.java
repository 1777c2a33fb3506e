package app.analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Locale;

import events.EventReceiver;
import logging.LogHelper;
import tracking.AnalyticsSource;

class AnalyticsMessageListener implements AnalyticsSource.MessageListener{

	private EventReceiver appListener;
	private EventReceiver crashlyticsListener;

	/**
	 * A receiver is null until its setter runs; events that arrive before then are dropped.
	 */
	private static void dispatch(EventReceiver receiver, String string, Bundle bundle){
		if (receiver == null){
			return;
		}
		receiver.onEvent(string, bundle);
	}

	private void routeEvent(String pendingString, Bundle pendingConfigBundle){
		EventReceiver listener;
		// Only params whose "_o" is "clx" go to the Crashlytics listener; any other value,
		// including a missing one, goes to the app listener.
		if ("clx".equals(pendingConfigBundle.getString("_o"))){
			listener = crashlyticsListener;
		}else{
			listener = appListener;
		}
		dispatch(listener, pendingString, pendingConfigBundle);
	}

	@Override
	public void onMessage(int i, @Nullable Bundle bundle){
		LogHelper.getInstance().verbose(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(i), bundle}));
		if (bundle == null){
			return;
		}
		String string = bundle.getString("name");
		// Messages without a "name" are ignored; missing params become an empty Bundle so
		// routeEvent can read "_o".
		if (string != null){
			Bundle params = bundle.getBundle("params");
			if (params == null){
				params = new Bundle();
			}
			routeEvent(string, params);
		}
	}

	public void setAppListener(EventReceiver appListener){
		this.appListener = appListener;
	}

	public void setCrashlyticsListener(EventReceiver crashlyticsListener){
		this.crashlyticsListener = crashlyticsListener;
	}
}
