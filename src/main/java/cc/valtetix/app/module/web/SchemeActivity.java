package cc.valtetix.app.module.web;

import android.content.Intent;
import android.os.Bundle;

import cc.valtetix.app.R;
import cc.valtetix.app.module.base.BaseActivity;

/**
 * Handles incoming URLs of the form .../{code}/content: the code inside the braces
 * selects the target screen, the part after "}/" is passed on to it.
 */
public class SchemeActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scheme);
    Intent intent = getIntent();
    String url = intent.getData().toString();
    if (url.contains("{") && url.contains("}")) {
      String code = url.substring(url.indexOf("{") + 1, url.indexOf("}"));
      String cnt = url.substring(url.indexOf("}/") + 2, url.length());
      switch (code) {
        case "1":
          mNavigator.startDetail(mContext, cnt);
          break;
        case "2":
          mNavigator.startPlaceCard(mContext, cnt);
          break;
        case "3":
          mNavigator.startSearch(mContext, cnt);
          break;
        case "4":
          mNavigator.startTagPlaces(mContext, cnt, 0, null, false);
          break;
        case "5":
          mNavigator.startPublicTagPlaces(mContext, cnt, true);
          break;
        case "6":
          mNavigator.startPrivateTag(mContext, cnt);
          break;
        case "7":
          mNavigator.startVideoUrl(mContext, "https://videos.example/" + cnt);
          break;
        case "8":
          mNavigator.startVideo(mContext, cnt);
          break;
      }
    }
    finish();
  }
}
