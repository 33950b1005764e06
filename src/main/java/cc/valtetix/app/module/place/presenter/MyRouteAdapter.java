/*
 * ListView adapter over a list of strings. It inflates item_addroute rows and reuses recycled row
 * views through a ViewHolder kept in each view's tag.
 */
package cc.valtetix.app.module.place.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import cc.valtetix.app.R;

import java.util.ArrayList;

public class MyRouteAdapter extends BaseAdapter {

  private Context mContext;
  private ArrayList<String> mDatas;

  public MyRouteAdapter(Context context, ArrayList<String> list) {
    mContext = context;
    mDatas = list;
  }

  @Override
  public int getCount() {
    int size = 0;
    // A null list counts as empty, so the list shows no rows instead of failing.
    if (mDatas != null) size = mDatas.size();
    return size;
  }

  @Override
  public Object getItem(int position) {
    if (mDatas != null) {
      return mDatas.get(position);
    }
    // Returns null only when there is no list; an out-of-range position on a real list still
    // throws from ArrayList.get.
    return null;
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the row id.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A fresh row is inflated and tagged with a new holder only when there is no recycled view to
    // reuse; otherwise the holder is read back from the tag.
    if (null == convertView) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_addroute, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    return convertView;
  }

  class ViewHolder {
    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
