/*
 * Shows Msgfl messages in SlideListView rows, each with a front layout plus left and right back
 * layouts. Each row draws the message image, title, time and text, and sets its head background,
 * padding and red dot from getImgbg() and getReaded(). The tv_read action marks the matching
 * RemindBean rows as read through LitePal and then reports the tap to the IOnSlideListClick;
 * tv_delete only reports its tap. setData replaces the list and refreshes, and setOnSlideListener
 * must be called before either action is tapped.
 */
package com.zalravan.wisdompig.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.Msgfl;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.interfaces.IOnSlideListClick;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.widget.slidelistview.SlideBaseAdapter;
import com.zalravan.wisdompig.widget.slidelistview.SlideListView;

import java.util.List;

import org.litepal.crud.DataSupport;

public class MsgMyAdapter extends SlideBaseAdapter{

    private View finalConvertView;
    /**
     * Holder of the row bound last; each getView call reassigns it before using it.
     */
    private ViewHodler holder;
    private List<Msgfl>  data;
    private IOnSlideListClick listener;
    Context context;
    /**
     * Message of the row bound last. It is used only during getView, since the click listeners
     * look up the message by position instead.
     */
    private Msgfl msgfl;

    public MsgMyAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy, and asks the list view to redraw.
     */
    public void setData(List<Msgfl> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnSlideListener(IOnSlideListClick listener){
        this.listener = listener;
    }

    /**
     * All rows use the same three layouts, whatever the position.
     */
    @Override
    public int getFrontViewId(int position) {
        return R.layout.item_msg_my;
    }

    @Override
    public int getLeftBackViewId(int position) {
        return R.layout.item_msg_left;
    }

    @Override
    public int getRightBackViewId(int position) {
        return R.layout.item_msg_right;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows show before setData.
        return data!=null?data.size():0;
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // createConvertView from SlideBaseAdapter builds the row. The holder is created once
            // per row and then taken back from the tag.
            convertView = createConvertView(position);
            holder = new ViewHodler(convertView);
            convertView.setTag(holder);
        }else
            holder = (ViewHodler) convertView.getTag();

        // getImg() is decoded as a drawable resource id into a new bitmap on every bind.
        msgfl = data.get(position);
        LogUtil.e(""+msgfl.getReaded());
        //消息头像
        holder.ivFreamHead.setImageBitmap(
                BitmapFactory.decodeResource(
                        context.getResources(),
                        msgfl.getImg()));

        // Only messages whose image background is not -1 get the background colour and 10px
        // padding, and only these set the red dot from readed. readed == 1 hides the dot and any
        // other value shows it. Other messages get the layout's original background, padding and
        // red dot visibility back.
        if(msgfl.getImgbg()!=-1) {
            holder.ivFreamHead.setBackgroundColor(msgfl.getImgbg());
            holder.ivFreamHead.setPadding(10,10,10,10);
            if(msgfl.getReaded()==1)
                holder.tvRed.setVisibility(View.GONE);
            else
                holder.tvRed.setVisibility(View.VISIBLE);
        } else {
            // A new drawable is built from the saved constant state, so the restored background is
            // a separate object rather than one shared with other rows.
            holder.ivFreamHead.setBackgroundDrawable(holder.headBg != null
                    ? holder.headBg.newDrawable(context.getResources()) : null);
            holder.ivFreamHead.setPadding(holder.headPadLeft, holder.headPadTop,
                    holder.headPadRight, holder.headPadBottom);
            holder.tvRed.setVisibility(holder.redVisibility);
        }
        //消息名字
        holder.tvName.setText(msgfl.getTitle());
        //消息时间
        holder.tvTime.setText(msgfl.getTime());
        //消息内容
        holder.tvPhone.setText(msgfl.getText());

        //已读点击
        holder.tvReaded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is read again by position at tap time rather than from the msgfl
                // field, which may by then belong to another row.
                int msgId = data.get(position).getMsgId();
                if(msgId!=-1){
                    ContentValues values = new ContentValues();
                    // Sets readed to 1 on every RemindBean whose rid equals msgId; the count of
                    // changed rows from updateAll is only logged. The in-memory Msgfl is not
                    // changed here, so the row's dot changes only after the data is set again.
                    values.put("readed", 1);
                    LogUtil.e(DataSupport.updateAll(RemindBean.class, values,
                            "rid = ?", ""+msgId) +" <_______update______");
                }
                // onLeftClick runs whether or not the database was updated, including when msgId
                // is -1.
                listener.onLeftClick(v, position);
            }
        });
        finalConvertView = convertView;
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete only forwards the tap; removing the item is left to the listener.
                listener.onRightClick(v,position);
            }
        });
        return convertView;
    }

    @Override
    public SlideListView.SlideMode getSlideModeInPosition(int position) {
        // Defers to SlideBaseAdapter for every position.
        return super.getSlideModeInPosition(position);
    }

    class ViewHodler{
        @BindView(R.id.iv_fream_head)
        ImageView ivFreamHead;
        @BindView(R.id.tv_red)
        TextView tvRed;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_read)
        TextView tvReaded;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        /**
         * Snapshot of the head view's background, padding and red dot visibility as inflated,
         * taken before any bind changes them. It lets rows whose getImgbg() is -1 be reset after
         * reuse.
         */
        Drawable.ConstantState headBg;
        int headPadLeft, headPadTop, headPadRight, headPadBottom;
        int redVisibility;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
            Drawable bg = ivFreamHead.getBackground();
            // The constant state is kept rather than the drawable, so each restore can build a
            // fresh drawable; a missing background stays null.
            headBg = bg != null ? bg.getConstantState() : null;
            headPadLeft = ivFreamHead.getPaddingLeft();
            headPadTop = ivFreamHead.getPaddingTop();
            headPadRight = ivFreamHead.getPaddingRight();
            headPadBottom = ivFreamHead.getPaddingBottom();
            redVisibility = tvRed.getVisibility();
        }
    }
}
