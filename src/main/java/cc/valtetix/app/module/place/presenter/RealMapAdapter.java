/*
 * Shows RealMapModel.ItemEntity images with captions in a RecyclerView. getItemViewType cycles
 * rows through a full-width centred layout and narrower left- or right-aligned layouts.
 * onBindViewHolder loads each image, derives its height from the item's aspect ratio, and sets a
 * tap that opens a photo viewer over every item's URL and caption, starting at the tapped index.
 * The URL and caption lists are built on the first tap and then kept, so they reflect mDatas as it
 * was at that moment.
 */
package cc.valtetix.app.module.place.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.util.AppUtils;
import cc.valtetix.app.data.model.RealMapModel;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.fotoplace.cc.core.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class RealMapAdapter extends RecyclerView.Adapter<RealMapAdapter.MyViewHolder> {

  public static final int TYPE_MID_IMAGE = 1;
  public static final int TYPE_LEFT_IMAGE = 2;
  public static final int TYPE_RIGHT_IMAGE = 3;
  private Context mContext;
  private List<RealMapModel.ItemEntity> mDatas;
  /**
   * Width in pixels from which the image height is derived; onBindViewHolder recomputes it from
   * the holder's view type before each use.
   */
  int realWidth;
  private ArrayList<String> urls;
  private ArrayList<String> desList;
  private Navigator mNavigator;

  public RealMapAdapter(Context context, ArrayList<RealMapModel.ItemEntity> datas,
      Navigator navigator) {
    mContext = context;
    mDatas = datas;
    mNavigator = navigator;
  }

  /**
   * Built from mDatas once and cached; later changes to mDatas do not reach the cached list.
   */
  private ArrayList<String> getDesList() {
    if (desList == null) {
      desList = new ArrayList<>();
      for (int i = 0; i < mDatas.size(); i++) {
        desList.add(mDatas.get(i).getDes());
      }
    }
    return desList;
  }

  private ArrayList<String> getPicUrls() {
    if (urls == null) {
      urls = new ArrayList<>();
      for (int i = 0; i < mDatas.size(); i++) {
        urls.add(mDatas.get(i).getUrl());
      }
    }
    return urls;
  }

  @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    MyViewHolder holder;

    if (viewType == TYPE_MID_IMAGE) {
      // Centred rows span the screen width less 70dp, and side rows use a fixed 260dp.
      realWidth = AppUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(70.0F);
      holder = new MyViewHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_realmap_mid, parent, false));
    } else if (viewType == TYPE_LEFT_IMAGE) {
      realWidth = DensityUtils.dpToPx(260);

      holder = new MyViewHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_realmap_left, parent, false));
    } else {
      realWidth = DensityUtils.dpToPx(260);

      holder = new MyViewHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_realmap_right, parent, false));
    }
    return holder;
  }

  @Override public void onBindViewHolder(MyViewHolder holder, final int position) {
    ImageLoader.loadImage(mContext, mDatas.get(position).getUrl(), holder.img);
    holder.txt.setText(mDatas.get(position).getDes());
    // The position is captured at bind time, so the viewer opens at the index this row had when it
    // was bound.
    holder.img.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mNavigator.openPhotoListWithTitles(mContext, getPicUrls(), getDesList(), position);
      }
    });
    ViewGroup.LayoutParams param = holder.img.getLayoutParams();
    realWidth = holder.getItemViewType() == TYPE_MID_IMAGE
        ? AppUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(70.0F) : DensityUtils.dpToPx(260);
    // A 3000x1000 item gives ratio 3 and a height of width/2.39. A 1600x1000 item gives 1.6 and a
    // 16:9 height. A 1000x1000 item gives 1 and a 4:3 height. A zero height with nonzero width
    // yields an infinite ratio and takes the 2.39 branch.
    float ratio = (float) mDatas.get(position).getWidth() / mDatas.get(position).getHeight();
    if (ratio >= 2) {
      param.height = (int) (realWidth / 2.39f);
    } else if (ratio >= 1.5) {
      param.height = (int) (realWidth / 16f * 9f);
    } else {
      param.height = (int) (realWidth / 4f * 3f);
    }
  }

  @Override public int getItemCount() {
    // A null list counts as empty.
    return mDatas == null ? 0 : mDatas.size();
  }

  /**
   * Positions 0, 3, 6 and so on are centred, and the rest alternate by group of three. In
   * even-indexed groups (1, 2, 7, 8) the first side row is right-aligned and the second
   * left-aligned. In odd groups (4, 5, 10, 11) the order flips to left, then right.
   */
  @Override public int getItemViewType(int position) {
    // 线性布局
    if (position % 3 == 0) {
      return TYPE_MID_IMAGE;
    } else {
      //横向 左右布局
      if (position == 1) {
        return TYPE_RIGHT_IMAGE;
      } else if (position == 2) {
        return TYPE_LEFT_IMAGE;
      } else {
        if (position % 3 == 1) {
          if (position / 3 % 2 == 0) {
            return TYPE_RIGHT_IMAGE;
          } else {
            return TYPE_LEFT_IMAGE;
          }
        } else if (position % 3 == 2) {
          if (position / 3 % 2 == 0) {
            return TYPE_LEFT_IMAGE;
          } else {
            return TYPE_RIGHT_IMAGE;
          }
        }
      }
    }
    // Reached only when position % 3 is none of 0, 1 or 2, which happens only for a negative
    // position.
    return TYPE_MID_IMAGE;
  }

  /**
   * Holds the image and caption views; ButterKnife.bind fills img and txt from the item view when
   * the holder is constructed.
   */
  class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img) ImageView img;
    @BindView(R.id.txt) FontTextView txt;

    MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
