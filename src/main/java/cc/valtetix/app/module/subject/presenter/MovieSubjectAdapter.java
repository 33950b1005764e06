/*
 * Lists the entries of a movie subject, one row per DetailsEntity. Each row shows the movie, its
 * place count and its area names, and contains a nested vertical list of the entry's graphics
 * drawn by GraphicsAdapter. The Context inflates rows and is passed on to both the nested adapter
 * and Navigator. Navigator opens a movie screen when the row's container is tapped.
 */
package cc.valtetix.app.module.subject.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.subject.GraphicsEntity;
import cc.valtetix.app.data.model.subject.MovieSubjectModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.subject.ValtetixView;
import cc.valtetix.app.views.subject.movieSubject.MovieView;

import java.util.ArrayList;
import java.util.List;

public class MovieSubjectAdapter extends RecyclerView.Adapter<MovieSubjectAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MovieSubjectModel.Subject.DetailsEntity> details;
    private Navigator navigator;

    public MovieSubjectAdapter(Context context, ArrayList<MovieSubjectModel.Subject.DetailsEntity> details, Navigator navigator) {
        this.context = context;
        this.details = details;
        this.navigator = navigator;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mMovieView.bind(details.get(position).getMovie());
        List<Integer> placeIds = details.get(position).getMovie().getPlaceIds();
        String cities = "";

        if (placeIds != null) {
            // The count is the size of the place id list turned into a string, so three ids show
            // as "3". With a null list, the count is set to "0".
            holder.mValtetixView.setValtetixCount(details.get(position).getMovie().getPlaceIds().size() + "");
        } else {
            holder.mValtetixView.setValtetixCount("0");
        }

        // area names joined with '|'
        if (details.get(position).getMovie().getAreas() != null) {
            // Every area except the last gets a trailing '|'. Areas A, B and C give "A|B|C", a
            // single area gives "A", and an empty list leaves cities as "", which is still passed
            // to setCities.
            for (int i = 0; i < details.get(position).getMovie().getAreas().size(); i++) {

                if (i != details.get(position).getMovie().getAreas().size() - 1)
                    cities = cities + details.get(position).getMovie().getAreas().get(i).getAreaCname() + "|";
                else cities = cities + details.get(position).getMovie().getAreas().get(i).getAreaCname();
            }
        }
        holder.mValtetixView.setCities(cities);

        // Each bind creates a new vertical LinearLayoutManager and a new GraphicsAdapter for the
        // nested list. These replace whatever the recycled holder carried from its previous row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mMovieDesView.setLayoutManager(linearLayoutManager);

        // The graphics are copied into a new ArrayList, the type GraphicsAdapter's constructor
        // takes. The copy shares the same GraphicsEntity objects.
        ArrayList<GraphicsEntity> graphics = new ArrayList<>();
        graphics.addAll(details.get(position).getGraphics());

        GraphicsAdapter adapter = new GraphicsAdapter(context, graphics);
        holder.mMovieDesView.setAdapter(adapter);
        // The nested list is kept from taking focus.
        holder.mMovieDesView.setFocusable(false);
        adapter.notifyDataSetChanged();

        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Series open through openSerialMovies and other movies through openMovieDetail.
                // Both receive the movie id concatenated with "", so an id of 42 is passed as
                // "42".
                if (details.get(position).getMovie().isSeries())
                {
                    navigator.openSerialMovies(context, details.get(position).getMovieId() + "");
                }else {
                    navigator.openMovieDetail(context, details.get(position).getMovieId() + "");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_movie_subject, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The fields have no access modifier because the generated
     * MovieSubjectAdapter$ViewHolder_ViewBinding, created by ButterKnife.bind in the constructor,
     * assigns them from the same package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.movie)
        MovieView mMovieView;

        @BindView(R.id.valtetix)
        ValtetixView mValtetixView;

        @BindView(R.id.movie_des)
        RecyclerView mMovieDesView;

        @BindView(R.id.ll_container)
        LinearLayout mLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
