/*
 * Butterknife binding for LiteMainAcitvity. The constructor finds each required view by id under
 * the source view, casts it and stores it in the activity's field. For five of these views it also
 * keeps its own reference and sets a debouncing listener that forwards to target.onViewClicked.
 * unbind undoes all of this: it drops the target, nulls every bound field and removes the five
 * listeners. The one-argument constructor searches the decor view, so the layout must already be
 * set, and unbind can run only once.
 */
package draririx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.MyGridView;

/**
 * Binds the lite home screen: header, the two count grids, the input panel and its buttons;
 * five views call target.onViewClicked.
 */
public class LiteMainAcitvity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to tell that the bindings were already cleared.
   */
  private LiteMainAcitvity target;

  /**
   * Own references to the five clickable views, so unbind can still detach their listeners after
   * the activity's fields have been nulled.
   */
  private View rlOkView;
  private View rlBottomView;
  private View tvCloseView;
  private View imageViewView;
  private View title22View;

  @UiThread
  public LiteMainAcitvity_ViewBinding(LiteMainAcitvity target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // content by this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiteMainAcitvity_ViewBinding(final LiteMainAcitvity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast into the field, then saved and
    // given its listener.
    View view;
    // Throws when the id is missing or the view is of another type; the quoted text names the
    // field in that error.
    target.TVleft = Utils.findRequiredViewAsType(source, R.id.TVleft, "field 'TVleft'", TextView.class);
    // For clickable views the error text names both the field and the onViewClicked method that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewView = view;
    // Debounced, so rapid repeat clicks do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, and onViewClicked has to tell the five sources apart by
        // its id.
        target.onViewClicked(p0);
      }
    });
    target.pigNumber = Utils.findRequiredViewAsType(source, R.id.pig_number, "field 'pigNumber'", TextView.class);
    target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rlTitle2'", RelativeLayout.class);
    target.grid1 = Utils.findRequiredViewAsType(source, R.id.grid1, "field 'grid1'", MyGridView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    // The id title2_2 is bound to the field title22.
    view = Utils.findRequiredView(source, R.id.title2_2, "field 'title22' and method 'onViewClicked'");
    target.title22 = Utils.castView(view, R.id.title2_2, "field 'title22'", TextView.class);
    title22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.grid2 = Utils.findRequiredViewAsType(source, R.id.grid2, "field 'grid2'", MyGridView.class);
    target.inputGv = Utils.findRequiredViewAsType(source, R.id.input_gv, "field 'inputGv'", MyGridView.class);
    target.rlbImg = Utils.findRequiredViewAsType(source, R.id.rlb_img, "field 'rlbImg'", ImageView.class);
    target.tvbTitle = Utils.findRequiredViewAsType(source, R.id.tvb_title, "field 'tvbTitle'", TextView.class);
    target.tvbDesc = Utils.findRequiredViewAsType(source, R.id.tvb_desc, "field 'tvbDesc'", TextView.class);
    // The bottom panel, rl_bottom, is clickable as a whole.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end only fields are bound, apart from rl_ok and tv_close; a view such as
    // tvOk is plain, and clicks on it reach onViewClicked only if they fall within rl_ok.
    target.rlTodayInput = Utils.findRequiredViewAsType(source, R.id.rl_today_input, "field 'rlTodayInput'", RelativeLayout.class);
    target.sllRoot = Utils.findRequiredViewAsType(source, R.id.sll_root, "field 'sllRoot'", ScrollView.class);
    target.rlBottomDowm = Utils.findRequiredViewAsType(source, R.id.rl_bottom_dowm, "field 'rlBottomDowm'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlTopSub = Utils.findRequiredViewAsType(source, R.id.rl_top_sub, "field 'rlTopSub'", RelativeLayout.class);
    target.rlSelected = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'rlSelected'", RelativeLayout.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    // Confirm area of the input panel.
    view = Utils.findRequiredView(source, R.id.rl_ok, "field 'rlOk' and method 'onViewClicked'");
    target.rlOk = Utils.castView(view, R.id.rl_ok, "field 'rlOk'", RelativeLayout.class);
    rlOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close text of the input panel.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPopTop = Utils.findRequiredViewAsType(source, R.id.ll_pop_top, "field 'llPopTop'", LinearLayout.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.selectedIv = Utils.findRequiredViewAsType(source, R.id.selected_iv, "field 'selectedIv'", ImageView.class);
    target.tvSubTd = Utils.findRequiredViewAsType(source, R.id.tv_sub_td, "field 'tvSubTd'", TextView.class);
    target.tvAddTd = Utils.findRequiredViewAsType(source, R.id.tv_add_td, "field 'tvAddTd'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.selectedTv = Utils.findRequiredViewAsType(source, R.id.selected_tv, "field 'selectedTv'", TextView.class);
    target.cacheEdit = Utils.findRequiredViewAsType(source, R.id.cache_edit, "field 'cacheEdit'", EditText.class);
    target.addBz = Utils.findRequiredViewAsType(source, R.id.add_bz, "field 'addBz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the target before nulling the fields, so a second call throws instead of touching a
    // released activity.
    LiteMainAcitvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity's views can be freed even
    // while this binding object is still referenced.
    target.TVleft = null;
    target.imageView = null;
    target.pigNumber = null;
    target.rlTitle2 = null;
    target.grid1 = null;
    target.title1 = null;
    target.title2 = null;
    target.title22 = null;
    target.grid2 = null;
    target.inputGv = null;
    target.rlbImg = null;
    target.tvbTitle = null;
    target.tvbDesc = null;
    target.rlBottom = null;
    target.rlTodayInput = null;
    target.sllRoot = null;
    target.rlBottomDowm = null;
    target.rlTop = null;
    target.rlTopSub = null;
    target.rlSelected = null;
    target.ivOk = null;
    target.tvOk = null;
    target.rlOk = null;
    target.tvClose = null;
    target.llPopTop = null;
    target.llBottomBtn = null;
    target.selectedIv = null;
    target.tvSubTd = null;
    target.tvAddTd = null;
    target.editNumber = null;
    target.selectedTv = null;
    target.cacheEdit = null;
    target.addBz = null;

    // Listeners are removed through the stored views, because the activity's fields were already
    // nulled just above.
    rlOkView.setOnClickListener(null);
    rlOkView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    imageViewView.setOnClickListener(null);
    imageViewView = null;
    title22View.setOnClickListener(null);
    title22View = null;
  }
}
