/*
 * Connects the five views of a reminder row to MyRemindCustomAdapter.ViewHolder and releases them
 * in unbind: the title, the event icon, the time, the row container and the delete text.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class MyRemindCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRemindCustomAdapter.ViewHolder target;

  @UiThread
  public MyRemindCustomAdapter$ViewHolder_ViewBinding(MyRemindCustomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the row view lacks the id or holds a view of another class,
    // and the quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", ImageView.class);
    target.remindTime = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'remindTime'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRemindCustomAdapter.ViewHolder target = this.target;
    // Guards against a second unbind. The target is nulled before its fields are, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.eventType = null;
    target.remindTime = null;
    target.rlItem = null;
    target.tvDelete = null;
  }
}
