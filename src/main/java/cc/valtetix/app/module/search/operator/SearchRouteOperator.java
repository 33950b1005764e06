/*
 * Binds a route section of the search results from a SearchRouteModel. The holder's inner
 * RecyclerView receives a vertical LinearLayoutManager and a fresh SearchRouteAdapter built from
 * the model's list and keyword. A button then forwards that keyword to the Navigator. The
 * constructor stores Context and Navigator, and the view fields only reflect the last holder
 * bound.
 */
package cc.valtetix.app.module.search.operator;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.search.SearchRouteModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.search.adapter.SearchRouteAdapter;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class SearchRouteOperator extends SimpleRecyclerItemOperator<SearchRouteModel> {

    private Context mContext;
    private Navigator mNavigator;
    private RecyclerView mRecyclerView;
    private Button more;

    public SearchRouteOperator(Context context, Navigator navigator) {
        super(R.layout.operator_search_route);
        this.mContext = context;
        this.mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final SearchRouteModel data) {
        mRecyclerView = (RecyclerView) holder.getViewById(R.id.recyclerview);
        more = (Button)  holder.getViewById(R.id.btn_more);

        LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(mContext);
        linearLayoutManagerVertical.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManagerVertical);

        SearchRouteAdapter adapter = new SearchRouteAdapter(mContext, data.getList(), mNavigator);
        adapter.setKeyword(data.getKeyword());
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Three or more routes show the button and fewer hide it; getList() must be non-null,
        // since its size is read without a check.
        more.setVisibility((data.getList().size()>=3) ? View.VISIBLE : View.GONE);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the captured data of this bind, not a shared field, so each row's button
                // opens routes for its own keyword.
                mNavigator.openSearchMoreRoutes(mContext, data.getKeyword());
            }
        });
    }
}
