/*
 * Handles a tap on one banner page. It logs an analytics event, finds the slide behind the tapped
 * page and opens its link in WebViewActivity with a slide animation.
 */
package com.norbedex.app.bcj.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norbedex.app.shop.R;
import com.norbedex.app.bcj.activity.WebViewActivity;
import com.norbedex.app.bcj.bean.SlideBean;
import com.umeng.analytics.MobclickAgent;

class BannerClickListener implements View.OnClickListener {
  final BannerPagerAdapter adapter;
  final int position;

  BannerClickListener(BannerPagerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    MobclickAgent.onEvent(adapter.context, "BannerClick");
    // The pager position has no upper bound, so it is reduced modulo the slide count. With 3
    // slides, position 7 gives slide 1.
    SlideBean sb = (SlideBean) adapter.slides.get(position % adapter.count);
    Intent i = new Intent();
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    i.putExtra("weburl", sb.getLinkUrl());
    if (!TextUtils.isEmpty(sb.getTitle())) {
      i.putExtra("宝贝详情", sb.getTitle());
    } else {
      i.putExtra("PARSE_HTML_TITLE", true);
    }
    i.putExtra("SHOW_IN_NEW_WINDOW", true);
    i.setClass(adapter.context, WebViewActivity.class);
    // The context must be an Activity, because it is cast to one right after the start call to set
    // the transition.
    adapter.context.startActivity(i);
    ((Activity) adapter.context).overridePendingTransition(R.anim.push_right_in,
        R.anim.push_left_out2);
  }
}
