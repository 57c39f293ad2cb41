/*
 * Connects AchievementActivity's list and empty-state stub fields to views found in a layout, and
 * nulls them in unbind.
 */
package com.zalravan.wisdompig.activity.msg;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravan.wisdompig.R;

public class AchievementActivity_ViewBinding implements Unbinder {
    private AchievementActivity target;

    @UiThread
    public AchievementActivity_ViewBinding(AchievementActivity target) {
        // Searches from the activity window's decor view for both required views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AchievementActivity_ViewBinding(AchievementActivity target, View source) {
        this.target = target;

        target.lvAchievement = Utils.findRequiredViewAsType(source, R.id.lv_achievement, "field 'lvAchievement'", ListView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AchievementActivity target = this.target;
        // A repeated unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvAchievement = null;
        target.ivNull = null;
    }
}
