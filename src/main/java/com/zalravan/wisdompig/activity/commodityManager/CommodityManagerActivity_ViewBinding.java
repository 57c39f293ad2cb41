/*
 * Binds the views of CommodityManagerActivity for ButterKnife: the constructor looks up each
 * required view by id under a root view and stores it in the matching field of the activity, and
 * unbind clears those fields. ButterKnife.bind(this) in initView reaches this class, so every id
 * listed here must exist in activity_commodity_manager with the given type. unbind may be called
 * only once, and target serves as the bound flag.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class CommodityManagerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private CommodityManagerActivity target;

    @UiThread
    public CommodityManagerActivity_ViewBinding(CommodityManagerActivity target){
        // The window's decor view is the root, so the lookups search the whole window content.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityManagerActivity_ViewBinding(CommodityManagerActivity target, View source){
        this.target = target;
        // findRequiredViewAsType throws instead of returning null when the id is missing or the
        // view has another type, and the quoted text names the field in that error.
        target.tvCommodity = Utils.findRequiredViewAsType(source,R.id.tv_commodity,"field 'tvCommodity'", TextView.class);
        target.tvLineCommodity = Utils.findRequiredViewAsType(source,R.id.tv_line_commodity, "field 'tvLineCommodity'",TextView.class);
        target.tvFatten = Utils.findRequiredViewAsType(source,R.id.tv_fatten,"field 'tvFatten'", TextView.class);
        target.tvLineFatten = Utils.findRequiredViewAsType(source,R.id.tv_line_fatten, "field 'tvLineFatten'",TextView.class);
        target.tvFinish = Utils.findRequiredViewAsType(source,R.id.tv_finish,"field 'tvFinish'", TextView.class);
        target.tvLineFinish = Utils.findRequiredViewAsType(source,R.id.tv_line_finish, "field 'tvLineFinish'",TextView.class);
        target.tvYong = Utils.findRequiredViewAsType(source,R.id.tv_yong,"field 'tvYong'", TextView.class);
        target.tvLineYong = Utils.findRequiredViewAsType(source,R.id.tv_line_yong, "field 'tvLineYong'",TextView.class);
        target.vpHome = Utils.findRequiredViewAsType(source,R.id.vp_home, "field 'vpHome'",ViewPager.class);
        target.fl_right = Utils.findRequiredViewAsType(source,R.id.fl_right, "field 'fl_right'",FrameLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source,R.id.et_search,"field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source,R.id.tv_search,"field 'tvSearch'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source,R.id.iv_search,"field 'ivSearch'", ImageView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source,R.id.tv_select,"field 'tvSelect'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind(){
        CommodityManagerActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared first, any later unbind reaches the exception above.
        this.target = null;
        // Each field is set to null so the activity no longer holds the views after unbinding.
        target.tvCommodity = null;
        target.tvLineCommodity = null;
        target.tvFatten = null;
        target.tvLineFatten = null;
        target.tvFinish = null;
        target.tvLineFinish = null;
        target.tvYong = null;
        target.tvLineYong = null;
        target.vpHome = null;
        target.fl_right = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.ivSearch = null;
        target.tvSelect = null;

    }


}
