/*
 * Fills item_place_sub cells with a place's cover image, Chinese and English names and a filmed-in
 * line, and opens the place detail screen through the Navigator when the cell is tapped.
 */
package cc.valtetix.app.module.place.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class SubPlaceAdapter extends BaseQuickAdapter<PlacesEntity, BaseViewHolder> {
  private ArrayList<PlacesEntity> mDatas;
  private Context mContext;
  private Navigator mNavigator;

  public SubPlaceAdapter(ArrayList<PlacesEntity> datas, Context context, Navigator navigator) {
    super(R.layout.item_place_sub, datas);
    mDatas = datas;
    mContext = context;
    mNavigator = navigator;
  }

  @Override protected void convert(BaseViewHolder helper, final PlacesEntity item) {
    ImageView img = (ImageView) helper.getView(R.id.img);

    // The views are cast to FontTextView but used only through TextView.setText.
    TextView cName = (FontTextView) helper.getView(R.id.txt_name_cn);
    TextView eName = (FontTextView) helper.getView(R.id.txt_name_en);
    TextView asses = (FontTextView) helper.getView(R.id.txt_films);

    // set data
    ImageLoader.loadImage(mContext, item.getCoverPath(), img);
    cName.setText(item.getCname());
    eName.setText(item.getEname());

    if (item.getMovies() != null) {
      // Movie names are appended straight after "FILMED" with no separator, so movies X and Y give
      // "FILMEDXY". A null list clears the text, and an empty list shows only "FILMED".
      String que = "FILMED";
      for (int i = 0; i < item.getMovies().size(); i++) {
        que += item.getMovies().get(i).getCname();
      }
      asses.setText(que);
    } else {
      asses.setText("");
    }

    helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Appending "" turns the id into its string form for the Navigator call.
        mNavigator.openPlaceDetails(mContext, item.getId() + "",
            item.getAssType(), null, false);
      }
    });
  }
}
