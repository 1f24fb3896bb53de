/*
 * Decides, for each navigation the web view offers, whether the page loads in place, opens in a
 * new WebViewActivity, or goes to another app through ACTION_VIEW, and it reports page load
 * failures back to the activity. Returning true from shouldOverrideUrlLoading stops the web view
 * from loading that URL. It shares state with the activity: openedUrl holds the last http(s) link
 * accepted, and tmallOpenCount counts attempts to open tmall scheme links. A tmall item detail
 * page loaded in the view resets that count. Load failures reach the activity as handler messages
 * with what = 1.
 */
package com.norbedex.app.bcj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.util.Logger;

class WebPageClient extends WebViewClient {

    final WebViewActivity activity;

    WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){

        // An empty URL is dropped: returning true means the web view loads nothing.
        if (TextUtils.isEmpty(url)) {
            return true;
        }

        boolean returnFlag = false;

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();

        Logger.info("WebViewActivity", "scheme:" + scheme + "\t url:" + url);
        // These download links are given to the system with ACTION_VIEW instead of being loaded in
        // the page.
        if (url.contains("https://download.alicdn.com/wireless/tmallandroid/")
                || url.contains("http://download.alicdn.com/wireless/tmallandroid/")
                || url.contains("http://h5.m.taobao.com/hd/downLoadAnroidSimple.html?id=")
                || url.contains("https://h5.m.taobao.com/hd/downLoadAnroidSimple.html?id=")
                || url.contains("http://download.alicdn.com/wireless/juhuasuan4android/")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
            returnFlag = true;
        } else if (scheme.equals("http") || scheme.equals("https")) {
            // An external http(s) link opens in a new WebViewActivity started from the application
            // context, which needs FLAG_ACTIVITY_NEW_TASK because it is not an activity; the
            // address travels in the weburl extra.
            if (activity.isExternalUrl(url)) {
                activity.openedUrl = url;
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("宝贝详情", "宝贝详情");
                intent.putExtra("weburl", url);
                intent.setClass(activity.getApplicationContext(), WebViewActivity.class);
                activity.getApplicationContext().startActivity(intent);
                // When the current page is the matched login page, this screen finishes with a
                // slide animation, so only the new screen remains.
                if (view.getUrl().contains("://login.m.taobao.com/login.htm?")) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                returnFlag = true;
            } else {
                // Links kept in the view are stored in openedUrl; a tmall item detail page also
                // resets tmallOpenCount to 0, so the next tmall scheme link starts counting again.
                if (url.contains("://detail.m.tmall.com/item.htm?")) {
                    activity.tmallOpenCount = 0;
                }
                activity.openedUrl = url;
            }
        } else if (scheme.equals("intent")) {
            // intent: scheme links are only logged and dropped; they are never turned into an
            // Intent.
            Logger.info("WebViewActivity", "error intent!!!");
            returnFlag = true;
        } else {
            // A jhs link containing alimama is offered to another app; if none takes it, the
            // exception is printed and the URL falls through to the checks below, where it ends up
            // dropped.
            if (scheme.equals("jhs") && (url.contains("alimama"))) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                    return true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (scheme.equals("taobao") || scheme.equals("alipay") || scheme.equals("tmall")){
                // Each call raises the count, and the link opens only once the count reaches the
                // threshold. From 0, itemDetail links open on the 3rd call and others on the 5th.
                if (scheme.equals("tmall") && !url.contains(".other.click")) {
                    // Links containing .other.click skip the count entirely. After the threshold
                    // is reached the count is not reset here: with 5 needed, call 6 makes the
                    // count 6, which is not below 5, so every later tmall link opens at once until
                    // a detail page resets the count.
                    int opensNeeded = 5;
                    if (url.contains("page.tm/itemDetail?")) {
                        opensNeeded = 3;
                    }

                    activity.tmallOpenCount++;
                    if (activity.tmallOpenCount < opensNeeded) {
                        Logger.info("WebViewActivity", "cnacel tmall open, times:" + activity.tmallOpenCount);
                        return true;
                    }

                }

                // After the link is handed to another app this screen finishes with a slide
                // animation; if no app can take it, the exception is printed and the link is still
                // dropped.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    return true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }
            // Any other non-web scheme is not loaded in the WebView
            returnFlag = true;
        }

        return returnFlag;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode,description,failingUrl);
        // Before any page has committed the view has no address, and the failing page is then the
        // current one.
        String currentUrl = view.getUrl() == null ? failingUrl : view.getUrl();
        // Both addresses are rewritten from https to http, so the same page reached over either
        // scheme compares equal.
        String url = currentUrl.replace("https://","http://");
        String failUrl = failingUrl.replace("https://","http://");
        // The activity is told only when the failing page is blankUrl, is the current page, or the
        // current address contains s.click.taobao.com; any other failure is ignored. blankUrl is
        // compared with the address before the rewrite.
        if (currentUrl.equals(activity.blankUrl)
                || url.equals(failUrl)
                || url.contains("s.click.taobao.com")) {
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", errorCode);
            bundle.putString("description", description);

            // The message uses what = 1 and carries errorCode and description in its data bundle,
            // to be read by the activity's handler on its own looper.
            Message message = new Message();
            message.what = 1;
            message.setData(bundle);
            activity.handler.sendMessage(message);
        }

    }

}
