/*
 * Sets the four view fields of BoarFiveLvActivity by id and routes clicks on et_search and
 * iv_search to onViewClicked through DebouncingOnClickListener, which filters rapid repeated
 * clicks. unbind clears the fields and detaches both click listeners, and may run only once.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class BoarFiveLvActivity_ViewBinding implements Unbinder {
  private BoarFiveLvActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewEtSearch;

  private View viewIvSearch;

  @UiThread
  public BoarFiveLvActivity_ViewBinding(BoarFiveLvActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoarFiveLvActivity_ViewBinding(final BoarFiveLvActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with a message naming both the field and the click method that need
    // this view.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the empty-state stub need no listeners here, so only their fields are set.
    target.lvSemen = Utils.findRequiredViewAsType(source, R.id.lv_boar, "field 'lvSemen'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoarFiveLvActivity target = this.target;
    // The target is nulled on the first call, so a repeated unbind throws instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivSearch = null;
    target.lvSemen = null;
    target.ivNull = null;

    // Detaching the listeners stops later clicks from reaching onViewClicked on an activity whose
    // fields are already null.
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
