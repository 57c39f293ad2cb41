/*
 * Fills the rows of a comment list; each row shows a commenter's avatar, name, HTML-rendered
 * comment and formatted time. getView inflates or reuses a row and stores its holder in the shared
 * hodler field. addData then fills that holder from the CommentBean at the same position in
 * getData().
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpCirleCList;
import com.zalravan.wisdompig.utils.DataUtils;

/**
 * 朋友圈界面左边数据适配器 评论界面
 */
public class CircleLeftCommentAdapter extends BasAdapter
{

    private Context       context;
    /**
     * Set by getView just before addData reads it.
     */
    private ViewHodler    hodler;

    public CircleLeftCommentAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2)
    {
        if (null == view)
        {
            view = LayoutInflater.from(context).inflate(R.layout.item_circle_left_comment, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        }
        else
        {
            hodler = (ViewHodler) view.getTag();
        }

        // Runs for new and recycled rows alike, since a reused row still shows the previous
        // comment.
        addData(position);
        return view;
    }

    /**
     * 赋值
     *  @param position
     */
    private void addData(int position)
    {
        // Elements of getData() are cast to CommentBean, so the list given to this adapter must
        // hold only that type; any other element throws ClassCastException.
        RpCirleCList.ResultBean.InfoBean.CommentBean inforBean = (RpCirleCList.ResultBean.InfoBean.CommentBean) getData().get(position);
        // Unlike the post list, the avatar is center-cropped rather than circle-cropped; failed
        // loads fall back to deaft_head.
        Glide.with(context).load("http://www.pigcircle.example/attachment/" + inforBean.getAvatar()).error(R.mipmap.deaft_head).transform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.ivHead);

        hodler.tvName.setText(inforBean.getRealname());

        hodler.tvContext.setText(Html.fromHtml(inforBean.getComment()));

        // add_time must be a numeric string, because Long.valueOf throws on anything else.
        String time = DataUtils.getChatTimeStr(context,Long.valueOf(inforBean.getAdd_time()));

        hodler.tvTime.setText(time);

    }

    /**
     * A non-static inner holder, so each instance keeps a reference to the adapter that created
     * it.
     */
    class ViewHodler
    {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView  tvName;
        @BindView(R.id.tv_time)
        TextView  tvTime;
        @BindView(R.id.tv_context)
        TextView  tvContext;

        public ViewHodler(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
