/*
 * Fills PigMoreActivity's back text, grid and top layout fields from the layout, and sends taps on
 * the back text to the activity's no-argument onViewClicked(). Every lookup is required and throws
 * on a missing id. unbind() may be called only once; it nulls the three fields and removes the
 * listener.
 */
package draririx;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class PigMoreActivity_ViewBinding implements Unbinder {
  private PigMoreActivity target;

  /**
   * Kept so unbind() can detach the listener after target.tvLeft is nulled.
   */
  private View tvLeftView;

  @UiThread
  public PigMoreActivity_ViewBinding(PigMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PigMoreActivity_ViewBinding(final PigMoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, since the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.gvPigMore = Utils.findRequiredViewAsType(source, R.id.gv_pig_more, "field 'gvPigMore'", GridView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigMoreActivity target = this.target;
    // A repeated unbind() throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.gvPigMore = null;
    target.ll = null;

    // Uses this class's reference because target.tvLeft is already null here.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
