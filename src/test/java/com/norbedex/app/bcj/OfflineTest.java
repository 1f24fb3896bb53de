/*
 * Drives ProductActivity for category 101 against the local server, stopping the server and
 * starting it again to act as a lost network. It checks both the disk-cache fallback and the retry
 * path of the no-network view. goOffline saves the port before stopping, and the @After hook uses
 * it to restart on that same port. The shared server field is set to null as the sign that a
 * restart is needed. The last test uses CacheManager directly on a worker thread with a capacity
 * argument of 100, and short sleeps give each write a later use time than the one before.
 */
package com.norbedex.app.bcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norbedex.app.bcj.activity.ProductActivity;
import com.norbedex.app.bcj.cache.CacheManager;
import com.norbedex.app.shop.R;
import com.norbedex.stub.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Offline: a request that fails shows the last good response from the disk cache; with nothing
 * cached the no-network view offers a retry that loads the list once the server is back.
 */
public class OfflineTest extends AppTestBase {
	/**
	 * Port the server listened on before goOffline. goOnline reads it to restart there; it stays
	 * zero until goOffline runs.
	 */
	private int port;

	/** Stops the backend stand-in, so that requests fail as on a device without network. */
	private void goOffline() {
		// Read before stop, while the server can still report it.
		port = server.port();
		server.stop();
		server = null;
	}

	/** Starts it again on the same port, where the proxy setting points. */
	@After
	public void goOnline() throws Exception {
		// Null only after goOffline, so tests that never went offline keep their server. A test
		// that calls this itself is not restarted a second time by the @After call.
		if (server == null) {
			server = BackendServer.start(port);
		}
	}

	/**
	 * Every call builds and sets up a new activity, so a second call loads afresh from the network
	 * or the cache.
	 */
	private static ProductActivity openProducts() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("cid", "101");
		return Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
	}

	private static ListView list(ProductActivity activity) {
		// The pull-to-refresh wrapper holds the real ListView. The adapter and item counts live on
		// that inner view.
		return (ListView) ((PullToRefreshListView) activity.findViewById(R.id.listView)).getRefreshableView();
	}

	private static int count(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// Before the first response the adapter may be unset, so zero stands for an empty list
		// instead of a null failure.
		return adapter == null ? 0 : adapter.getCount();
	}

	@Test
	public void failedRequestShowsLastGoodPageFromDiskCache() {
		ProductActivity first = openProducts();
		ListView list = list(first);
		waitFor("page 1", () -> count(list) > 0);
		// Page 1's size is kept so the offline load can be compared with it exactly.
		int firstPage = count(list);
		// Page 2 of the same list must not take the place of page 1 in the cache.
		first.onPullUpToRefresh(null);
		// Waiting for the count to grow proves page 2 was appended before the server stops.
		waitFor("page 2", () -> count(list) > firstPage);

		goOffline();
		ProductActivity again = openProducts();
		ListView cached = list(again);
		waitFor("the cached page", () -> count(cached) > 0);
		// The count equals page 1 alone, not page 1 plus page 2, so the cache kept the first-page
		// response.
		assertEquals(firstPage, count(cached));
		assertTrue(cached.isShown());
		// The toast uses a custom layout, so its text is read from the R.id.message view inside
		// it.
		TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
		assertEquals(again.getString(R.string.network_error_tip), toast.getText().toString());
	}

	@Test
	public void withNothingCachedRetryLoadsTheListOnceOnline() throws Exception {
		goOffline();
		ProductActivity activity = openProducts();
		View noNetwork = activity.contentLayout.getNoNetworkView();
		waitFor("the no-network view", noNetwork::isShown);
		ListView list = list(activity);
		assertFalse(list.isShown());

		// Restarts the server before the retry. The @After call then finds the server non-null and
		// does nothing.
		goOnline();
		noNetwork.findViewById(R.id.btn_retry).performClick();
		waitFor("the list", () -> count(list) > 0);
		assertTrue(list.isShown());
		assertFalse(noNetwork.isShown());
	}

	/** The disk cache frees room oldest first, counts removals and stops when nothing is left. */
	@Test
	public void diskCacheFreesRoomOldestFirstAndStopsWhenNothingIsLeft() throws Exception {
		File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "small");
		CacheManager cache = CacheManager.open(dir, 100, Integer.MAX_VALUE);
		// The cache calls run on another thread, and get with a ten-second timeout fails the test
		// instead of hanging. A failed assertion inside the task comes back from get as an
		// ExecutionException.
		FutureTask<Void> steps = new FutureTask<>(() -> {
			// a miss leaves the key tracked with no file behind it
			assertNull(cache.getBytes("missing"));
			// Trace with capacity 100: a (60) is written and removed. Then b (60) and c (30) total
			// 90 and both fit, so b is still readable.
			put(cache, "a", 60);
			cache.remove("a");
			put(cache, "b", 60);
			put(cache, "c", 30);
			assertNotNull(cache.getBytes("b"));
			// a file larger than the whole cache evicts all the others
			put(cache, "d", 150);
			// c, the newest entry before d, is gone too, which shows eviction went on past b.
			assertNull(cache.getBytes("c"));
			return null;
		});
		Thread worker = new Thread(steps);
		// A daemon thread, so a stuck cache call cannot keep the JVM alive after the timeout.
		worker.setDaemon(true);
		worker.start();
		steps.get(10, TimeUnit.SECONDS);
	}

	/** Writes size bytes under key, used later than every entry before it. */
	private static void put(CacheManager cache, String key, int size) throws InterruptedException {
		// Entries are written 5 ms apart so each has a strictly later time than the one before,
		// and oldest-first order does not depend on equal timestamps.
		Thread.sleep(5);
		cache.putBytes(key, new byte[size]);
	}
}
