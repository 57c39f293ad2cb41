package com.zalravan.wisdompig.fragemt.production;

import com.zalravan.wisdompig.R;

/**
 * 下期分娩预估：30天内
 * Same list as EstimateLeftFragment over the next thirty days.
 */
public class EstimateRightFragment extends EstimateLeftFragment {

    @Override
    protected int days() {
        return 30;
    }

    @Override
    protected int countText() {
        return R.string.estimate_04;
    }
}
