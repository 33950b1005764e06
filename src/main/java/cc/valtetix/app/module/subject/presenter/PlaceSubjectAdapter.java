/*
 * Lists the entries of a place subject, one row per DetailsEntity. Each row shows the place and
 * contains a nested vertical list of the entry's graphics drawn by GraphicsAdapter. Tapping the
 * row's container asks Navigator to open that place's details. Context is used for inflation, for
 * the nested adapter and for navigation.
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
import cc.valtetix.app.data.model.subject.PlaceSubjectModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.subject.placeSubject.PlaceView;

import java.util.ArrayList;

public class PlaceSubjectAdapter extends RecyclerView.Adapter<PlaceSubjectAdapter.ViewHolder> {

    private Context context;
    private ArrayList<PlaceSubjectModel.PlaceSubjectEntity.DetailsEntity> details;
    private Navigator navigator;

    public PlaceSubjectAdapter(Context context, ArrayList<PlaceSubjectModel.PlaceSubjectEntity.DetailsEntity> details, Navigator navigator) {
        this.context = context;
        this.details = details;
        this.navigator = navigator;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.mPlaceView.bind(details.get(position).getPlace());
        // Each bind builds a new vertical layout manager and a new GraphicsAdapter, replacing what
        // the recycled holder held for its previous row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        holder.mRecyclerView.setLayoutManager(linearLayoutManager);

        // The entry's graphics are copied into a new ArrayList for GraphicsAdapter. The copy
        // shares the same GraphicsEntity objects.
        ArrayList<GraphicsEntity> graphics = new ArrayList<>();
        graphics.addAll(details.get(position).getGraphics());

        GraphicsAdapter adapter = new GraphicsAdapter(context, graphics);
        holder.mRecyclerView.setAdapter(adapter);
        holder.mRecyclerView.setFocusable(false);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on an entry without a place does nothing.
                if (details.get(position).getPlace() == null) return;
                // The place id is passed as a string, so 7 becomes "7", together with the place's
                // getAssType value, null and false.
                navigator.openPlaceDetails(context, details.get(position).getPlace().getId() + "", details.get(position).getPlace().getAssType(), null, false);
            }
        });

    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_place_subject, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The fields have no access modifier because the generated
     * PlaceSubjectAdapter$ViewHolder_ViewBinding assigns them from the same package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.place_view)
        PlaceView mPlaceView;

        @BindView(R.id.recyclerview)
        RecyclerView mRecyclerView;

        @BindView(R.id.ll_container)
        LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
