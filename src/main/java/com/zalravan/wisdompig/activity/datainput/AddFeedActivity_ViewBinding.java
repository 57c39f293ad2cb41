/*
 * Binds lvAddFeed and ivNull of an AddFeedActivity from a root view by id. unbind sets both to
 * null and throws if it is called a second time.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AddFeedActivity_ViewBinding implements Unbinder {
  private AddFeedActivity target;

  @UiThread
  public AddFeedActivity_ViewBinding(AddFeedActivity target) {
    // Searches the window's decor view, so both ids must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFeedActivity_ViewBinding(AddFeedActivity target, View source) {
    this.target = target;

    target.lvAddFeed = Utils.findRequiredViewAsType(source, R.id.lv_add_feed, "field 'lvAddFeed'", ListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFeedActivity target = this.target;
    // The null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAddFeed = null;
    target.ivNull = null;
  }
}
