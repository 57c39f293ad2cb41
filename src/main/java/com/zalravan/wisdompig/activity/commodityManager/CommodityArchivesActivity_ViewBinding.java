/*
 * Binds the activity's top control, bottom bar and view pager by resource id and clears them again
 * on unbind. The constructors fill the fields, and unbind nulls them and releases the target.
 */
package com.zalravan.wisdompig.activity.commodityManager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.BottomBar;
import com.zalravan.wisdompig.widget.TopControl;

public class CommodityArchivesActivity_ViewBinding implements Unbinder {
	private CommodityArchivesActivity target;

	@UiThread
	public CommodityArchivesActivity_ViewBinding(CommodityArchivesActivity target) {
		// Uses the window's decor view as the root for the id lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CommodityArchivesActivity_ViewBinding(CommodityArchivesActivity target, View source) {
		this.target = target;

		// A missing view or one of the wrong type makes the lookup throw, naming the field in the
		// message.
		target.tvTopControl = Utils.findRequiredViewAsType(source, R.id.tv_top_control, "field 'tvTopControl'", TopControl.class);
		target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", BottomBar.class);
		target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CommodityArchivesActivity target = this.target;
		// A second unbind call throws because the target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTopControl = null;
		target.bottom = null;
		target.vpHome = null;
	}
}
