/*
 * Binds SemenActivity's list, empty-state stub, search field, search icon and the layout below the
 * search to the activity's fields. It routes clicks on the search field and icon to onViewClicked.
 * The two click views are also kept here so unbind can detach their listeners; unbind nulls the
 * activity fields and may run only once.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class SemenActivity_ViewBinding implements Unbinder {
    private SemenActivity target;

    private View view7f09011a;
    private View view7f0901da;

    @UiThread
    public SemenActivity_ViewBinding(SemenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SemenActivity_ViewBinding(final SemenActivity target, View source) {
        this.target = target;

        View view;
        target.lvSemen = Utils.findRequiredViewAsType(source, R.id.lv_semen, "field 'lvSemen'", XListView.class);
        // The ViewStub is bound as a stub; the activity inflates it later by changing its
        // visibility.
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
        view7f09011a = view;
        // Debounced, so a quick double tap on the search field starts the search screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SemenActivity target = this.target;
        // Calling unbind after the target is cleared throws rather than failing on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvSemen = null;
        target.ivNull = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.llTwo = null;

        // The stored click views stay reachable here after the activity fields are cleared, so
        // their listeners can still be removed.
        view7f09011a.setOnClickListener(null);
        view7f09011a = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
    }
}
