/*
 * Shows a list of reminders as swipeable rows whose right-hand back view carries a delete action.
 * setData swaps the list and refreshes. getView builds or reuses a row through
 * SlideBaseAdapter.createConvertView, wires the delete text to the listener with the row position,
 * then colours the row by event type and fills in the title and time. The holder of the row being
 * drawn is kept in a field and replaced on each getView call.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.interfaces.ILvRemindItemClick;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.widget.slidelistview.SlideBaseAdapter;
import com.zalravan.wisdompig.widget.slidelistview.SlideListView;

import java.util.ArrayList;

public class MyRemindCustomAdapter extends SlideBaseAdapter {

    /**
     * Valid only for the row that getView is currently drawing, because each call overwrites it.
     */
    private ViewHolder holder = null;
    private ArrayList<RemindBean> data;
    private Context context = null;
    /**
     * Must be set through setOnRightClickedListener before a delete is tapped, since the click
     * handler calls it without a null check.
     */
    private ILvRemindItemClick click;

    public MyRemindCustomAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnRightClickedListener(final ILvRemindItemClick listener) {
        this.click = listener;
    }

    @Override
    public SlideListView.SlideMode getSlideModeInPosition(int position) {
        return SlideListView.SlideMode.RIGHT;
    }

    public void setData(ArrayList<RemindBean> list) {
        // The list is kept by reference, so later changes to it appear only after another notify.
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested before setData.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Expects setData to have supplied a list. The position comes from the range that getCount
        // gives.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getFrontViewId(int position) {
        return R.layout.item_remind_custom;
    }

    @Override
    public int getLeftBackViewId(int position) {
        return 0;
    }

    @Override
    public int getRightBackViewId(int position) {
        return R.layout.item_msg_right;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = createConvertView(position);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new listener is set on every bind, so a reused row reports its current position rather
        // than the one it was created for.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.delete(v,position);
            }
        });

        // Event types 1 to 3 each pick an icon and a gradient. Any other value leaves the recycled
        // row's previous icon and background in place.
        switch (data.get(position).getEventType()){
            case 1:
                Bitmap bt1 = BitmapFactory.decodeResource(this.context.getResources(),
                        R.mipmap.event_1_64);
                holder.rlItem.setBackground(changedImageViewShape(position, 1));
                holder.eventType.setImageBitmap(bt1);
                break;
            case 2:
                Bitmap bt2 = BitmapFactory.decodeResource(this.context.getResources(),
                        R.mipmap.event_2_64);
                holder.eventType.setImageBitmap(bt2);
               holder.rlItem.setBackground(changedImageViewShape(position, 2));
                break;
            case 3:
                Bitmap bt3 = BitmapFactory.decodeResource(this.context.getResources(),
                        R.mipmap.event_3_64);
                holder.eventType.setImageBitmap(bt3);
                holder.rlItem.setBackground(changedImageViewShape(position, 3));
                break;
            default:
                break;
        }

        holder.tvTitle.setText(data.get(position).getContent());
        // The time is prefixed by the reminding_time string and a colon, then
        // DataUtils.stampToDateA formats it from the stored stamp.
        holder.remindTime.setText(this.context.getString(R.string.reminding_time) + ":" + DataUtils.stampToDateA(data.get(position).getTime()));
        return convertView;
    }

    /**
     * 通过渐变 绘制渐变矩形
     */
    private Drawable changedImageViewShape(int pos, int type) {
        // Both colours start at 0, which is fully transparent, so an unknown type yields a
        // transparent gradient.
        int textColor = 0;
        int textColor1 = 0;
        if (1 == type) {
            textColor = context.getResources().getColor(R.color.colorevent1);
            textColor1 = context.getResources().getColor(R.color.colorevent11);
        } else if (2 == type) {
            textColor = context.getResources().getColor(R.color.colorevent2);
            textColor1 = context.getResources().getColor(R.color.colorevent22);
        } else if (3 == type) {
            textColor = context.getResources().getColor(R.color.colorevent3);
            textColor1 = context.getResources().getColor(R.color.colorevent33);
        }
        GradientDrawable drawable = null;
        // Alternates the colour order by row. Position 4 with type 2 runs colorevent2 to
        // colorevent22 from top-left to bottom-right, while position 5 runs colorevent22 to
        // colorevent2, so neighbouring rows differ.
        if (pos % 2 == 0) {
            drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{textColor, textColor1});//直矩形
        } else {
            drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{textColor1, textColor});//直矩形
        }

        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.event_type)
        ImageView eventType;
        @BindView(R.id.remind_time)
        TextView remindTime;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
