/*
 * Platform subclass for Douban that keeps its ApiKey, Secret and RedirectUri in fields and routes
 * authorization, sharing, profile and friendship requests through the object returned by
 * DoubanApi.getInstance(this). Results reach the inherited listener as onComplete, onError or onCancel, each
 * tagged with a numeric action code. Authorization stores the token, expiry, user id and refresh
 * token in db. checkAuthorize, fetchFriendships and userInfor later read from that store or fill
 * it, so the store is the state these methods share.
 */
package cn.sharesdk.douban;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.ShareContent;
import cn.sharesdk.framework.utils.Logger;

import com.mob.tools.utils.BitmapHelper;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.ResHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class Douban extends Platform {

	public static class ShareParams extends Platform.ShareParams {

	}

	public static final String NAME = Douban.class.getSimpleName();

	private String apiKey;
	private String secret;
	private String redirectUri;

	public Douban(Context context) {
		super(context);
	}

	public String getName() {
		return NAME;
	}

	public int getVersion() {
		return 1;
	}

	/**
	 * Whatever these three fields hold is what doAuthorize and checkAuthorize pass to DoubanApi; the
	 * argument is not read.
	 */
	protected void initDevInfo(String sina) {
		apiKey = getDevinfo("ApiKey");
		secret = getDevinfo("Secret");
		redirectUri = getDevinfo("RedirectUri");
	}

	/**
	 * Same three fields, each read with the lowercase network key first and the config key second.
	 */
	protected void setNetworkDevinfo() {
		apiKey = getNetworkDevinfo("api_key", "ApiKey");
		secret = getNetworkDevinfo("secret", "Secret");
		redirectUri = getNetworkDevinfo("redirect_uri", "RedirectUri");
	}

	/**
	 * Sets the credentials, redirect URI and permissions before registering the listener below.
	 * The outcome arrives only through that listener's callbacks, never as a return value.
	 */
	protected void doAuthorize(String[] permissions) {
		final DoubanApi api = DoubanApi.getInstance(this);
		api.setClientCredentials(apiKey, secret);
		api.setRedirectUri(redirectUri);
		api.setScopes(permissions);

		// 授权完成后通过此监听获取结果
		api.doAuthorize(new AuthorizeListener() {
			public void onComplete(Bundle values) {
				String accessToken = values.getString("access_token");
				int expiresIn = 0;
				try {
					// A missing or unparsable expires_in is logged and leaves expiresIn at 0, and
					// the token is still stored.
					expiresIn = ResHelper.parseInt(values.getString("expires_in"));
				} catch (Throwable t) {
					Logger.getInstance().w(t);
				}
				// The values go into db before afterRegister(1, null), so later calls such as
				// checkAuthorize and fetchFriendships can read the token and user id back.
				String userID = values.getString("douban_user_id");
				String refreshtoken = values.getString("refresh_token");
				// 填充用于获取授权和获取用户信息的数据
				db.putToken(accessToken);
				db.putExpiresIn(expiresIn);
				db.putUserId(userID);
				db.put("refresh_token", refreshtoken);
				api.setAccessToken(accessToken);
				afterRegister(1, null);
			}

			public void onError(Throwable e) {
				// Errors and cancellations are forwarded with action code 1 only when a listener
				// is set.
				if (listener != null) {
					listener.onError(Douban.this, 1, e);
				}
			}

			public void onCancel() {
				if (listener != null) {
					listener.onCancel(Douban.this, 1);
				}
			}
		});
	}

	public int getPlatformId() {
		return 5;
	}

	public boolean hasShareCallback() {
		return true;
	}

	protected void doShare(Platform.ShareParams params) {
		DoubanApi api = DoubanApi.getInstance(this);
		try {
			// params itself is updated with the shortened text, so the caller's object changes
			// too.
			String text = getShortLintk(params.getText(), false);
			params.setText(text);
			String imagePath = params.getImagePath();
			String imgUrl = params.getImageUrl();
			// A download is made only when there is no local path but a URL exists. If the
			// downloaded file is missing, imagePath stays empty.
			if (TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(imgUrl)) {
				String downloadedPath = BitmapHelper.downloadBitmap(getContext(), imgUrl);
				File imgFile = new File(downloadedPath);
				if (imgFile.exists()) {
					imagePath = imgFile.getAbsolutePath();
				}
			}
			String result = api.postStatus(text, imagePath);
			Hashon hashon = new Hashon();
			HashMap<String, Object> resultMap = hashon.fromJson(result);
			// All outcomes use action code 9. A null parse gives " response is null", a "code" key
			// gives the raw response as the error message, and any other map gets the params added
			// under "ShareParams" before onComplete.
			if (resultMap == null) {
				if (listener != null) {
					listener.onError(this, 9, new Throwable(" response is null"));
				}
			} else {
				if (resultMap.containsKey("code")) {
					if (listener != null) {
						listener.onError(this, 9, new Throwable(result));
					}
				} else {
					resultMap.put("ShareParams", params);
					if (listener != null) {
						listener.onComplete(this, 9, resultMap);
					}
				}
			}
		} catch (Throwable t) {
			if (listener != null) {
				listener.onError(this, 9, t);
			}
		}
	}

	/**
	 * Fills sc with the params text in b and, when a response exists, sets four more fields. The
	 * id goes to a, the src of the first attachment's first media entry is added to d, and the
	 * whole response goes to g. A missing id becomes the string "null".
	 */
	protected ShareContent filterShareContent(Platform.ShareParams params, HashMap<String, Object> res) {
		ShareContent sc = new ShareContent();
		sc.text = params.getText();
		if (res != null) {
			sc.id = String.valueOf(res.get("id"));
			ArrayList<HashMap<String, Object>> attachments = (ArrayList<HashMap<String, Object>>) res.get("attachments");
			if (attachments != null && attachments.size() > 0) {
				HashMap<String, Object> attachment = attachments.get(0);
				if (attachment != null) {
					ArrayList<HashMap<String, Object>> media = (ArrayList<HashMap<String, Object>>) attachment.get("media");
					if (media != null && media.size() > 0) {
						HashMap<String, Object> medium = media.get(0);
						if (medium != null) {
							sc.imageUrls.add(String.valueOf(medium.get("src")));
						}
					}
				}
			}
			sc.response = res;
		}
		return sc;
	}

	/**
	 * Actions 10, 11 and 2 set type FRIENDS, FOLLOWERS and FOLLOWING, and any other action returns
	 * null. res must be non-null; fetchFriendships ensures this before calling.
	 */
	protected HashMap<String, Object> filterFriendshipInfo(int actionType, HashMap<String, Object> res) {
		// important!if there is no data returned,return null
		HashMap<String, Object> r = new HashMap<String, Object>();
		switch (actionType) {
		case 10: {
			r.put("type", "FRIENDS");
		}
			break;
		case 11: {
			r.put("type", "FOLLOWERS");
		}
			break;
		case 2: {
			r.put("type", "FOLLOWING");
		}
			break;
		default:
			return null;
		}
		r.put("snsplat", getPlatformId());
		r.put("snsuid", db.getUserId());
		Object fakeList = res.get("fakelist");
		// Returns null when "fakelist" is absent or empty, or when every entry in it is null.
		if (fakeList == null) {
			r = null;
		} else {
			ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
			ArrayList<HashMap<String, Object>> users = (ArrayList<HashMap<String, Object>>) fakeList;
			if (users.size() <= 0) {
				r = null;
			} else {
				for (HashMap<String, Object> u : users) {
					if (u == null) {
						continue;
					}
					HashMap<String, Object> user = new HashMap<String, Object>();
					user.put("snsuid", String.valueOf(u.get("id")));
					user.put("nickname", String.valueOf(u.get("screen_name")));
					user.put("snsUserUrl", String.valueOf(u.get("url")));
					// The avatar falls back from large_avatar to icon_avatar to small_avatar. For
					// example, an empty large_avatar with icon_avatar "u.png" stores icon "u.png",
					// and no icon key is set when all three are empty.
					String avatar = (String) u.get("large_avatar");
					if (TextUtils.isEmpty(avatar)) {
						avatar = (String) u.get("icon_avatar");
						if (TextUtils.isEmpty(avatar)) {
							avatar = (String) u.get("small_avatar");
						}
					}
					if (!TextUtils.isEmpty(avatar)) {
						user.put("icon", avatar);
					}
					// String.valueOf turns a missing description into the text "null".
					String resume = String.valueOf(u.get("description"));
					user.put("resume", resume);
					String createdAt = String
							.valueOf(ResHelper.strToDate(String.valueOf(u.get("created_at"))));
					user.put("snsregat", createdAt);
					list.add(user);
				}
				if (list == null || list.size() <= 0) {
					r = null;
				} else {
					// nextCursor is always the fixed value "0_true", whatever cursor was
					// requested.
					r.put("nextCursor", "0_true");
					r.put("list", list);
				}
			}
		}
		return r;
	}

	protected HashMap<String, Object> getFollowers(int cursor, int size, String account) {
		return fetchFriendships(account, 11);
	}

	protected HashMap<String, Object> getFollowings(int cursor, int size, String account) {
		return fetchFriendships(account, 2);
	}

	protected HashMap<String, Object> getBilaterals(int cursor, int size, String account) {
		return fetchFriendships(account, 10);
	}

	protected void getFriendList(int cursor, int size, String account) {
		if (listener != null) {
			listener.onCancel(this, 2);
		}
	}

	// 获取关注人、粉丝和双向关注好友的方法
	private HashMap<String, Object> fetchFriendships(String account, int action) {
		// An empty account falls back to the stored user id. If that is empty too, null is
		// returned without any request.
		HashMap<String, Object> friendships = null;
		if (TextUtils.isEmpty(account)) {
			account = db.getUserId();
		}
		if (!TextUtils.isEmpty(account)) {
			DoubanApi api = DoubanApi.getInstance(this);
			try {
				HashMap<String, Object> res = null;
				// Action 2 calls getFollowing, 11 calls getFollowers and every other action, such as 10 from
				// getBilaterals, calls getFollowInCommon. Exceptions are logged and leave the result null.
				if (action == 2) {
					res = api.getFollowing(account);
				} else if (action == 11) {
					res = api.getFollowers(account);
				} else {
					res = api.getFollowInCommon(account);
				}
				if (res != null) {
					friendships = filterFriendshipInfo(action,res);
				}
			} catch (Throwable t) {
				Logger.getInstance().w(t);
			}
		}
		return friendships;
	}

	/**
	 * Results use action code 8. Only a null account, meaning the signed-in user, caches name,
	 * url, avatar, description and signup date into db. An empty string does not trigger this.
	 */
	protected void userInfor(String account) {
		try {
			String result = DoubanApi.getInstance(this).getUserInfo(account);
			Hashon hashon = new Hashon();
			HashMap<String, Object> user = hashon.fromJson(result);
			if (user == null) {
				if (listener != null) {
					listener.onError(this, 8, new Throwable(" response is null"));
				}
			} else {
				if (user.containsKey("code")) {
					if (listener != null) {
						listener.onError(this, 8, new Throwable(result));
					}
				} else {
					if (account == null) {
						db.put("nickname", String.valueOf(user.get("name")));
						db.put("snsUserUrl", String.valueOf(user.get("alt")));
						// Avatar falls back from large_avatar to avatar to small_avatar, and icon
						// is written only when one is non-empty.
						String avatar = (String) user.get("large_avatar");
						if (TextUtils.isEmpty(avatar)) {
							avatar = (String) user.get("avatar");
							if (TextUtils.isEmpty(avatar)) {
								avatar = (String) user.get("small_avatar");
							}
						}
						if (!TextUtils.isEmpty(avatar)) {
							db.put("icon", avatar);
						}
						db.put("resume", (String) user.get("desc"));
						String createdAt = String.valueOf(ResHelper.strToDate(String.valueOf(user.get("created"))));
						db.put("snsregat", createdAt);
					}
					if (listener != null) {
						listener.onComplete(this, 8, user);
					}
				}
			}
		} catch (Throwable t) {
			if (listener != null) {
				listener.onError(this, 8, t);
			}
		}
	}

	protected boolean checkAuthorize(int action, Object extProperty) {
		// With valid authorization the credentials and stored token are reapplied to DoubanApi and true
		// is returned. Otherwise innerAuthorize starts for this action and false is returned.
		boolean isAuthorized = isAuthValid();
		if (isAuthorized) {
			DoubanApi api = DoubanApi.getInstance(this);
			api.setClientCredentials(apiKey, secret);
			api.setRedirectUri(redirectUri);
			api.setAccessToken(db.getToken());
		} else {
			innerAuthorize(action, extProperty);
		}
		return isAuthorized;
	}

	protected void follow(String account) {
		if (listener != null) {
			listener.onCancel(this, 6);
		}
	}

	/** do other platform protocols */
	protected void doCustomerProtocol(String url, String method, int action, HashMap<String, Object> uriParams,
			HashMap<String, String> formParams) {
		// An empty parsed map is reported like a null response. A map with a "code" key returns
		// the raw text as the error. A thrown error is reported with the given action too.
		try {
			DoubanApi api = DoubanApi.getInstance(this);
			String result = api.request(url, method, uriParams, formParams);
			Hashon hashon = new Hashon();
			HashMap<String, Object> userList = hashon.fromJson(result);
			if (userList == null || userList.size() <= 0) {
				if (listener != null) {
					listener.onError(this, action, new Throwable(" response is null"));
				}
			} else {
				if (userList.containsKey("code")) {
					if (listener != null) {
						listener.onError(this, action, new Throwable(result));
					}
				} else {
					if (listener != null) {
						listener.onComplete(this, action, userList);
					}
				}
			}
		} catch (Throwable t) {
			if (listener != null) {
				listener.onError(this, action, t);
			}
		}
	}

	protected void timeline(int size, int timeline, String account) {
		if (listener != null) {
			listener.onCancel(this, 7);
		}
	}
}
