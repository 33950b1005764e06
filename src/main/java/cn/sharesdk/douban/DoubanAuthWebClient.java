/*
 * Watches the authorization WebView for the redirect and turns it into one result. When a page
 * load starts with the redirect URI, loading stops, page.finish() is called and the URL's query is
 * inspected only once. An error value becomes onCancel or onError; a code is exchanged through
 * DoubanApi on a background thread, and the JSON reply is converted into a Bundle for onComplete.
 */
package cn.sharesdk.douban;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.authorize.AuthorizeWebPage;

import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.ResHelper;

import java.util.HashMap;
import java.util.Map;

/** 豆瓣授权时的回调页面的WebViewClient实现类 */
public class DoubanAuthWebClient extends cn.sharesdk.framework.authorize.AuthorizeWebViewClient {

	/**
	 * Set on the first redirect, so later page starts cannot report a second result.
	 */
	private boolean handled;
	private Platform platform;

	public DoubanAuthWebClient(AuthorizeWebPage webviewHelper) {
		super(webviewHelper);
		platform = webviewHelper.getAuthorizer().getPlatform();
	}

	private void handleJsonResponse(String json) {
		Hashon hashon = new Hashon();
		HashMap<String, Object> hashMap = hashon.fromJson(json);
		// A "code" key marks an error reply; msg "bad", code 100 and request "/x" give "bad (100):
		// /x".
		if (hashMap.containsKey("code")) {
			String msg = (String) hashMap.get("msg");
			String code = String.valueOf(hashMap.get("code"));
			String req = (String) hashMap.get("request");
			if (listener != null) {
				String desc = msg + " (" + code + ")" + ": " + req;
				listener.onError(new Throwable(desc));
			}
		} else {
			if (!hashMap.containsKey("access_token")) {
				if (listener != null) {
					listener.onError(new Throwable());
				}
				return;
			}

			// Every value is stored as a string, so numbers such as expires_in arrive as text.
			Bundle res = new Bundle();
			for (Map.Entry<String, Object> ent : hashMap.entrySet()) {
				res.putString(ent.getKey(), String.valueOf(ent.getValue()));
			}

			if (listener != null) {
				listener.onComplete(res);
			}
		}
	}

	protected void handleRedirect(String url) {
		if (handled) {
			return;
		} else {
			handled = true;
		}

		Bundle res = ResHelper.urlToBundle(url);
		if (res.containsKey("error")) {
			String error = res.getString("error");
			if ("access_denied".equals(error)) { // 用户取消了授权请求
				if (listener != null) {
					listener.onCancel();
				}
			} else {
				if (listener != null) {
					listener.onError(new Throwable(error));
				}
			}
		} else if (res.containsKey("code")) {
			final String code = res.getString("code");
			// The exchange runs on a new thread because it makes a network call, so callbacks on listener
			// arrive on that thread.
			new Thread() {
				public void run() {
					DoubanApi api = DoubanApi.getInstance(platform);
					try {
						String json = api.requestAccessToken(code);
						handleJsonResponse(json);
					} catch (Throwable t) {
						if (listener != null) {
							listener.onError(t);
						}
					}
				}
			}.start();
		} else {
			if (listener != null) {
				listener.onError(new Throwable());
			}
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Only URLs starting with redirectUri are intercepted; other pages load normally through the parent.
		if (url.startsWith(redirectUri)) {
			view.stopLoading();
			page.finish();

			handleRedirect(url);

		} else {
			super.onPageStarted(view, url, favicon);
		}
	}


}
