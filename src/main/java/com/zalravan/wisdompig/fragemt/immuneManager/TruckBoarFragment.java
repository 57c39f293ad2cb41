/*
 * Shows one TextView, holding the R.string.bree_boar text, as the fragment's whole content;
 * onCreate only defers to the base class and no state is kept.
 */
package com.zalravan.wisdompig.fragemt.immuneManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalravan.wisdompig.R;

public class TruckBoarFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new TextView is built on every onCreateView call, so nothing is cached when the view
        // is recreated.
        TextView view = new TextView(getContext());
        view.setText(getString(R.string.bree_boar));

        return view;
    }
}
