/*
 * Base fragment pager adapter driven by a model list: subclasses read models by position through
 * getModelItem, and setData swaps the whole list and notifies the pager. Because getItemPosition
 * always answers POSITION_NONE, every page is dropped and recreated on each change instead of
 * being matched to its old position.
 */
package biz.i20.fire_android.base.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagerAdapter<Model> extends FragmentStatePagerAdapter {

    private List<Model> data = new ArrayList<>();

    public BasePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public void setData(List<Model> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    protected Model getModelItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
