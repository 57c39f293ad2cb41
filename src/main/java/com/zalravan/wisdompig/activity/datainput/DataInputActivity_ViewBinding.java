/*
 * Looks up the thirteen menu tiles of DataInputActivity by ID, stores them in its fields and nulls
 * them again on unbind. No click listeners are set here, because the activity attaches itself to
 * the tiles. So unbind only clears fields and has no listeners to remove.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.widget.SquareLayout;

public class DataInputActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a second call.
   */
  private DataInputActivity target;

  @UiThread
  public DataInputActivity_ViewBinding(DataInputActivity target) {
    // Uses the window's decor view as the search root, which holds the tiles only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataInputActivity_ViewBinding(DataInputActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not a SquareLayout, naming the field
    // in the error.
    target.llDatapute01 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_01, "field 'llDatapute01'", SquareLayout.class);
    target.llDatapute02 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_02, "field 'llDatapute02'", SquareLayout.class);
    target.llDatapute03 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_03, "field 'llDatapute03'", SquareLayout.class);
    target.llDatapute04 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_04, "field 'llDatapute04'", SquareLayout.class);
    target.llDatapute05 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_05, "field 'llDatapute05'", SquareLayout.class);
    target.llDatapute06 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_06, "field 'llDatapute06'", SquareLayout.class);
    target.llDatapute07 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_07, "field 'llDatapute07'", SquareLayout.class);
    target.llDatapute08 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_08, "field 'llDatapute08'", SquareLayout.class);
    target.llDatapute09 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_09, "field 'llDatapute09'", SquareLayout.class);
    target.llDatapute10 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_10, "field 'llDatapute10'", SquareLayout.class);
    target.llDatapute11 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_11, "field 'llDatapute11'", SquareLayout.class);
    target.llDatapute12 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_12, "field 'llDatapute12'", SquareLayout.class);
    target.llDatapute13 = Utils.findRequiredViewAsType(source, R.id.ll_datapute_13, "field 'llDatapute13'", SquareLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataInputActivity target = this.target;
    // The first unbind sets target to null, so a repeat fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the tile fields are null, so the activity must not touch them once unbound, for
    // instance in its click handler.
    target.llDatapute01 = null;
    target.llDatapute02 = null;
    target.llDatapute03 = null;
    target.llDatapute04 = null;
    target.llDatapute05 = null;
    target.llDatapute06 = null;
    target.llDatapute07 = null;
    target.llDatapute08 = null;
    target.llDatapute09 = null;
    target.llDatapute10 = null;
    target.llDatapute11 = null;
    target.llDatapute12 = null;
    target.llDatapute13 = null;
  }
}
