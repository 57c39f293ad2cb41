/*
 * Fills LiteUpDatePswActivity's three password fields and its OK text from the layout, and sends
 * taps on the OK text to the activity's no-argument onViewClicked(). Every lookup is required and
 * throws if the id is missing. unbind() may be called only once; it nulls the fields and removes
 * the click listener.
 */
package draririx;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class LiteUpDatePswActivity_ViewBinding implements Unbinder {
  private LiteUpDatePswActivity target;

  /**
   * Kept separately from target.tvOk so unbind() can still detach the listener after that field is
   * nulled.
   */
  private View okView;

  @UiThread
  public LiteUpDatePswActivity_ViewBinding(LiteUpDatePswActivity target) {
    // The decor view root means setContentView must have run before this constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiteUpDatePswActivity_ViewBinding(final LiteUpDatePswActivity target, View source) {
    this.target = target;

    View view;
    target.etPswOld = Utils.findRequiredViewAsType(source, R.id.et_psw_old, "field 'etPswOld'", EditText.class);
    target.etPswNew = Utils.findRequiredViewAsType(source, R.id.et_psw_new, "field 'etPswNew'", EditText.class);
    target.etPswSure = Utils.findRequiredViewAsType(source, R.id.et_psw_sure, "field 'etPswSure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiteUpDatePswActivity target = this.target;
    // Calling unbind() a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPswOld = null;
    target.etPswNew = null;
    target.etPswSure = null;
    target.tvOk = null;

    // Uses the saved reference because target.tvOk is already null at this point.
    okView.setOnClickListener(null);
    okView = null;
  }
}
