package cc.valtetix.app.module.web;

import android.content.Intent;
import android.os.Bundle;

import cc.valtetix.app.R;
import cc.valtetix.app.module.base.BaseActivity;

/**
 * Handles incoming URLs of the form .../{code}/content: the code inside the braces
 * selects the target screen as in the app's in-article links (1 city, 2 person, 3 movie,
 * 4 place, 5 route, 6 article, 7 photo, 8 web page), the part after "}/" is passed on to it.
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
          mNavigator.openCityDetails(mContext, cnt);
          break;
        case "2":
          mNavigator.openPeople(mContext, cnt);
          break;
        case "3":
          mNavigator.openMovieDetail(mContext, cnt);
          break;
        case "4":
          mNavigator.openPlaceDetails(mContext, cnt, 0, null, false);
          break;
        case "5":
          mNavigator.openRouteDetails(mContext, cnt, true);
          break;
        case "6":
          mNavigator.openArticleDetails(mContext, cnt);
          break;
        case "7":
          mNavigator.openPhoto(mContext, "https://videos.example/" + cnt);
          break;
        case "8":
          mNavigator.openWeb(mContext, cnt);
          break;
      }
    }
    finish();
  }
}
