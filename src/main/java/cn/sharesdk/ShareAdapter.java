/*
 * Adjusts the ShareSDK authorize page after the base setup. It hides the logo and gives the web
 * body a software layer. It sets the title bar to 44dp with its own colours and 14sp text, and
 * turns off the pop-up animation.
 */
package cn.sharesdk;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import cn.sharesdk.framework.TitleLayout;
import cn.sharesdk.framework.authorize.AuthorizeAdapter;

import com.fotoplace.cc.core.DisplayUtils;

public class ShareAdapter extends AuthorizeAdapter {
	@Override
	public void onCreate() {
		super.onCreate();
		hideShareSDKLogo();
		getWebBody().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		TitleLayout llTitle = getTitleLayout();
		// The cast assumes the title bar's parent is a LinearLayout; any other parent would throw
		// ClassCastException.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
		lp.height = DisplayUtils.dpToPx(44.0F);
		llTitle.setLayoutParams(lp);
		llTitle.setBackgroundColor(0xfffffef9);
		llTitle.getTvTitle().setTextColor(0xff0b0b0b);
		llTitle.getTvTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
		disablePopUpAnimation();
	}
}
