/*
 * Fills its page with one TextView built in code, whose text is the comm_pigs string resource; no
 * layout is inflated and no data is loaded or kept.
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

public class CommPigsFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container go unused; the returned view is not attached here, because
        // the fragment manager attaches whatever onCreateView returns.
        TextView textView = new TextView(getContext());
        textView.setText(getString(R.string.comm_pigs));
        return textView;
    }
}
