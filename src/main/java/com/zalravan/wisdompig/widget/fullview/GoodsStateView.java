/*
 * Lays out a list of strings as small red-framed text tags inside a RelativeLayout, wrapping them
 * into rows the way a flow layout does. onDrawItem stores the list, and drawItem posts the work so
 * that the view's width is known. Each tag is measured, and its running row width decides whether
 * it stays on the current row. addItemUi then turns that decision into RelativeLayout rules. The
 * row counters are fields shared by both methods, so addItemUi must run right after the fit
 * decision for the same tag.
 */
package com.zalravan.wisdompig.widget.fullview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zalravan.wisdompig.R;

import java.util.List;

public class GoodsStateView extends RelativeLayout {

    private List<String> list;

    private int rowItemCount;//当前行item数量
    private int lastEndItemId;//当前最后一个item Id
    private int rowLeftId;//当前行最左边item Id
    private int rowNumb = 1;//当前行数
    private int rowItemsWidth;//当前行item累计长度

    private int autoFullViewWidth;//自动填充式view 父容器宽度
    public GoodsStateView(Context context) {
        this(context,null);
    }

    public GoodsStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public GoodsStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onDrawItem(List<String> list){
        this.list=list;
        drawItem();
    }

    private void drawItem() {
        // Posting defers the work until after layout, so getWidth() returns the width the view was
        // actually given rather than 0.
        post(new Runnable() {
            @Override
            public void run() {
                autoFullViewWidth =getWidth();
                // 重画时先清掉上次的标签和行的计数
                removeAllViews();
                rowItemCount = 0;
                lastEndItemId = 0;
                rowNumb = 1;
                rowItemsWidth = 0;
                for (int i = 0; i <list.size() ; i++) {
                    TextView textView = initTextView(getContext());
                    textView.setText(list.get(i));
                    textView.setTextColor(getResources().getColor(R.color.colorFontff3c0c));
                    textView.setPadding(4,2,4,2);
                    textView.setTextSize(10);
                    textView.setBackground(getResources().getDrawable(R.drawable.bg_red_frame_1px));
                    // Ids are the index plus one, so in addItemUi the id i refers to the previous
                    // tag, and RIGHT_OF i chains each tag after that one.
                    textView.setId(i + 1);
                    //测量
                    textView.measure(0,0);
                    int tvWidth= textView.getMeasuredWidth();
                    // The 12 matches the right margin set in addItemUi. Example: with a parent 200
                    // wide and tags 50 wide, the totals 63, 126 and 189 fit, since each plus 10 is
                    // at most 200. The fourth tag, at 252, wraps.
                    int rowDrawItemsSWidth=12 + tvWidth+1+rowItemsWidth;
                    rowItemsWidth=rowDrawItemsSWidth;

                    // Fits in the current row, otherwise starts a new row; the first item always
                    // starts the first row
                    if (i == 0 || autoFullViewWidth>=rowDrawItemsSWidth+10){
                        lastEndItemId=i +1;
                        rowItemCount+=1;
                    }else {
                        rowNumb+=1;
                        rowItemsWidth=tvWidth+1;
                        // rowLeftId becomes the BELOW anchor for every tag on the new row.
                        rowLeftId=lastEndItemId-rowItemCount+1;
                        // The previous item ends its row, so addItemUi aligns this one left
                        lastEndItemId=i;
                    }
                    addItemUi(i,rowNumb,textView);
                }
            }
        });

    }

    private void addItemUi(int i,int rowNumb,TextView textView){
        LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,12,10);
        if (rowNumb <= 1){
            if (i==0){
                layoutParams.addRule(RelativeLayout.ALIGN_LEFT,-1);
            }else {
                layoutParams.addRule(RIGHT_OF,i);
            }
        }else{
            int rule=rowLeftId;
            layoutParams.addRule(RelativeLayout.BELOW,rule);
            if (i==lastEndItemId){
                layoutParams.addRule(RelativeLayout.ALIGN_LEFT,-1);
                // Resetting rowItemCount when a row starts means the next tag that fits counts as
                // 1 in drawItem.
                rowItemCount=0;
            }else {
                layoutParams.addRule(RIGHT_OF,i);
            }
        }
        addView(textView, layoutParams);
    }

    private TextView initTextView(Context context) {
        return new TextView(context);
    }
}
