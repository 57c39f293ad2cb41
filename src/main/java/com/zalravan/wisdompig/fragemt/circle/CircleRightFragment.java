package com.zalravan.wisdompig.fragemt.circle;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

/**
 * 圈子第二页（专题）
 * The second tab of CircleFragment. The server offers no feed for it (the circle endpoints all
 * serve the first tab), so, like the other features not offered yet (MyFragment's help page in
 * other languages), it shows R.string.expect.
 */
public class CircleRightFragment extends ViewPagerFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(getString(R.string.expect));
        return textView;
    }
}
