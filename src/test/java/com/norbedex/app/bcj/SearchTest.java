/*
 * Opens SearchActivity, waits for its keyword list and checks the keyword rows, the input hint,
 * the clear button and which WebViewActivity each search path starts. The web helper takes the
 * next started activity and checks its class, title and URL, so each search must be followed by
 * exactly one web call. The saved keyword and tip are written to AppSettings before the activity
 * opens, so the screen finds them during setup.
 */
package com.norbedex.app.bcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.norbedex.app.bcj.activity.SearchActivity;
import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.bcj.cache.AppSettings;
import com.norbedex.app.shop.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends AppTestBase {
	private static final String TIP = "大家都在搜：连衣裙";

	private SearchActivity open() {
		SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
		// Keywords arrive from the server, so the wait is for the container to get children.
		waitFor("the keywords", () -> ((ViewGroup) activity.findViewById(R.id.keywordContainer)).getChildCount() > 0);
		return activity;
	}

	private static Intent web(SearchActivity activity, String title, String url) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(title, intent.getStringExtra("宝贝详情"));
		assertEquals(url, intent.getStringExtra("weburl"));
		return intent;
	}

	private static String searchUrl(String q) {
		// q is inserted as given, so callers pass text that is already URL-encoded.
		return "http://ai.m.taobao.com/search.html?q=" + q + "&pid=YOUR_TAOBAO_PID";
	}

	@Test
	public void searchScreenShowsKeywordsAndOpensSearches() {
		// What check_new's callback stores.
		AppSettings.getInstance().setSearchKeywordTip(TIP);
		AppSettings.getInstance().setSearchKeyword("连衣裙");
		SearchActivity activity = open();
		ViewGroup keywords = activity.findViewById(R.id.keywordContainer);
		// Five keyword rows come from the server data, and only the first carries the hot hint.
		assertEquals(5, keywords.getChildCount());
		View first = keywords.getChildAt(0), second = keywords.getChildAt(1);
		assertEquals("连衣裙", ((TextView) first.findViewById(R.id.keyword)).getText().toString());
		TextView hint = first.findViewById(R.id.hint);
		assertTrue(hint.isShown());
		assertEquals("热", hint.getText().toString());
		assertEquals("T恤", ((TextView) second.findViewById(R.id.keyword)).getText().toString());
		assertEquals(View.GONE, second.findViewById(R.id.hint).getVisibility());
		EditText input = activity.findViewById(R.id.search_input);
		assertEquals(TIP, input.getHint().toString());

		// A keyword row opens its own page, not the search URL.
		second.performClick();
		web(activity, "T恤", "http://shop.example/search/2.html");

		input.setText("shoes");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.clear).getVisibility());
		// Done on the keyboard searches the typed text, as the search button does.
		input.onEditorAction(EditorInfo.IME_ACTION_DONE);
		web(activity, "shoes", searchUrl("shoes"));
		activity.findViewById(R.id.clear).performClick();
		assertEquals("", input.getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.clear).getVisibility());

		// An empty input searches the saved keyword, titled by the tip.
		activity.findViewById(R.id.search).performClick();
		web(activity, TIP, searchUrl("%E8%BF%9E%E8%A1%A3%E8%A3%99"));

		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	/** Without a saved keyword an empty search opens nothing, by the button or by Done. */
	@Test
	public void emptySearchWithoutSavedKeywordOpensNothing() {
		SearchActivity activity = open();
		// Both empty paths are tried, and one null check covers them because neither starts
		// anything.
		activity.findViewById(R.id.search).performClick();
		((EditText) activity.findViewById(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
