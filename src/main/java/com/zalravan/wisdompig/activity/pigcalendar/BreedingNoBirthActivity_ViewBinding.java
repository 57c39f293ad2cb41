package com.zalravan.wisdompig.activity.pigcalendar;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.XListView;

/**
 * Finds BreedingNoBirthActivity's lv_non_breed XListView and iv_null ViewStub by id and assigns
 * them to its fields; Utils.findRequiredViewAsType fails if either view is missing or of another
 * type. unbind sets those fields back to null and works only once.
 */
public class BreedingNoBirthActivity_ViewBinding implements Unbinder {
  private BreedingNoBirthActivity target;

  @UiThread
  public BreedingNoBirthActivity_ViewBinding(BreedingNoBirthActivity target) {
    // Looks the views up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreedingNoBirthActivity_ViewBinding(BreedingNoBirthActivity target, View source) {
    this.target = target;

    target.lvNonBreed = Utils.findRequiredViewAsType(source, R.id.lv_non_breed, "field 'lvNonBreed'", XListView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreedingNoBirthActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNonBreed = null;
    target.ivNull = null;
  }
}
