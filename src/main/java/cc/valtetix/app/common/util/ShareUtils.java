/*
 * Builds and opens a one-key share dialog for a single target platform from a ShareData record.
 * share() first shortens the text for two platforms. It then picks title and text templates from
 * the record's share type and from the platform's group: QQ/WeChat chat, WeChat Moments/QZone,
 * Sina Weibo, or any other platform. Afterwards it adds platform-specific links, an image and the
 * site name, and opens the dialog last. The ShareData passed in may be changed in place.
 */
package cc.valtetix.app.common.util;

import android.content.Context;

import cc.valtetix.app.data.model.ShareData;

import cn.sharesdk.douban.Douban;
import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareUtils {

    /**
     * desc   : 分享
     */
    public static void share(Context context, String shareTo, ShareData shareData) {
        // A null record or a null platform ends the call with no dialog. Platform names are
        // compared with equals, so shareTo must exactly match one of the SDK NAME constants for a
        // platform-specific branch to apply.
        if (shareData == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();

        if (shareTo == null){
            return;
        }
        oks.setPlatform(shareTo);
        oks.disableSSOWhenAuthorize();
        // For Douban and Twitter, text longer than 100 characters is cut to its first 100 plus an
        // ellipsis, so 150 characters become 103. The result is written back into shareData, so
        // the caller's object changes and every template below sees the shortened text.
        if ((shareTo.equals(Douban.NAME) ||shareTo.equals(Twitter.NAME)) && shareData.getText() != null && shareData.getText().length() > 100) {
            StringBuilder stringBuilder = new StringBuilder(shareData.getText().substring(0, 100));
            stringBuilder.append("...");
            shareData.setText(stringBuilder.toString());
        }
        // Each case sets a title and text per platform group. Chat targets get title and text
        // separately, Moments and QZone get everything folded into the title, and Weibo and other
        // platforms get one text that carries the share URL, with a mention suffix added for
        // Weibo. Unlisted share types, such as 8 or 15, set neither title nor text.
        switch (shareData.getShareType()) {
            case 0:
            case 1:
                if (shareTo.equals(QQ.NAME) || shareTo.equals(Wechat.NAME)) {
                    oks.setTitle("《" + shareData.getTitle() + "》取景地");
                    oks.setText(shareData.getText());
                } else if (shareTo.equals(WechatMoments.NAME) || shareTo.equals(QZone.NAME)) {
                    oks.setTitle("《" + shareData.getTitle() + "》:" + shareData.getText());
                } else if (shareTo.equals(SinaWeibo.NAME)) {
                    oks.setText("《" + shareData.getTitle() + "》:"
                            + shareData.getText() + "  点击查看更多:"
                            + shareData.getShareUrl() + "  @片场APP");
                } else {
                    oks.setText("《" + shareData.getTitle() + "》:"
                            + shareData.getText() + "  点击查看更多:"
                            + shareData.getShareUrl());
                }
                break;
            case 2:
                if (shareTo.equals(QQ.NAME) || shareTo.equals(Wechat.NAME)) {
                    // If the text is null, empty or the literal string "null", the code builds a
                    // sentence from the title instead, so the chat card never carries blank text.
                    // Whitespace-only text is not caught here.
                    if (StringUtils.isEmptyOrNullString(shareData.getText())) {
                        oks.setTitle("在" + shareData.getTitle() + "取景的电影");
                        oks.setText("在" + shareData.getTitle() + "取景的电影");
                    } else {
                        oks.setTitle("在" + shareData.getTitle() + "取景的电影");
                        oks.setText(shareData.getText());
                    }
                } else if (shareTo.equals(WechatMoments.NAME) || shareTo.equals(QZone.NAME)) {
                    if (StringUtils.isEmptyOrNullString(shareData.getText())) {
                        oks.setTitle("在" + shareData.getTitle() + "取景的电影");
                    } else {
                        oks.setTitle(shareData.getText());
                    }
                } else if (shareTo.equals(SinaWeibo.NAME)) {
                    if (StringUtils.isEmptyOrNullString(shareData.getText())) {
                        oks.setText("在" + shareData.getTitle() + "取景的电影有哪些？点击查看更多"
                                + shareData.getShareUrl() + "  @片场APP");
                    } else {
                        oks.setText(shareData.getText() + "  点击查看更多:"
                                + shareData.getShareUrl() + "  @片场APP");
                    }
                } else {
                    if (StringUtils.isEmptyOrNullString(shareData.getText())) {
                        oks.setText("在" + shareData.getTitle() + "取景的电影有哪些？点击查看更多"
                                + shareData.getShareUrl());
                    } else {
                        oks.setText(shareData.getText() + "  点击查看更多:"
                                + shareData.getShareUrl());
                    }
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 14:
                if (shareTo.equals(QQ.NAME) || shareTo.equals(Wechat.NAME)) {
                    oks.setTitle(shareData.getTitle());
                    oks.setText(shareData.getText());
                } else if (shareTo.equals(WechatMoments.NAME) || shareTo.equals(QZone.NAME)) {
                    // Only the title is set for these two targets, and it is the record's text
                    // rather than its title.
                    oks.setTitle(shareData.getText());
                } else if (shareTo.equals(SinaWeibo.NAME)) {
                    oks.setTitle(shareData.getTitle());
                    oks.setText(shareData.getText() + "  点击查看更多:"
                            + shareData.getShareUrl() + "  @片场APP");
                } else {
                    oks.setTitle(shareData.getTitle());
                    oks.setText(shareData.getText() + "  点击查看更多:"
                            + shareData.getShareUrl());
                }
                break;
            case 7:
                if (shareTo.equals(QQ.NAME) || shareTo.equals(Wechat.NAME)) {
                    oks.setTitle(shareData.getTitle() + "的电影取景地");
                    oks.setText(shareData.getText());
                } else if (shareTo.equals(WechatMoments.NAME) || shareTo.equals(QZone.NAME)) {
                    oks.setTitle(shareData.getTitle() + "的电影取景地");
                } else if (shareTo.equals(SinaWeibo.NAME)) {
                    oks.setText(shareData.getTitle() + "的电影取景地  点击查看更多:"
                            + shareData.getShareUrl() + "  @片场APP");
                } else {
                    // Only this fallback branch of this type sets both a plain title and a text
                    // that repeats the title with a suffix and the URL.
                    oks.setTitle(shareData.getTitle());
                    oks.setText(shareData.getTitle() + "的电影取景地" + "  点击查看更多:" + shareData.getShareUrl());
                }
                break;
            case 9:
                if (shareTo.equals(QQ.NAME) || shareTo.equals(Wechat.NAME)) {
                    // This type also reads getMovieName and combines the bracketed movie name with
                    // the title.
                    oks.setTitle("《" + shareData.getMovieName() + "》在" + shareData.getTitle() + "的取景地");
                    oks.setText(shareData.getText());
                } else if (shareTo.equals(WechatMoments.NAME) || shareTo.equals(QZone.NAME)) {
                    oks.setTitle("《" + shareData.getMovieName() + "》在" + shareData.getTitle() + "的取景地");
                } else if (shareTo.equals(SinaWeibo.NAME)) {
                    oks.setText("《" + shareData.getMovieName() + "》在"
                            + shareData.getTitle() + "的取景地"
                            + "  点击查看更多:"
                            + shareData.getShareUrl() + "  @片场APP");
                } else {
                    oks.setText("《" + shareData.getMovieName() + "》在"
                            + shareData.getTitle() + "的取景地"
                            + "  点击查看更多:" + shareData.getShareUrl());
                }
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                if (shareTo.equals(QQ.NAME) || shareTo.equals(Wechat.NAME)) {
                    oks.setTitle("在" + shareData.getTitle() + "取景的电影");
                    oks.setText(shareData.getText());
                } else if (shareTo.equals(WechatMoments.NAME) || shareTo.equals(QZone.NAME)) {
                    oks.setTitle("在" + shareData.getTitle() + "取景的电影:" + shareData.getText());
                } else if (shareTo.equals(SinaWeibo.NAME)) {
                    oks.setTitle(shareData.getTitle());
                    oks.setText("在" + shareData.getTitle() + "取景的电影:"
                            + shareData.getText() + "  点击查看更多:"
                            + shareData.getShareUrl() + "  @片场APP");
                } else {
                    oks.setTitle(shareData.getTitle());
                    oks.setText("在" + shareData.getTitle() + "取景的电影:"
                            + shareData.getText() + "  点击查看更多:"
                            + shareData.getShareUrl());
                }
                break;
            default:
                break;
        }


        // After the templates, the share URL becomes the title link for QQ and QZone, the page URL
        // for both WeChat targets and the site URL for QZone. Other platforms get the URL only
        // where a template put it into the text.
        if (shareTo.equals(QQ.NAME) || shareTo.equals(QZone.NAME)) {
            oks.setTitleUrl(shareData.getShareUrl());
        }
        if (!shareTo.equals(Facebook.NAME) && !shareTo.equals(Twitter.NAME)) {
            // Facebook and Twitter get no image. For other platforms a null, empty or "null" image
            // path is replaced by a fixed default URL, and Weibo and Douban use a different
            // default from the rest.
            if (StringUtils.isEmptyOrNullString(shareData.getImgPath())) {
                if (shareTo.equals(SinaWeibo.NAME) || shareTo.equals(Douban.NAME)) {
                    oks.setImageUrl("https://storage.example/default/share_default_img.jpeg");
                } else {
                    oks.setImageUrl("http://cache.example/default/logo.png");
                }
            } else {
                oks.setImageUrl(shareData.getImgPath());
            }

        }
        if (shareTo.equals(Wechat.NAME) || shareTo.equals(WechatMoments.NAME)) {
            oks.setUrl(shareData.getShareUrl());
        }
        //站点名称
        oks.setSite("片场");
        if (shareTo.equals(QZone.NAME)) {
            oks.setSiteUrl(shareData.getShareUrl());
        }
        // The dialog is shown only after every field above has been set.
        oks.show(context);

    }
}
