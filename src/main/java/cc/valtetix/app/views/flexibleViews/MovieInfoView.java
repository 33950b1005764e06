/*
 * A RelativeLayout whose entire content is the operator_movie_info layout, inflated in the
 * constructor. It adds no data binding and no click handling.
 */
package cc.valtetix.app.views.flexibleViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;

/***
 * 简介页面的影片视图
 *
 */
public class MovieInfoView extends RelativeLayout{

	private Context mContext;

	public MovieInfoView(Context context) {
		this(context, null);
	}

	public MovieInfoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MovieInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		// attachToRoot is true, so the inflated views become children of this view.
		LayoutInflater.from(context).inflate(R.layout.operator_movie_info, this, true);
	}

}
