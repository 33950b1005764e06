/*
 * Wraps Douban's OAuth2 authorization-code flow and a few Douban REST calls behind one shared
 * instance. Callers set client credentials and the redirect URI, and optionally scopes, then open
 * the URL from getAuthorizeUrl. The web client from getAuthorizeWebviewClient catches the redirect
 * and exchanges the returned code through requestAccessToken. After that, every API method reads
 * the token stored by setAccessToken and sends it as a Bearer Authorization header. All network
 * traffic goes through the one http object taken in the constructor, and all configuration fields
 * are shared by every caller of getInstance.
 */
package cn.sharesdk.douban;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.authorize.AuthorizeWebPage;

import com.mob.tools.network.KVPair;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.ResHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 该类调用豆瓣的OAuth2认证进行授权及用户信息获取 */
public class DoubanApi extends cn.sharesdk.framework.Authorizer {
    /**
     * Obtained once in the constructor; every request in this class is sent through it.
     */
    private cn.sharesdk.framework.network.HttpHelper http;
    /**
     * Only setAccessToken writes this field; requestAccessToken returns the token JSON but does
     * not store it here.
     */
    private String accessToken;
    private String clientId;
    private String clientSecret;
    private String redirectUri;
    /**
     * Null means getAuthorizeUrl falls back to defaultScopes.
     */
    private String[] scopes;
    /**
     * Created by the first getInstance call; later calls return the same object whatever platform
     * they pass.
     */
    private static DoubanApi instance;
    /**
     * Requested when setScopes was never called or was given null, joined with commas into the
     * authorize URL.
     */
    private static final String[] defaultScopes = {"shuo_basic_r", "shuo_basic_w", "community_advanced_doumail_r", "community_advanced_doumail_w",
            "douban_basic_common", "community_basic_note", "community_basic_photo","book_basic_r", "movie_basic_r", "music_basic_r", "event_basic_r", "event_basic_w"};

    /**
     * Lazily creates the single instance, so credentials, redirect URI, scopes and token set by
     * one caller are seen by all.
     */
    public static DoubanApi getInstance(Platform platform) {
        if (instance == null) {
            instance = new DoubanApi(platform);
        }
        return instance;
    }
    
    private DoubanApi(Platform platform) {
    	super(platform);
        http = cn.sharesdk.framework.network.HttpHelper.getInstance();
    }
    
    /**
     * 操作豆瓣api的方法
     *
     * @param url 请求地址
     * @param method HttpGet--GET,HttpPost--POST
     * @param params 参数键值对
     * @param headers 其中最后一项作为POST请求体
     */
    public String request(String url,String method, HashMap<String, Object> params, HashMap<String, String> headers) throws Throwable {
        String result = null;
        // A null method sends nothing and returns null; a method such as PUT also returns null
        // because neither branch below matches.
        if(method!=null) {
            ArrayList<KVPair<String>> httpParams = null;
            // Each value is converted with String.valueOf, so a null value becomes the text
            // "null"; a null or empty map leaves httpParams null.
            if(params!=null && params.size() > 0) {
                httpParams = new ArrayList<KVPair<String>>();
                for(Map.Entry<String, Object> ent : params.entrySet()) {
                    httpParams.add(new KVPair<String>(ent.getKey(), String.valueOf(ent.getValue())));
                }
            }
            KVPair<? extends Object> httpBody = null;
            if (headers != null && headers.size() > 0) {
                // Each pass overwrites httpBody, so only the entry visited last in the map's
                // iteration order becomes the POST body; the GET branch ignores it.
                for (Map.Entry<String, String> en : headers.entrySet()) {
                    httpBody = new KVPair<String>(en.getKey(), en.getValue());
                }

            }
            ArrayList<KVPair<String>> httpHead = new ArrayList<KVPair<String>>();
            // Built from the current accessToken field, so setAccessToken must run before requests
            // that need authorization.
            httpHead.add(new KVPair<String>("Authorization", "Bearer " + accessToken));
            ArrayList<KVPair<String>> httpSetting = new ArrayList<KVPair<String>>();
            httpSetting.add(new KVPair<String>("http.useragent", System.getProperty("http.agent")));
            httpSetting.add(new KVPair<String>("http.protocol.content-charset", "utf-8"));
            httpSetting.add(new KVPair<String>("http.protocol.element-charset", "US-ASCII"));
            // The comparison uses toUpperCase, so "get" and "Get" also take the GET branch.
            if("GET".equals(method.toUpperCase())) {
                result = http.httpGet(url,httpParams,httpHead,null);
            } else if("POST".equals(method.toUpperCase())) {
                result = http.httpPost(url,httpParams,(KVPair<String>)httpBody,httpHead,null);
            }
        }
        return result;
    }

    /**
     * 不带界面的（应用内）授权操作
     * @param listener 主要用于回调获取token和失败显示
     */
    public void doAuthorize(final AuthorizeListener listener) {
        authorize(listener);

    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public void setClientCredentials(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public void setScopes(String[] scopes) {
        this.scopes = scopes;
    }

    /**
     * 根据回调页面返回的Code，来再次获取AccessToken
     * @param code
     */
    public String requestAccessToken(String code) throws Throwable {
        // Sends the authorization_code grant built from the stored clientId, clientSecret and
        // redirectUri, so those setters must be called first.
        ArrayList<KVPair<String>> params = new ArrayList<KVPair<String>>();
        params.add(new KVPair<String>("client_id", clientId));
        params.add(new KVPair<String>("client_secret", clientSecret));
        params.add(new KVPair<String>("redirect_uri", redirectUri));
        params.add(new KVPair<String>("grant_type", "authorization_code"));
        params.add(new KVPair<String>("code", code));

        String res = http.httpPost("https://www.douban.com/service/auth2/token", params, "/service/auth2/token", getPlatformId());
        // A null or empty reply is replaced with "{}", so callers always receive JSON text to
        // parse instead of null.
        if (res == null || res.length() <= 0) {
            res = "{}";
        }
        return res;
    }

    /**
     * 发表一条广播
     *
     * @param content    内容
     * @param pic_path 图片
     *
     */
    public String postStatus(String content,String pic_path) throws Throwable {
        ArrayList<KVPair<String>> httpParams = new ArrayList<KVPair<String>>();
        // The client id is sent as the source parameter of the post.
        httpParams.add(new KVPair<String>("source",clientId));
        httpParams.add(new KVPair<String>("text", content));
        KVPair<? extends Object> httpBody = null;
        // The image pair is attached only for a non-empty path; otherwise only source and text are
        // sent.
        if (!TextUtils.isEmpty(pic_path)) {
            httpBody = new KVPair<String>("image", pic_path);
        }
        ArrayList<KVPair<String>> httpHead = new ArrayList<KVPair<String>>();
        httpHead.add(new KVPair<String>("Authorization", "Bearer "+accessToken));
        return  http.httpPost("https://api.douban.com/shuo/v2/statuses/",
                httpParams,
                httpBody,
                httpHead,
                null,
                "/shuo/v2/statuses/",
                getPlatformId());

    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * 获取自己或者其他人的个人资料
     *
     * @param userId 豆瓣用户userId或用户名，为null时获取自己的资料
     */
    public String getUserInfo(String userId) throws Throwable {
        ArrayList<KVPair<String>> httpHead = new ArrayList<KVPair<String>>();
        httpHead.add(new KVPair<String>("Authorization", "Bearer "+accessToken));
        // A null id becomes "~me", so the request goes to /v2/user/~me.
        if(userId==null ){
            userId="~me";
        }
        String api="/v2/user/"+userId;
        return http.httpGet("https://api.douban.com"+api,null,httpHead,null,api,getPlatformId());

    }

    /**
     * 获取某用户关注的人列表，userId不是数字时返回null
     * @param userId
     */
    public HashMap<String,Object> getFollowing(String userId) throws Throwable {
        HashMap<String,Object> hashMap=null;
        // The id must parse as a long; for "12345" the request goes to
        // /shuo/v2/users/12345/following, while "abc" throws in parseLong and null is returned
        // with no request made.
        boolean validId=true;
        try{
            ResHelper.parseLong(userId);
        }catch (Throwable t){
            validId=false;
        }
        if(validId){
            String api="/shuo/v2/users/"+userId+"/following";
            String res=getApi(api);
            // An empty reply also leaves the result null.
            if ( !TextUtils.isEmpty(res)) {
                Hashon hashon = new Hashon();
                hashMap = hashon.fromJson(res);
            }
        }
        return  hashMap;
    }

    /**
     * 获取两人的共同关注的人列表，userId不是数字时返回null
     * @param userId
     */
    public HashMap<String,Object> getFollowInCommon(String userId) throws Throwable {
        HashMap<String,Object> hashMap=null;
        // Same numeric-id check as getFollowing; a non-numeric id returns null without a request.
        boolean validId=true;
        try{
            ResHelper.parseLong(userId);
        }catch (Throwable t){
            validId=false;
        }
        if(validId){
            String api="/shuo/v2/users/"+userId+"/follow_in_common";
            String res=getApi(api);
            if ( !TextUtils.isEmpty(res)) {
                Hashon hashon = new Hashon();
                hashMap = hashon.fromJson(res);
            }
        }
        return  hashMap;

    }

    /**
     * 获取某用户的粉丝列表，userId不是数字时返回null
     * @param userId
     */
    public HashMap<String,Object> getFollowers(String userId) throws Throwable {
        HashMap<String,Object> hashMap=null;
        // Same numeric-id check as getFollowing; a non-numeric id returns null without a request.
        boolean validId=true;
        try{
            ResHelper.parseLong(userId);
        }catch (Throwable t){
            validId=false;
        }
        if(validId){
            String api="/shuo/v2/users/"+userId+"/followers";
            String res=getApi(api);
            if ( !TextUtils.isEmpty(res)) {
                Hashon hashon = new Hashon();
                hashMap = hashon.fromJson(res);
            }
        }
        return  hashMap;
    }



	@Override
	public String getAuthorizeUrl() {
		// The path and query are built first and the host is prepended at the end; the same path
		// is passed to logApiEvent.
		StringBuilder builder=new StringBuilder();
		builder.append("/service/auth2/auth").append('?');
		builder.append("client_id=").append(clientId).append('&');
		builder.append("redirect_uri=").append(redirectUri).append('&');
        builder.append("scope=");
        // A local copy is used so a null field falls back to defaultScopes without overwriting the
        // field.
        String[] scopes = this.scopes;
        if(scopes==null) {
        	scopes = defaultScopes;
        }
        for(int i=0; i<scopes.length; i++) {
        	// Commas go only between entries; scopes {"a","b"} produce
        	// "scope=a,b&response_type=code".
        	if(i>0) {
        		builder.append(',');
        	}
        	builder.append(scopes[i]);
        }
        builder.append('&');
		builder.append("response_type=").append("code");
		// 日志
		ShareSDK.logApiEvent("/service/auth2/auth", getPlatformId());
		return "https://www.douban.com" + builder.toString();
	}

	@Override
	public cn.sharesdk.framework.authorize.AuthorizeWebViewClient getAuthorizeWebviewClient(AuthorizeWebPage webviewHelper) {
		// The returned client catches the redirect and completes the code exchange through the
		// same singleton.
		return new DoubanAuthWebClient(webviewHelper);
	}

	@Override
	public String getRedirectUri() {
		return redirectUri;
	}
   
	/**
	 * 通用豆瓣api访问方法
	 * method:GET url:https://api.douban.com+api
	 * @return 返回json格式字符串,请自解析
	 */
	public String getApi(String api) throws Throwable {
		// The host is prepended as-is, so api must start with a slash, e.g. "/v2/user/~me".
		ArrayList<KVPair<String>> httpHead = new ArrayList<KVPair<String>>();
		httpHead.add(new KVPair<String>("Authorization", "Bearer "+accessToken));
		return  http.httpGet("https://api.douban.com"+api,null,httpHead,null,api,getPlatformId());

	}
}
