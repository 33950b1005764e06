/*
 * Builds and shows a one-key share dialog for a single target platform from a ShareData record.
 * The record's share type and the platform name pick how title, text and link are composed. QQ and
 * Wechat get a separate title and text, WechatMoments and QZone mostly a single title, SinaWeibo a
 * text with the link and an app mention, and any other platform a text with the link.
 * Platform-specific fields such as the title URL, the image, the link and the site URL are then
 * set. Twitter text is cut temporarily on the caller's object and always restored in the finally
 * block.
 */
package cc.valtetix.app.util;

import android.content.Context;

import cc.valtetix.app.data.model.ShareData;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareUtils {

    public static void share(Context context, String selectedPlatformName, ShareData data) {
        if (data == null) {
            return;
        }
        // The Twitter branch below mutates the caller's ShareData, so the original text is kept
        // here for the finally block to put back.
        final String originalText = data.getText();
        try {
            final OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            if (selectedPlatformName != null) {
                oks.setPlatform(selectedPlatformName);
                oks.disableSSOWhenAuthorize();
            } else {
                // A null platform returns before anything is shown; the finally block still runs
                // and restores the unchanged text.
                return;
            }
            //推特文本最多保留100个字符
            if (selectedPlatformName.equals(Twitter.NAME)) {
                // For example, a 150-character text becomes its first 100 characters plus "...",
                // 103 in all; exactly 100 is left alone.
                if (data.getText() != null && data.getText().length() > 100) {
                    data.setText(data.getText().substring(0, 100) + "...");
                }
            }
            // Share types not listed here (such as 8) match no case, so no title or text is set,
            // but the URL, image and site steps below still run and the dialog is still shown.
            switch (data.getShareType()) {
                case 0:
                case 1:
                    // Types 0 and 1 wrap the title in book-title marks; only QQ and Wechat also
                    // get the plain text as a separate body.
                    if (selectedPlatformName.equals(QQ.NAME)
                            || selectedPlatformName.equals(Wechat.NAME)) {
                        oks.setTitle("《" + data.getTitle() + "》取景地");
                        oks.setText(data.getText());
                    } else if (selectedPlatformName.equals(WechatMoments.NAME)
                            || selectedPlatformName.equals(QZone.NAME)) {
                        oks.setTitle("《" + data.getTitle() + "》:" + data.getText());
                    } else if (selectedPlatformName.equals(SinaWeibo.NAME)) {
                        oks.setText("《" + data.getTitle() + "》:" + data.getText() + "  点击查看更多:" + data.getShareUrl() + "  @影途APP");
                    } else {
                        oks.setText("《" + data.getTitle() + "》:" + data.getText() + "  点击查看更多:" + data.getShareUrl());
                    }
                    break;
                case 2:
                    if (selectedPlatformName.equals(QQ.NAME)
                            || selectedPlatformName.equals(Wechat.NAME)) {
                        // isEmpty also treats the literal string "null" as empty, so a text of
                        // "null" also falls back to the generated phrase built from the title.
                        if (StringUtils.isEmpty(data.getText())) {
                            oks.setTitle("在" + data.getTitle() + "取景的电影");
                            oks.setText("在" + data.getTitle() + "取景的电影");
                        } else {
                            oks.setTitle("在" + data.getTitle() + "取景的电影");
                            oks.setText(data.getText());
                        }
                    } else if (selectedPlatformName.equals(WechatMoments.NAME)
                            || selectedPlatformName.equals(QZone.NAME)) {
                        // WechatMoments and QZone get no body text here; the title alone carries
                        // the text, or the generated phrase when the text is empty.
                        oks.setTitle(StringUtils.isEmpty(data.getText()) ? "在" + data.getTitle() + "取景的电影" : data.getText());
                    } else if (selectedPlatformName.equals(SinaWeibo.NAME)) {
                        // With empty text, SinaWeibo gets a question-style phrase followed
                        // directly by the link; otherwise the user's text, a "see more" label and
                        // the link, then the app mention.
                        oks.setText(StringUtils.isEmpty(data.getText()) ? "在" + data.getTitle() + "取景的电影有哪些？点击查看更多" + data.getShareUrl() + "  @影途APP" : data.getText() + "  点击查看更多:" + data.getShareUrl() + "  @影途APP");
                    } else {
                        oks.setText(StringUtils.isEmpty(data.getText()) ? "在" + data.getTitle() + "取景的电影有哪些？点击查看更多" + data.getShareUrl() : data.getText() + "  点击查看更多:" + data.getShareUrl());
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 14:
                    if (selectedPlatformName.equals(QQ.NAME)
                            || selectedPlatformName.equals(Wechat.NAME)) {
                        oks.setTitle(data.getTitle());
                        oks.setText(data.getText());
                    } else if (selectedPlatformName.equals(WechatMoments.NAME)
                            || selectedPlatformName.equals(QZone.NAME)) {
                        // For these types WechatMoments and QZone use the record's text, not its
                        // title, as the title.
                        oks.setTitle(data.getText());
                    } else if (selectedPlatformName.equals(SinaWeibo.NAME)) {
                        oks.setTitle(data.getTitle());
                        oks.setText(data.getText() + "  点击查看更多:" + data.getShareUrl() + "  @影途APP");
                    } else {
                        oks.setTitle(data.getTitle());
                        oks.setText(data.getText() + "  点击查看更多:" + data.getShareUrl());
                    }
                    break;
                case 7:
                    if (selectedPlatformName.equals(QQ.NAME)
                            || selectedPlatformName.equals(Wechat.NAME)) {
                        oks.setTitle(data.getTitle() + "的电影取景地");
                        oks.setText(data.getText());
                    } else if (selectedPlatformName.equals(WechatMoments.NAME)
                            || selectedPlatformName.equals(QZone.NAME)) {
                        oks.setTitle(data.getTitle() + "的电影取景地");
                    } else if (selectedPlatformName.equals(SinaWeibo.NAME)) {
                        // SinaWeibo gets only composed text and no title for type 7, unlike the
                        // fallback branch below, which sets both.
                        oks.setText(data.getTitle() + "的电影取景地  点击查看更多:" + data.getShareUrl() + "  @影途APP");
                    } else {
                        oks.setTitle(data.getTitle());
                        oks.setText(data.getTitle() + "的电影取景地  点击查看更多:" + data.getShareUrl());
                    }
                    break;
                case 9:
                    if (selectedPlatformName.equals(QQ.NAME)
                            || selectedPlatformName.equals(Wechat.NAME)) {
                        // Type 9 combines the movie name in book-title marks with the record's
                        // title into one phrase, reused as title or text depending on the
                        // platform.
                        oks.setTitle("《" + data.getMovieName() + "》在" + data.getTitle() + "的取景地");
                        oks.setText(data.getText());
                    } else if (selectedPlatformName.equals(WechatMoments.NAME)
                            || selectedPlatformName.equals(QZone.NAME)) {
                        oks.setTitle("《" + data.getMovieName() + "》在" + data.getTitle() + "的取景地");
                    } else if (selectedPlatformName.equals(SinaWeibo.NAME)) {
                        oks.setText("《" + data.getMovieName() + "》在" + data.getTitle() + "的取景地  点击查看更多:" + data.getShareUrl() + "  @影途APP");
                    } else {
                        oks.setText("《" + data.getMovieName() + "》在" + data.getTitle() + "的取景地  点击查看更多:" + data.getShareUrl());
                    }
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                    if (selectedPlatformName.equals(QQ.NAME)
                            || selectedPlatformName.equals(Wechat.NAME)) {
                        oks.setTitle("在" + data.getTitle() + "取景的电影");
                        oks.setText(data.getText());
                    } else if (selectedPlatformName.equals(WechatMoments.NAME)
                            || selectedPlatformName.equals(QZone.NAME)) {
                        // WechatMoments and QZone put the whole phrase plus the text into the
                        // title, since no separate body is set for them.
                        oks.setTitle("在" + data.getTitle() + "取景的电影:" + data.getText());
                    } else if (selectedPlatformName.equals(SinaWeibo.NAME)) {
                        oks.setTitle(data.getTitle());
                        oks.setText("在" + data.getTitle() + "取景的电影:" + data.getText() + "  点击查看更多:" + data.getShareUrl() + "  @影途APP");
                    } else {
                        oks.setTitle(data.getTitle());
                        oks.setText("在" + data.getTitle() + "取景的电影:" + data.getText() + "  点击查看更多:" + data.getShareUrl());
                    }
                    break;
            }

            // Only QQ and QZone get a clickable title link, which is the share URL.
            if (selectedPlatformName.equals(QQ.NAME) || selectedPlatformName.equals(QZone.NAME)) {
                oks.setTitleUrl(data.getShareUrl());
            }
            if (!(selectedPlatformName.equals(Facebook.NAME) || selectedPlatformName.equals(Twitter.NAME))) {
                // Facebook and Twitter get no image at all. Every other platform uses imgPath, or
                // a fallback image when imgPath is empty; SinaWeibo has its own fallback.
                oks.setImageUrl(StringUtils.isEmpty(data.getImgPath()) ? (selectedPlatformName.equals(SinaWeibo.NAME) ? "https://ks3-cn-beijing.ksyun.com/demo-bucket/app/default/share_default_img.jpeg"
                        : "http://cache.app.example/app/default/logo.png") : data.getImgPath());
            }
            // Only the two Wechat platforms get the share URL as the link of the shared card.
            if (selectedPlatformName.equals(Wechat.NAME) || selectedPlatformName.equals(WechatMoments.NAME)) {
                oks.setUrl(data.getShareUrl());
            }
            oks.setSite("影途");
            if (selectedPlatformName.equals(QZone.NAME)) {
                // QZone alone also gets the share URL as the site link next to the fixed site
                // name.
                oks.setSiteUrl(data.getShareUrl());
            }
            // 启动分享GUI
            oks.show(context);
        } catch (Exception e) {
            // A failure while building or showing is only printed, so the caller sees no share
            // dialog and gets no error.
            e.printStackTrace();
        } finally {
            // Runs on every exit path, including the early returns, so the caller's ShareData
            // never keeps the cut Twitter text.
            data.setText(originalText);
        }
    }
}
