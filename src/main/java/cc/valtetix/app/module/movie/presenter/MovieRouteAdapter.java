/*
 * Creates RecyclerView rows from a list of strings, where each string from "0" to "4" selects one
 * of five row layouts and a matching holder class. getItemViewType turns the string at a position
 * into a type constant, and onCreateViewHolder inflates the layout for that type. Each holder runs
 * ButterKnife.bind on its view and declares no fields of its own. Ids are positions and the count
 * follows the list size.
 */
package cc.valtetix.app.module.movie.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cc.valtetix.app.R;

import java.util.ArrayList;

public class MovieRouteAdapter extends RecyclerView.Adapter {
    /**
     * Each constant equals the numeric value of its string, so "2" maps to TYPE_THREE, which is 2.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;
    public static final int TYPE_FOUR = 3;
    public static final int TYPE_FIVE = 4;

    private ArrayList<String> mDatas;
    private Context mContext;

    public MovieRouteAdapter(Context context, ArrayList<String> data) {
        this.mContext = context;
        this.mDatas = data;
    }

    @Override
    public int getItemViewType(int position) {
        // A string switch compares with equals, so a null entry throws NullPointerException. Any
        // other string with no matching case returns -1.
        switch(mDatas.get(position)) {
            case "0":
                return TYPE_ONE;
            case "1":
                return TYPE_TWO;
            case "2":
                return TYPE_THREE;
            case "3":
                return TYPE_FOUR;
            case "4":
                return TYPE_FIVE;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_ONE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_movie_route_one, parent, false);
                holder = new ViewHolderOne(view);
                break;
            case TYPE_TWO:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_movie_route_two, parent, false);
                holder = new ViewHolderTwo(view);
                break;
            case TYPE_THREE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_movie_route_three, parent, false);
                holder = new ViewHolderThree(view);
                break;
            case TYPE_FOUR:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_movie_route_four, parent, false);
                holder = new ViewHolderFour(view);
                break;
            case TYPE_FIVE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_movie_route_five, parent, false);
                holder = new ViewHolderFive(view);
                break;
            // Types with no case of their own, such as -1 from getItemViewType, get layout one and
            // ViewHolderOne.
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_movie_route_one, parent, false);
                holder = new ViewHolderOne(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they track slots in the list rather than their content.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. getItemViewType reads the list, and it is only called for
        // positions below this count, so the list is non-null whenever it runs.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Each holder class is created only with its own layout in onCreateViewHolder, with
     * ViewHolderOne also taking the default case.
     */
    private class ViewHolderOne extends RecyclerView.ViewHolder {

        ViewHolderOne(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private class ViewHolderTwo extends RecyclerView.ViewHolder {

        ViewHolderTwo(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private class ViewHolderThree extends RecyclerView.ViewHolder {

        ViewHolderThree(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private class ViewHolderFour extends RecyclerView.ViewHolder {
        ViewHolderFour(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private class ViewHolderFive extends RecyclerView.ViewHolder {
        ViewHolderFive(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
