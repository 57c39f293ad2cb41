/*
 * Connects ImmuneHostoryLookActivity's four view fields to views found by id in a given view tree
 * and routes clicks on both date labels to onViewClicked. unbind undoes all of it.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

public class ImmuneHostoryLookActivity_ViewBinding implements Unbinder {
  private ImmuneHostoryLookActivity target;

  /**
   * The two clickable date views are kept here only so that unbind can detach their listeners.
   */
  private View view7f0901ea;

  private View view7f090369;

  @UiThread
  public ImmuneHostoryLookActivity_ViewBinding(ImmuneHostoryLookActivity target) {
    // Looks views up under the activity's window decor view, so it must run after setContentView
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmuneHostoryLookActivity_ViewBinding(final ImmuneHostoryLookActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. Its message names the field and the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.left_time, "field 'leftTime' and method 'onViewClicked'");
    target.leftTime = Utils.castView(view, R.id.left_time, "field 'leftTime'", TextView.class);
    view7f0901ea = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, in addition to
    // the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_time, "field 'rightTime' and method 'onViewClicked'");
    target.rightTime = Utils.castView(view, R.id.right_time, "field 'rightTime'", TextView.class);
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.immuneList = Utils.findRequiredViewAsType(source, R.id.immune_list, "field 'immuneList'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmuneHostoryLookActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTime = null;
    target.rightTime = null;
    target.immuneList = null;
    target.ivNull = null;

    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
  }
}
