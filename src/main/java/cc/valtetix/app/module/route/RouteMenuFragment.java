/*
 * Inflates the route menu layout and binds its RecyclerView; the code here sets no adapter on it
 * and does nothing with load errors.
 */
package cc.valtetix.app.module.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.base.MvpView;

public final class RouteMenuFragment extends BaseFragment implements MvpView {
    /**
     * Bound in onCreateView; no other code here reads it.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mXCRecyclerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_route_menu, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onError(Errors errors) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
