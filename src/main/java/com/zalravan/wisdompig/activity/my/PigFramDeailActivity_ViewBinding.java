/*
 * Fills PigFramDeailActivity's view fields from its layout and empties them again. The constructor
 * resolves sixteen views by id under the root view, and each lookup is checked against the field's
 * type. unbind() drops the stored activity and then nulls the same sixteen fields. A lookup that
 * finds no view, or finds a view of another type, fails inside the constructor rather than leaving
 * a null field.
 */
package com.zalravan.wisdompig.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class PigFramDeailActivity_ViewBinding implements Unbinder {
  private PigFramDeailActivity target;

  @UiThread
  public PigFramDeailActivity_ViewBinding(PigFramDeailActivity target) {
    // Uses the window's decor view as the root, which only works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PigFramDeailActivity_ViewBinding(PigFramDeailActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvFreamAddr = Utils.findRequiredViewAsType(source, R.id.tv_fream_addr, "field 'tvFreamAddr'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.llFrame01 = Utils.findRequiredViewAsType(source, R.id.ll_frame01, "field 'llFrame01'", LinearLayout.class);
    target.llFrame03 = Utils.findRequiredViewAsType(source, R.id.ll_frame03, "field 'llFrame03'", LinearLayout.class);
    target.llFrame04 = Utils.findRequiredViewAsType(source, R.id.ll_frame04, "field 'llFrame04'", LinearLayout.class);
    target.llAddrSelect = Utils.findRequiredViewAsType(source, R.id.ll_addr_select, "field 'llAddrSelect'", LinearLayout.class);
    // The ivHead field is filled from id iv_gv_add, and llSelectAddr below from id ll_select. The
    // field names do not match these ids, so search by the id when tracing them in the layout.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_gv_add, "field 'ivHead'", ImageView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.llFrame05 = Utils.findRequiredViewAsType(source, R.id.ll_frame05, "field 'llFrame05'", LinearLayout.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.llFrame06 = Utils.findRequiredViewAsType(source, R.id.ll_frame06, "field 'llFrame06'", LinearLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.llSelectAddr = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelectAddr'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigFramDeailActivity target = this.target;
    // The stored target marks a live binding: once it is null, any further unbind() throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be released while the activity object lives on; the order
    // matches the lookups above.
    target.tvName = null;
    target.tvAddr = null;
    target.tvFreamAddr = null;
    target.tvDescribe = null;
    target.llFrame01 = null;
    target.llFrame03 = null;
    target.llFrame04 = null;
    target.llAddrSelect = null;
    target.ivHead = null;
    target.tvPerson = null;
    target.llFrame05 = null;
    target.tvPersonName = null;
    target.llFrame06 = null;
    target.llLocation = null;
    target.llSelectAddr = null;
    target.tvLine = null;
  }
}
