/*
 * Fills an XCRecyclerView list item with one movie: a header showing the cover, names, cast, and
 * year with categories, plus a PeopleMoviesAdapter over the movie's plot entries. Each bind
 * inflates a new header, sets a vertical LinearLayoutManager, adds the header with addHeaderView,
 * sets a new adapter, and makes a tap on the header open the movie detail through the Navigator.
 */
package cc.valtetix.app.module.people.operator;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.movie.Plots;
import cc.valtetix.app.module.people.model.MovieData;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.session.ImageLoader;
import cc.valtetix.app.session.StringTables;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;
import cc.valtetix.app.views.flexibleViews.XCRecyclerView;

import java.util.ArrayList;

public class MovieOperator extends SimpleRecyclerItemOperator {
  private Context context;
  private Navigator navigator;

  public MovieOperator(Context context, Navigator navigator) {
    super(XCRecyclerView.class);
    this.context = context;
    this.navigator = navigator;
  }

  public void bindMovie(SimpleRecyclerViewHolder holder, final MovieData data) {
    XCRecyclerView recyclerView = (XCRecyclerView) holder.getCastView();
    // Inflated with a null parent, so the layout_ attributes on the root of header_people_movies
    // are dropped.
    View view = LayoutInflater.from(context).inflate(R.layout.header_people_movies, null);
    ArrayList<Plots> plots = new ArrayList<>();
    // The plots are copied into a new list, so the adapter does not hold the Movie's own list; a
    // null getPlots would make addAll throw.
    plots.addAll(data.getMovie().getPlots());
    LinearLayoutManager linearLayoutManager = new  LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.addHeaderView(view);
    PeopleMoviesAdapter adapter = new PeopleMoviesAdapter(context, plots, navigator);
    recyclerView.setAdapter(adapter);

    ImageView img = (ImageView) view.findViewById(R.id.img);
    FontTextView nameCn = (FontTextView) view.findViewById(R.id.txt_name_cn);
    FontTextView nameEn = (FontTextView) view.findViewById(R.id.txt_name_en);
    FontTextView actors = (FontTextView) view.findViewById(R.id.txt_actors);
    FontTextView des = (FontTextView) view.findViewById(R.id.txt_movie_type);

    ImageLoader.loadImage(context,data.getMovie().getCoverPath(),img);
    nameCn.setText(data.getMovie().getCname());
    nameEn.setText(data.getMovie().getEname());
    // The actor text is set only when members exist; otherwise the header keeps the text from its
    // layout.
    if(data.getMovie().getMembers() != null && data.getMovie().getMembers().size() > 0){
      String actorStr = "";
      for(int i = 0; i < data.getMovie().getMembers().size(); i++){
        // Each name is followed by a space, so members A and B give "A B " with one trailing
        // space.
        actorStr += data.getMovie().getMembers().get(i).getCname() + " ";
      }
      actors.setText(actorStr);
    }
    // Without categories des is never set, so the year is not shown either.
    if(data.getMovie().getCategories() != null && data.getMovie().getCategories().size() > 0){
      // Starts from the year and adds "/" plus each category's string; year 2010 with categories
      // giving X and Y builds "2010/X/Y".
      String type = data.getMovie().getYear() + "";
      for(int i = 0; i < data.getMovie().getCategories().size(); i++){
        type +=  "/" + StringTables.getStringFromTableA(data.getMovie().getCategories().get(i));
      }
      // After this append endsWith is true, so the substring below removes the slash just added:
      // "2010/X/Y/" becomes "2010/X/Y".
      type += "/";
      if(type.endsWith("/")){
        des.setText(type.substring(0, type.length() - 1));
      }else{
        des.setText(type);
      }
    }

    view.findViewById(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The movie id becomes a String by concatenation before it is passed to the Navigator.
        navigator.openMovieDetailById(context, data.getMovie().getId() + "");
      }
    });

  }

  @Override public void bindViewData(RecyclerView.ViewHolder holder, Object data) {
    bindMovie((SimpleRecyclerViewHolder) holder, (MovieData) data);
  }
}
