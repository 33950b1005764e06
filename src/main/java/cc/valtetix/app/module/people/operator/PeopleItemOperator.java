/*
 * Binds one movie into a vertical XCRecyclerView that has a header with the movie's details and a
 * footer with an expand arrow. A PeopleMoviesAdapter lists the movie's places. The adapter shows
 * the list curr, which starts with at most two entries, while plots keeps all of them. Tapping the
 * arrow swaps curr between the first two entries and the full list, then notifies the adapter. A
 * header tap opens the movie's detail page.
 */
package cc.valtetix.app.module.people.operator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.movie.Members;
import cc.valtetix.app.data.model.movie.Plots;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.people.model.MovieData;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;
import cc.valtetix.app.views.flexibleViews.XCRecyclerView;

import com.fotoplace.cc.core.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PeopleItemOperator extends SimpleRecyclerItemOperator<MovieData> {

    private Context context;
    private Navigator navigator;

    public PeopleItemOperator(Context context, Navigator navigator) {
        super(XCRecyclerView.class);
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder viewHolder, final MovieData movieItem) {
        XCRecyclerView castView = (XCRecyclerView) viewHolder.getCastView();
        // Header and footer are inflated new on every bind, with no parent, and then attached to
        // the list.
        View headerView = LayoutInflater.from(context).inflate(R.layout.header_people_movies, null);
        View footerView = LayoutInflater.from(context).inflate(R.layout.footer_place_nearby, null);
        final ImageView down = footerView.findViewById(R.id.down);
        // plots is the full copy; curr is the list the adapter displays. The adapter shares curr,
        // so filling or clearing it changes the visible rows.
        final ArrayList<Plots> plots = new ArrayList<>();
        final ArrayList<Plots> curr = new ArrayList<>();
        plots.addAll(movieItem.getMovie().getPlots());
        // Zero plots hide the list and the arrow. One or two plots show all of them with no arrow.
        // Three or more show the first two and reveal the arrow; for example, 5 plots give 2 rows
        // plus the arrow.
        if (plots.size() <= 0){
            castView.setVisibility(View.GONE);
            down.setVisibility(View.GONE);
            curr.clear();
        }else if (plots.size() == 1){
            castView.setVisibility(View.VISIBLE);
            down.setVisibility(View.GONE);
            curr.clear();
            curr.add(plots.get(0));
        }else if (plots.size() == 2){
            castView.setVisibility(View.VISIBLE);
            down.setVisibility(View.GONE);
            curr.clear();
            curr.add(plots.get(0));
            curr.add(plots.get(1));
        }else {
            castView.setVisibility(View.VISIBLE);
            down.setVisibility(View.VISIBLE);
            curr.clear();
            curr.add(plots.get(0));
            curr.add(plots.get(1));
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        castView.setLayoutManager(manager);
        castView.addHeaderView(headerView);
        castView.addFooterView(footerView);
        final PeopleMoviesAdapter adapter = new PeopleMoviesAdapter(context, curr, navigator);
        castView.setAdapter(adapter);
        // Adds 20dp of bottom padding below the last row.
        castView.setPadding(0, 0, 0, DensityUtils.dp2px(20.0F));
        ImageView coverImg = headerView.findViewById(R.id.img);
        FontTextView cnName = headerView.findViewById(R.id.txt_name_cn);
        FontTextView enName = headerView.findViewById(R.id.txt_name_en);
        FontTextView actors = headerView.findViewById(R.id.txt_actors);
        FontTextView type = headerView.findViewById(R.id.txt_movie_type);
        ImageLoader.loadImage(context, movieItem.getMovie().getCoverPath(), coverImg);
        cnName.setText(movieItem.getMovie().getCname());
        enName.setText(movieItem.getMovie().getEname());
        // Each member is appended as its role, " AS ", then its Chinese and English names. For
        // members A (type 0) then B (type 2), the result is roleA + " AS " + A's names + " " +
        // roleB + " AS " + B's names.
        if (movieItem.getMovie().getMembers() != null && movieItem.getMovie().getMembers().size() > 0){
            List<Members> members = movieItem.getMovie().getMembers();
            String memberString = "";
            // the role carries over to the next member when its type is unknown
            String role = "";
            for (int i = 0; i < members.size(); i++){
                int memberType = members.get(i).getType();
                if (memberType == 0) role = "导演";
                if (memberType == 1) role = "编剧";
                if (memberType == 2) role = "演员";
                memberString += (memberString.equals("") ? "" : " ") + role + " AS " + members.get(i).getCname() + members.get(i).getEname();
            }
            actors.setText(memberString);
        }
        if (movieItem.getMovie().getCategories() != null && movieItem.getMovie().getCategories().size() > 0){
            // Starts with the year, then adds each category name followed by "/". For example,
            // year 2010 with two categories gives "2010/N1/N2/", and the last slash is trimmed
            // next.
            String typeString = movieItem.getMovie().getYear() + "/";
            for (int i = 0; i < movieItem.getMovie().getCategories().size(); i++){
                typeString += CategoryNames.getCategoryName(movieItem.getMovie().getCategories().get(i)) + "/";
            }
            typeString = typeString.endsWith("/") ? typeString.substring(0, typeString.length() - 1) : typeString;
            type.setText(typeString);
        }
        headerView.findViewById(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The movie id is passed as a string.
                navigator.openMovieDetail(context, "" + movieItem.getMovie().getId());
            }
        });
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow is visible only when there are at least three plots, so plots.get(1)
                // always exists here. More than two rows means the list is expanded: it collapses
                // to two and the arrow resets to 0°. Otherwise it expands to every plot and the
                // arrow turns 180°.
                if (curr.size() > 0){
                    if (curr.size() > 2){
                        curr.clear();
                        curr.add(plots.get(0));
                        curr.add(plots.get(1));
                        down.setRotation(0);
                    }else {
                        curr.clear();
                        curr.addAll(plots);
                        down.setRotation(180);
                    }
                    // Required because the adapter reads curr directly; without this call the rows
                    // would not change.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
