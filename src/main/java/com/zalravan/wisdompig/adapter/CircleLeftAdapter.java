/*
 * Fills the rows of a list of circle posts. Each row shows an avatar and name, a time,
 * HTML-rendered text, up to four attached images, an address, and three counts. getView inflates
 * or reuses a row and stores its holder in the shared hodler field, and addData then fills that
 * holder from getData() at the same position. Taps on the four images and on llFabulous are
 * forwarded with the row position to the ILvItemClick set through setClick. An llFabulous tap also
 * animates the checkbox and refreshes the list. The per-position Boolean map from setMap drives
 * the checked and selected state of the ivComment controls.
 */
package com.zalravan.wisdompig.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpCirleLeft;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.List;
import java.util.Map;

/**
 * 朋友圈界面左边数据适配器
 */
public class CircleLeftAdapter extends BasAdapter
{

    private Context       context;
    /**
     * Holder of the row currently being bound. getView assigns it right before addData reads it,
     * so addData must only run from getView.
     */
    private ViewHodler    hodler;
    /**
     * Maps each position to a flag; it is supplied by setMap. addData unboxes map.get(position)
     * for every row, so the map must be set with an entry for each position before the list is
     * drawn.
     */
    private Map<Integer, Boolean> map;

    public CircleLeftAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Sets the listener that receives every image and llFabulous tap. It must be set before the
     * first tap, because the click handlers call it without a check.
     */
    public void setClick(ILvItemClick click)
    {
        this.click = click;
    }

    private ILvItemClick click;


    /**
     * Replacing the map triggers a full rebind so each visible row picks up its new checkbox
     * state.
     */
    public void setMap(Map<Integer, Boolean> map) {
        this.map = map;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2)
    {
        // Reuses a recycled row and its tagged holder when one is passed in, so inflation and view
        // lookup happen only for new rows.
        if (null == view)
        {
            // Inflated with a null parent, so layout parameters declared on the XML root are not
            // applied; the list supplies defaults.
            view = LayoutInflater.from(context).inflate(R.layout.item_circle_left, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        }
        else
        {
            hodler = (ViewHodler) view.getTag();
        }

        // Binding runs on every call, for new and recycled rows alike, because a reused row still
        // holds the previous position's content.
        addData(position, view);
        return view;
    }

    /**
     * 赋值
     *  @param position
     * @param view
     */
    private void addData(final int position, View view)
    {
        // Only the first row shows the tvIndext header. Every other row hides it with GONE, which
        // also collapses its space.
        if (0 == position)
        {
            hodler.tvIndext.setVisibility(View.VISIBLE);
        }
        else
        {
            hodler.tvIndext.setVisibility(View.GONE);
        }
        List<RpCirleLeft.ResultBean.InfoBean> data = getData();

        // Listeners are reattached on every bind so each one captures the current position, not
        // the position the recycled row showed first. The position is also put in the tapped
        // view's tag for the listener to read.
        hodler.iv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(position);
                click.click(v, position);
            }
        });
        hodler.iv04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(position);
                click.click(v, position);
            }
        });
        hodler.iv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(position);
                click.click(v, position);
            }
        });
        hodler.iv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(position);
                click.click(v, position);
            }
        });
        // After forwarding the tap, this scales the row's iv_comment checkbox up to double size
        // and back, on both axes together, over 300 ms. It then rebinds the whole list through
        // notifys, so the counts and checked state are redrawn.
        hodler.llFabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(position);
                click.click(v, position);
                CheckBox checkBox = view.findViewById(R.id.iv_comment);
                ObjectAnimator scaleC = ObjectAnimator.ofFloat(checkBox, "scaleY", 1f, 2f, 1f);
                ObjectAnimator scaleCX = ObjectAnimator.ofFloat(checkBox, "scaleX", 1f, 2f, 1f);
                AnimatorSet set = new AnimatorSet();
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                set.setDuration(300);
                set.play(scaleC).with(scaleCX);
                set.start();
                notifys();
            }
        });

        // Image slots fill from image1. If image1 is empty, the whole image strip is hidden
        // regardless of image2 to image4. Otherwise slots 2 to 4 are first reset to INVISIBLE,
        // clearing anything a recycled row showed while keeping their space, and each non-empty
        // later image turns its own slot back on. Example: with image1 and image3 set and image2
        // and image4 empty, slots 1 and 3 are visible and slots 2 and 4 are invisible.
        if (!TextUtils.isEmpty(data.get(position).getImage1()))
        {
            hodler.llImg.setVisibility(View.VISIBLE);
            hodler.iv01.setVisibility(View.VISIBLE);
            hodler.iv02.setVisibility(View.INVISIBLE);
            hodler.iv03.setVisibility(View.INVISIBLE);
            hodler.iv04.setVisibility(View.INVISIBLE);
            // Image names are appended to the attachment base URL. A failed load shows the
            // deaft_head drawable, and DiskCacheStrategy.ALL caches both the original data and the
            // transformed result on disk.
            Glide.with(context).load("http://www.pigcircle.example/attachment/" + data.get(position).getImage1()).error(R.mipmap.deaft_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.iv01);

            if (!TextUtils.isEmpty(data.get(position).getImage2()))
            {
                hodler.iv02.setVisibility(View.VISIBLE);
                hodler.iv03.setVisibility(View.INVISIBLE);
                hodler.iv04.setVisibility(View.INVISIBLE);
                Glide.with(context).load("http://www.pigcircle.example/attachment/" + data.get(position).getImage2()).error(R.mipmap.deaft_head)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.iv02);
            }

            if (!TextUtils.isEmpty(data.get(position).getImage3()))
            {
                hodler.iv03.setVisibility(View.VISIBLE);
                hodler.iv04.setVisibility(View.INVISIBLE);
                Glide.with(context).load("http://www.pigcircle.example/attachment/" + data.get(position).getImage3()).error(R.mipmap.deaft_head)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.iv03);
            }

            if (!TextUtils.isEmpty(data.get(position).getImage4()))
            {
                hodler.iv04.setVisibility(View.VISIBLE);
                Glide.with(context).load("http://www.pigcircle.example/attachment/" + data.get(position).getImage4()).error(R.mipmap.deaft_head)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.iv04);
            }
        }
        else
        {
            hodler.llImg.setVisibility(View.GONE);
        }

        // The avatar is loaded with the same URL scheme and fallback, but cropped to a circle.
        Glide.with(context).load("http://www.pigcircle.example/attachment/" + data.get(position).getAvatar()).error(R.mipmap.deaft_head).transform(new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.ivHead);

        // uid 1 and 2 are system administrator accounts
        if ("1".equals(data.get(position).getUid()) || "2".equals(data.get(position).getUid()))
        {
            // Administrator rows replace the real name with a fixed string resource framed by a
            // red border.
            hodler.tvName.setText(context.getString(R.string.system_administrator));
            hodler.tvName.setBackgroundResource(R.drawable.bg_red_frame_2px);
        }
        else
        {
            hodler.tvName.setText(data.get(position).getRealname());
            // Clears the frame explicitly because a recycled row may have shown an administrator
            // before.
            hodler.tvName.setBackground(null);
        }

        // add_time arrives as a string and is parsed to a long before formatting; a non-numeric
        // value throws NumberFormatException here.
        String time = DataUtils.getChatTimeStr(context,Long.valueOf(data.get(position).getAdd_time()));

        hodler.tvTime.setText(time);

        // Content is parsed as HTML, so its markup is shown as styled text rather than raw tags.
        hodler.tvContext.setText(Html.fromHtml(data.get(position).getContent()));

        // An empty address falls back to the cirle_14 string resource.
        if (TextsUtils.isEmpty(data.get(position).getAddress()))
        {
            hodler.tvAddr.setText(context.getString(R.string.cirle_14));
        }
        else
        {
            hodler.tvAddr.setText(data.get(position).getAddress());
        }

        hodler.tvLookNum.setText(data.get(position).getSkim());

        hodler.tvFabulousNum.setText(data.get(position).getGiven_num());

        hodler.tvCommentNum.setText(data.get(position).getComment_num());

        // The same map entry sets both the checkbox and the selected state of tvFabulousNum, so
        // the two always agree for a row.
        hodler.ivComment.setChecked(map.get(position));

        hodler.tvFabulousNum.setSelected(map.get(position));

    }

    /**
     * Rebinds every visible row; it is called after an llFabulous tap.
     */
    private void notifys(){
        notifyDataSetChanged();
    }

     public static class ViewHodler
    {
        @BindView(R.id.tv_indext)
        TextView    tvIndext;
        @BindView(R.id.iv_head)
        ImageView   ivHead;
        @BindView(R.id.tv_name)
        TextView    tvName;
        @BindView(R.id.tv_time)
        TextView    tvTime;
        @BindView(R.id.tv_context)
        TextView    tvContext;
        @BindView(R.id.iv_01)
        ImageView   iv01;
        @BindView(R.id.iv_02)
        ImageView   iv02;
        @BindView(R.id.iv_03)
        ImageView   iv03;
        @BindView(R.id.iv_04)
        ImageView   iv04;
        @BindView(R.id.ll_img)
        LinearLayout llImg;
        @BindView(R.id.tv_addr)
        TextView    tvAddr;
        @BindView(R.id.tv_line)
        TextView    tvLine;
        @BindView(R.id.tv_look_num)
        TextView    tvLookNum;
        @BindView(R.id.ll_look)
        LinearLayout llLook;
        @BindView(R.id.iv_comment)
        public CheckBox ivComment;
        @BindView(R.id.tv_fabulous_num)
        TextView    tvFabulousNum;
        @BindView(R.id.ll_fabulous)
        LinearLayout llFabulous;
        @BindView(R.id.tv_comment_num)
        TextView    tvCommentNum;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;
         @BindView(R.id.ll)
         LinearLayout ll;

         /**
          * ButterKnife.bind finds the generated binding class for this holder and runs its view
          * lookups against the row view.
          */
         public ViewHodler(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
