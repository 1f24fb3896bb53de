/*
 * Base class for the Robolectric tests. Before each test class it starts a BackendServer and sends
 * plain HTTP through it by setting the JVM proxy properties, and after the class it stops the
 * server. After each test it stops the RequestManager's queue and clears the static instance
 * fields of RequestManager and AppSettings by reflection, so the next test starts from empty
 * settings. waitFor is the polling helper that subclasses use to wait for loads that finish
 * asynchronously.
 */
package com.norbedex.app.bcj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.bcj.network.RequestManager;
import com.norbedex.stub.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in, points the HTTP proxy at it, and resets the app's process-wide
 * singletons after each test, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected static BackendServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = BackendServer.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@AfterClass
	public static void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	@After
	public void resetSingletons() throws Exception {
		Field queue = RequestManager.class.getDeclaredField("instance");
		queue.setAccessible(true);
		RequestManager manager = (RequestManager) queue.get(null);
		if (manager != null) {
			// The queue is stopped before the instance is dropped, so its threads stop taking
			// requests.
			manager.getRequestQueue().stop();
		}
		queue.set(null, null);
		Field settings = AppSettings.class.getDeclaredField("instance");
		settings.setAccessible(true);
		settings.set(null, null);
	}

	/** Runs the main looper until the condition holds, for at most 10 s. */
	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Idles before each check so that posted callbacks have run. The deadline is tested
			// only after a failed check, so a condition that turns true on the last poll still
			// passes.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
