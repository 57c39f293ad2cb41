/*
 * Looks up the detail row's seven text views by id and assigns them to the holder's fields, and
 * unbind sets those fields back to null. The lookups fail at once if a view is missing or has the
 * wrong type.
 */
package com.zalravan.wisdompig.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class BreedScheduleDetialAdapter$ViewHodler_ViewBinding implements Unbinder {
  private BreedScheduleDetialAdapter.ViewHodler target;

  @UiThread
  public BreedScheduleDetialAdapter$ViewHodler_ViewBinding(BreedScheduleDetialAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Throws if the id is absent or not a TextView. The quoted field name appears in the error
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBoy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    target.tvBreedTime = Utils.findRequiredViewAsType(source, R.id.tv_breed_time, "field 'tvBreedTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreedScheduleDetialAdapter.ViewHodler target = this.target;
    // A null target means unbind already ran. Clearing it before the fields makes a second call
    // throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBoy = null;
    target.tvBreedTime = null;
    target.tvName = null;
    target.tvBackTime = null;
    target.tvSpace = null;
    target.tvPeople = null;
  }
}
