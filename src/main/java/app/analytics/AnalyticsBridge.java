/*
 * Connects analytics event logging and breadcrumb handlers to an AnalyticsConnector that arrives
 * later through a Deferred. Until the connector arrives, events go to an
 * UnavailableAnalyticsEventLogger and handlers go to a DisabledBreadcrumbSource, and the handlers
 * are also kept in pendingListeners. When the connector becomes available, onConnectorAvailable
 * registers an AnalyticsMessageListener, replays the kept handlers onto a new
 * BreadcrumbAnalyticsEventReceiver and swaps both volatile fields. Callers hold the lambdas from
 * getEventListener and getListenerRegistrar, which read the fields on every call, so they follow
 * the swap without being given new objects.
 */
package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public class AnalyticsBridge{

	private final Deferred connector;

	/**
	 * Volatile because onConnectorAvailable replaces both fields, and forwardEvent reads
	 * analyticsListener without taking the lock.
	 */
	private volatile AnalyticsEventLogger analyticsListener;
	private volatile BreadcrumbSource eventSender;

	/**
	 * Holds handlers registered while eventSender is still the disabled source; it is guarded by
	 * this and replayed once in onConnectorAvailable.
	 */
	private final List pendingListeners;

	public AnalyticsBridge(Deferred connector){
		this(connector, new DisabledBreadcrumbSource(), new UnavailableAnalyticsEventLogger());
	}

	public AnalyticsBridge(Deferred connector, BreadcrumbSource eventSender, AnalyticsEventLogger analyticsListener){
		pendingListeners = new ArrayList();
		this.connector = connector;
		this.eventSender = eventSender;
		this.analyticsListener = analyticsListener;
		subscribeToConnector();
	}

	private void subscribeToConnector(){
		connector.whenAvailable(this::onConnectorAvailable);
	}

	private void forwardEvent(String lastEventsJson, Bundle params){
		analyticsListener.logEvent(lastEventsJson, params);
	}

	private void addPendingListener(BreadcrumbHandler pendingEventsJson){
		synchronized(this){
			// The check and the registration run under the same lock as the swap, so a handler
			// either goes into the replay list or reaches the new receiver, and cannot miss both.
			if (eventSender instanceof DisabledBreadcrumbSource){
				pendingListeners.add(pendingEventsJson);
			}
			eventSender.registerBreadcrumbHandler(pendingEventsJson);
		}
	}

	private void onConnectorAvailable(Provider provider){
		Logger.getLogger().d("AnalyticsConnector now available.");
		AnalyticsConnector analyticsSource = (AnalyticsConnector) provider.get();
		CrashlyticsOriginAnalyticsEventLogger connectorLogger = new CrashlyticsOriginAnalyticsEventLogger(analyticsSource);
		AnalyticsMessageListener messageListener = new AnalyticsMessageListener();
		// A null handle means neither origin could be registered, so the bridge keeps its fallback
		// logger and source.
		if (registerListener(analyticsSource, messageListener) != null){
			Logger.getLogger().d("Registered Firebase Analytics listener.");
			BreadcrumbAnalyticsEventReceiver receiver = new BreadcrumbAnalyticsEventReceiver();
			// The blocking logger is the outgoing logger and also, below, the receiver for events
			// whose origin is clx, with a 500 ms limit.
			BlockingAnalyticsEventLogger blockingLogger = new BlockingAnalyticsEventLogger(connectorLogger, 500, TimeUnit.MILLISECONDS);
			synchronized(this){
				for (BreadcrumbHandler listener : (List<BreadcrumbHandler>) pendingListeners){
					receiver.registerBreadcrumbHandler(listener);
				}
				messageListener.setAppListener(receiver);
				messageListener.setCrashlyticsListener(blockingLogger);
				eventSender = receiver;
				analyticsListener = blockingLogger;
			}
			return;
		}
		Logger.getLogger().w("Could not register Firebase Analytics listener; a listener is already registered.");
	}

	private static AnalyticsConnector.AnalyticsConnectorHandle registerListener(AnalyticsConnector analyticsSource, AnalyticsMessageListener messageListener){
		// Tries the clx origin first and falls back to crash, returning null when both
		// registrations fail.
		AnalyticsConnector.AnalyticsConnectorHandle handle = analyticsSource.registerAnalyticsConnectorListener("clx", messageListener);
		if (handle == null){
			Logger.getLogger().d("Could not register AnalyticsConnectorListener with Crashlytics origin.");
			handle = analyticsSource.registerAnalyticsConnectorListener("crash", messageListener);
			if (handle != null){
				Logger.getLogger().w("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
			}
		}
		return handle;
	}

	public AnalyticsEventLogger getEventListener(){
		return this::forwardEvent;
	}

	public BreadcrumbSource getListenerRegistrar(){
		return this::addPendingListener;
	}
}
