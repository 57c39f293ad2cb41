package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.interfaces.IPopOnClick;

/**
 * 下拉选择的 PopupWindow
 */
public class PopUtils {

    /**
     * 在 view 下方弹出一个列表：点击一项回调 sure(position)；isDelete 为 true 时每项后面有删除按钮，回调 delete(position)；
     * 没有选择就关闭时回调 cancel()
     *
     * @param view     依附的控件，列表宽度与它相同
     * @param items    列表内容
     * @param isDelete 是否显示删除按钮
     */
    public static void PopShow(final Context context, View view, final String[] items, final boolean isDelete, final IPopOnClick popOnClick) {
        if (context == null || view == null || items == null) {
            return;
        }
        final boolean[] chosen = {false};
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        final PopupWindow popupWindow = new PopupWindow(listView,
                view.getWidth() > 0 ? view.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);

        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.length;
            }

            @Override
            public Object getItem(int position) {
                return items[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                int padding = dp(context, 12);
                row.setPadding(padding, padding, padding, padding);
                TextView tvName = new TextView(context);
                tvName.setText(items[position]);
                tvName.setTextColor(Color.parseColor("#333333"));
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.addView(tvName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                if (isDelete) {
                    TextView tvDelete = new TextView(context);
                    tvDelete.setText(context.getString(R.string.delete));
                    tvDelete.setTextColor(Color.RED);
                    tvDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvDelete.setPadding(padding, 0, 0, 0);
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chosen[0] = true;
                            popupWindow.dismiss();
                            if (popOnClick != null) {
                                popOnClick.delete(position);
                            }
                        }
                    });
                    row.addView(tvDelete);
                }
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                chosen[0] = true;
                popupWindow.dismiss();
                if (popOnClick != null) {
                    popOnClick.sure(position);
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!chosen[0] && popOnClick != null) {
                    popOnClick.cancel();
                }
            }
        });
        popupWindow.showAsDropDown(view);
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
