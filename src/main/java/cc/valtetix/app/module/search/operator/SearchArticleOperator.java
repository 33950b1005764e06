/*
 * Binds an article section of the search results: each bind fills the row's inner RecyclerView
 * with a vertical list from a new SearchArticleAdapter, then sets up a button that passes the
 * model's keyword to the Navigator. Context and Navigator are fixed at construction, while the
 * view fields are replaced on every bind.
 */
package cc.valtetix.app.module.search.operator;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.search.SearchArticleModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.search.adapter.SearchArticleAdapter;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class SearchArticleOperator extends SimpleRecyclerItemOperator<SearchArticleModel> {

    private Context mContext;
    private Navigator mNavigator;
    /**
     * Shared by every row this operator binds, so it only ever refers to the views of the last
     * bound holder.
     */
    private RecyclerView mRecyclerView;
    private Button more;

    public SearchArticleOperator(Context context, Navigator navigator) {
        super(R.layout.operator_search_article);
        this.mContext = context;
        this.mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final SearchArticleModel data) {
        mRecyclerView = (RecyclerView) holder.getViewById(R.id.recyclerview);
        more = (Button)  holder.getViewById(R.id.btn_more);

        LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(mContext);
        linearLayoutManagerVertical.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManagerVertical);

        SearchArticleAdapter searchArticleAdapter = new SearchArticleAdapter(mContext, data.getList(), mNavigator);
        searchArticleAdapter.setKeyword(data.getKeyword());
        mRecyclerView.setAdapter(searchArticleAdapter);
        searchArticleAdapter.notifyDataSetChanged();
        // Shown for three or more items, so lists of 0 to 2 hide it; getList() must not be null
        // because size() is called on it directly.
        more.setVisibility((data.getList().size()>=3) ? View.VISIBLE : View.GONE);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.openSearchMoreArticles(mContext, data.getKeyword());
            }
        });
    }
}
