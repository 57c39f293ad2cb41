/*
 * Shows a read-only list of vaccine names in an XListView. onCreateView inflates the layout, binds
 * the list through ButterKnife and fills it once through an ImmuneLookEventAdapter with three
 * fixed strings. The page field picks a switch branch in each method, and the visibility callbacks
 * inherited from ViewPagerFragment run no code of their own yet.
 */
package com.zalravan.wisdompig.fragemt.immuneManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.adapter.ImmuneLookEventAdapter;
import com.zalravan.wisdompig.widget.ViewPagerFragment;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;

/**
 * 免疫事件查看子类
 */

public class ImmuneEventLookFragments extends ViewPagerFragment {

    private View view;
    private int page;
    @BindView(R.id.sucking_listView)
    XListView suckingListView;
    private ImmuneLookEventAdapter suchingAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.fragment_immune_event_look, null);
        // Binding must come before initList, which reads suckingListView; without it the field
        // would still be null.
        ButterKnife.bind(this, view);
        initList();
        return view;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The per-page branches are empty, so showing the tab again reloads nothing.
        if (isVisible) {
            // TODO: 此处添加visible代码
            switch (page) {
                case 0:
                    break;
                case 1:

                    break;
                case 2:

                    break;
                case 3:

                    break;
                case 4:

                    break;
            }

        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // TODO: 此处添加第一次可见代码
    }

    private void initList() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("疫苗_1");
        strings.add("疫苗_2");
        strings.add("疫苗_3");
        suchingAdapter = new ImmuneLookEventAdapter(getContext());
        // Every branch gives the adapter the same three strings, so the rows do not depend on
        // page; a page outside 0 to 4 leaves the adapter without data.
        switch (page) {
            case 0:
                suchingAdapter.setData(strings);
                break;
            case 1:
                suchingAdapter.setData(strings);
                break;
            case 2:
                suchingAdapter.setData(strings);
                break;
            case 3:
                suchingAdapter.setData(strings);
                break;
            case 4:
                suchingAdapter.setData(strings);
                break;
        }
        // The adapter is set on the list whichever branch ran.
        suckingListView.setAdapter(suchingAdapter);
    }
}
