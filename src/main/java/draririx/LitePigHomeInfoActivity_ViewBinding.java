/*
 * Fills the view fields of a LitePigHomeInfoActivity from its layout and sends clicks on the head
 * image, the location row and the OK text to the activity's onViewClicked(View). The constructor
 * looks up each view by id under a root view, casts it to the field's type, and keeps its own
 * reference to each of the three clickable views. unbind() must run at most once after
 * construction. It nulls the activity's fields and detaches the three listeners, so the activity
 * stops holding these views.
 */
package draririx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class LitePigHomeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private LitePigHomeInfoActivity target;

  /**
   * Kept here, apart from target.ivPigHead, so unbind() can still reach the view to remove its
   * listener after the activity field is nulled.
   */
  private View pigHeadView;

  private View pigLocaView;

  private View tvOkView;

  @UiThread
  public LitePigHomeInfoActivity_ViewBinding(LitePigHomeInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LitePigHomeInfoActivity_ViewBinding(final LitePigHomeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_pig_head, "field 'ivPigHead' and method 'onViewClicked'");
    target.ivPigHead = Utils.castView(view, R.id.iv_pig_head, "field 'ivPigHead'", ImageView.class);
    pigHeadView = view;
    // ButterKnife's debouncing listener drops taps that arrive while an earlier tap is still
    // pending, so a quick double tap yields a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the one shared handler can tell the three sources apart, for
        // example by their ids.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call, and no extra reference is
    // kept for them.
    target.ivInto1 = Utils.findRequiredViewAsType(source, R.id.iv_into_1, "field 'ivInto1'", ImageView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivInto2 = Utils.findRequiredViewAsType(source, R.id.iv_into_2, "field 'ivInto2'", ImageView.class);
    target.rlPigHome = Utils.findRequiredViewAsType(source, R.id.rl_pig_home, "field 'rlPigHome'", RelativeLayout.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.tvLoca = Utils.findRequiredViewAsType(source, R.id.tv_loca, "field 'tvLoca'", TextView.class);
    target.ivInto3 = Utils.findRequiredViewAsType(source, R.id.iv_into_3, "field 'ivInto3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pig_loca, "field 'rlPigLoca' and method 'onViewClicked'");
    target.rlPigLoca = Utils.castView(view, R.id.rl_pig_loca, "field 'rlPigLoca'", RelativeLayout.class);
    pigLocaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv13'", TextView.class);
    target.etLocaDesc = Utils.findRequiredViewAsType(source, R.id.et_loca_desc, "field 'etLocaDesc'", EditText.class);
    target.ivInto4 = Utils.findRequiredViewAsType(source, R.id.iv_into_4, "field 'ivInto4'", ImageView.class);
    target.rlPigLocaDesc = Utils.findRequiredViewAsType(source, R.id.rl_pig_loca_desc, "field 'rlPigLocaDesc'", RelativeLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.etPighomeDesc = Utils.findRequiredViewAsType(source, R.id.et_pighome_desc, "field 'etPighomeDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LitePigHomeInfoActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPigHead = null;
    target.ivInto1 = null;
    target.tv11 = null;
    target.etName = null;
    target.ivInto2 = null;
    target.rlPigHome = null;
    target.tv12 = null;
    target.tvLoca = null;
    target.ivInto3 = null;
    target.rlPigLoca = null;
    target.tv13 = null;
    target.etLocaDesc = null;
    target.ivInto4 = null;
    target.rlPigLocaDesc = null;
    target.tv5 = null;
    target.etPighomeDesc = null;
    target.tvOk = null;

    // Listener removal uses this class's own view references because the matching activity fields
    // were nulled just above.
    pigHeadView.setOnClickListener(null);
    pigHeadView = null;
    pigLocaView.setOnClickListener(null);
    pigLocaView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
