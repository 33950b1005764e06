/*
 * Binds a person section of the search results from a SearchPersonModel. The holder's inner
 * RecyclerView is given a vertical layout and a new SearchPersonAdapter carrying the model's list
 * and keyword. A button, visible only for larger lists, sends that keyword to the Navigator.
 * Context and Navigator are set once in the constructor, and the view fields are reassigned on
 * every bind.
 */
package cc.valtetix.app.module.search.operator;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.search.SearchPersonModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.search.adapter.SearchPersonAdapter;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class SearchPersonOperator extends SimpleRecyclerItemOperator<SearchPersonModel> {

    private Context mContext;
    private Navigator mNavigator;
    private RecyclerView mRecyclerView;
    private Button more;

    public SearchPersonOperator(Context context, Navigator navigator) {
        super(R.layout.operator_search_person);
        this.mContext = context;
        this.mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final SearchPersonModel data) {
        mRecyclerView = (RecyclerView) holder.getViewById(R.id.recyclerview);
        // The cast requires the layout's btn_more view to be a Button or a subclass of it.
        more = (Button)holder.getViewById(R.id.btn_more);

        LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(mContext);
        linearLayoutManagerVertical.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManagerVertical);
        SearchPersonAdapter searchPersonAdapter = new SearchPersonAdapter(mContext, data.getList(), mNavigator);
        searchPersonAdapter.setKeyword(data.getKeyword());
        mRecyclerView.setAdapter(searchPersonAdapter);
        searchPersonAdapter.notifyDataSetChanged();
        // For example, 4 results show the button and 1 result hides it; an empty list also hides
        // it, and a null list fails at size().
        more.setVisibility((data.getList().size()>=3) ? View.VISIBLE : View.GONE);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.openSearchMorePersons(mContext, data.getKeyword());
            }
        });
    }
}
