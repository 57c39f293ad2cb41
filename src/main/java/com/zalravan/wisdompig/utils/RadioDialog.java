/*
 * Shows a single-choice AlertDialog built from a list of strings or HogpenInfoBean objects and
 * reports the tapped row through GetDataListener. Both public entry points feed the private show
 * method and differ only in the isSubmit flag. With the flag off, a tap reports the row and closes
 * the dialog. With it on, a tap reports the row but leaves the dialog open, and a confirm button
 * closes it and calls getcheadSubmit. isMust removes the cancel button and blocks dismissal by
 * back-press or outside touch.
 */
package com.zalravan.wisdompig.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.UserInfo;

import java.util.List;

/**
 * 单选列表对话框
 */
public class RadioDialog {

    /**
     * 选中一项的回调
     */
    public interface GetDataListener {
        /**
         * @param parent    列表
         * @param view      被点击的行
         * @param position  选中的位置，与传入的 list 一一对应
         * @param id        行 id
         * @param isChecked 是否被选中（点击即选中，总为 true）
         */
        void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isChecked);
    }

    /**
     * 选中一项后还要点确定的回调
     */
    public interface GetDataSubmit extends GetDataListener {
        /**
         * Called only from the confirm button, after getcheadItem has run for any rows tapped; it
         * also fires when no row was tapped.
         */
        void getcheadSubmit();
    }

    /**
     * 单选列表，点击一项即回调并关闭
     *
     * @param list   选项：字符串，或猪场（HogpenInfoBean，显示猪场名）
     * @param title  标题
     * @param isMust true 时必须选择一项，不能取消（如首次选择猪场）
     */
    public static void showRadioDialog(List<?> list, String title, boolean isMust, Context context, final GetDataListener listener) {
        show(list, title, isMust, context, listener, false);
    }

    /**
     * 单选列表，点击一项即回调 getcheadItem（对话框不关闭，可以改选），点确定回调 getcheadSubmit 并关闭
     */
    public static void showRadioDialog2(List<?> list, String title, boolean isMust, Context context, final GetDataSubmit listener) {
        show(list, title, isMust, context, listener, true);
    }

    /**
     * Shows nothing when context or list is null, or when the context is an Activity that is
     * finishing.
     */
    private static void show(List<?> list, String title, boolean isMust, Context context, final GetDataListener listener, final boolean isSubmit) {
        if (context == null || list == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Labels come from getName in list order, so the callback's position maps straight back to
        // list.get(position); an empty list gives a dialog with no rows.
        CharSequence[] items = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            items[i] = getName(list.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // A checked index of -1 starts with no row selected.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ListView listView = ((AlertDialog) dialog).getListView();
                // The adapter position becomes a child index by subtracting the first visible
                // position; for a row scrolled off screen getChildAt returns null, so the view
                // passed on may be null.
                View view = listView.getChildAt(which - listView.getFirstVisiblePosition());
                // Falls back to the position as the id when the list has no adapter.
                long id = listView.getAdapter() != null ? listView.getAdapter().getItemId(which) : which;
                if (!isSubmit) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.getcheadItem(listView, view, which, id, true);
                }
            }
        });
        if (isSubmit) {
            builder.setPositiveButton(context.getString(R.string.sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The cast holds because isSubmit is true only through showRadioDialog2, whose
                    // listener is a GetDataSubmit.
                    if (listener != null) {
                        ((GetDataSubmit) listener).getcheadSubmit();
                    }
                }
            });
        }
        if (!isMust) {
            builder.setNegativeButton(context.getString(R.string.dialog_cancel), null);
        }
        AlertDialog dialog = builder.create();
        // With isMust true there is no cancel button and back or outside taps do nothing, so the
        // dialog can only be closed by a row tap, or by the confirm button in submit mode.
        dialog.setCancelable(!isMust);
        dialog.setCanceledOnTouchOutside(!isMust);
        dialog.show();
    }

    // 选项显示的文字
    private static String getName(Object item) {
        // Farms show their name; any other item, strings included, shows String.valueOf, so a null
        // item appears as "null".
        if (item instanceof UserInfo.ResultBean.InfoBean.HogpenInfoBean) {
            return ((UserInfo.ResultBean.InfoBean.HogpenInfoBean) item).getName();
        }
        return String.valueOf(item);
    }
}
