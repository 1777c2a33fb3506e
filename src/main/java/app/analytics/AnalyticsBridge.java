package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import deferred.DeferredValue;
import deferred.ValueProvider;
import events.BlockingEventLogger;
import events.ConnectorEventLogger;
import events.DefaultEventLogger;
import events.EventLogger;
import events.ListenerEventReceiver;
import listeners.DefaultListenerRegistrar;
import listeners.EventListener;
import listeners.ListenerRegistrar;
import logging.LogHelper;
import tracking.AnalyticsSource;

/**
 * Uses the default registrar and logger until the connector is available, then swaps in a receiver
 * and a blocking logger.
 */
public class AnalyticsBridge{

	private final DeferredValue connector;

	/**
	 * Volatile so the swap in onConnectorAvailable is visible to forwardEvent, which reads this
	 * field without the lock.
	 */
	private volatile EventLogger analyticsListener;
	private volatile ListenerRegistrar eventSender;

	/**
	 * Listeners registered while eventSender is still the default registrar; they are replayed
	 * into the new receiver when the connector arrives.
	 */
	private final List pendingListeners;

	public AnalyticsBridge(DeferredValue connector){
		this(connector, new DefaultListenerRegistrar(), new DefaultEventLogger());
	}

	public AnalyticsBridge(DeferredValue connector, ListenerRegistrar eventSender, EventLogger analyticsListener){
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

	private void addPendingListener(EventListener pendingEventsJson){
		// Uses the same lock as the swap, so a listener is either queued and replayed or
		// registered on the new receiver, never lost.
		synchronized(this){
			if (eventSender instanceof DefaultListenerRegistrar){
				pendingListeners.add(pendingEventsJson);
			}
			eventSender.register(pendingEventsJson);
		}
	}

	private void onConnectorAvailable(ValueProvider provider){
		LogHelper.getInstance().debug("AnalyticsConnector now available.");
		AnalyticsSource analyticsSource = (AnalyticsSource) provider.get();
		ConnectorEventLogger connectorLogger = new ConnectorEventLogger(analyticsSource);
		AnalyticsMessageListener messageListener = new AnalyticsMessageListener();
		// The handlers are swapped only if one of the origins accepted the listener; otherwise the
		// defaults stay in place.
		if (registerListener(analyticsSource, messageListener) != null){
			LogHelper.getInstance().debug("Registered Firebase Analytics listener.");
			ListenerEventReceiver receiver = new ListenerEventReceiver();
			// Connector events go through a logger given a 500 ms limit.
			BlockingEventLogger blockingLogger = new BlockingEventLogger(connectorLogger, 500, TimeUnit.MILLISECONDS);
			synchronized(this){
				for (EventListener listener : (List<EventListener>) pendingListeners){
					receiver.register(listener);
				}
				messageListener.setAppListener(receiver);
				messageListener.setCrashlyticsListener(blockingLogger);
				eventSender = receiver;
				analyticsListener = blockingLogger;
			}
			return;
		}
		LogHelper.getInstance().warning("Could not register Firebase Analytics listener; a listener is already registered.");
	}

	private static AnalyticsSource.ListenerHandle registerListener(AnalyticsSource analyticsSource, AnalyticsMessageListener messageListener){
		// Tries the "clx" origin first and falls back to "crash"; null means both refused the
		// listener.
		AnalyticsSource.ListenerHandle handle = analyticsSource.addListener("clx", messageListener);
		if (handle == null){
			LogHelper.getInstance().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
			handle = analyticsSource.addListener("crash", messageListener);
			if (handle != null){
				LogHelper.getInstance().warning("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
			}
		}
		return handle;
	}

	public EventLogger getEventListener(){
		// Returns a method reference rather than the current logger, so callers follow the swap
		// without asking again.
		return this::forwardEvent;
	}

	public ListenerRegistrar getListenerRegistrar(){
		// Same idea as getEventListener: registration always goes through addPendingListener and
		// so sees the current registrar.
		return this::addPendingListener;
	}
}
