/*
 * Dialog that builds its whole view tree in code: an optional warning icon, title, message and
 * confirm button on a white rounded card four fifths of the screen wide. Text setters can be
 * called before or after onCreate. They always store the text and apply it once the views exist,
 * and onCreate replays the stored values at its end. An empty title or message hides that view,
 * and an empty confirm text falls back to a string resource.
 */
package com.zalravan.wisdompig.widget.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravan.wisdompig.R;

/**
 * 提示对话框：按类型显示图标，下面是标题、内容和确定按钮。界面在代码里建好。
 * 点确定时有监听就交给监听（由监听决定是否关闭），没有监听就直接关闭。
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * Only this type adds the drawn icon; any other value shows text alone.
     */
    public static final int WARNING_TYPE = 3;

    private final int alertType;
    private String titleText;
    private String contentText;
    private String confirmText;
    private TextView titleView;
    private TextView contentView;
    private TextView confirmButton;
    private OnSweetClickListener confirmClickListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
        // Requesting a window feature must happen before content is set, and onCreate sets it, so
        // this runs in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key closes the dialog; a tap outside the card does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(20));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        // The root carries the white rounded card; the window is made transparent later so only
        // the card shows.
        root.setBackground(bg);

        if (alertType == WARNING_TYPE) {
            IconView icon = new IconView(context);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(60), dp(60));
            iconParams.bottomMargin = dp(10);
            root.addView(icon, iconParams);
        }

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.colorFont333333));
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(ContextCompat.getColor(context, R.color.colorFont666666));
        contentView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(10);
        root.addView(contentView, contentParams);

        confirmButton = new TextView(context);
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirmButton.setTextColor(Color.WHITE);
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setPadding(dp(30), dp(8), dp(30), dp(8));
        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setColor(ContextCompat.getColor(context, R.color.colorThem0082e0));
        buttonBg.setCornerRadius(dp(4));
        confirmButton.setBackground(buttonBg);
        confirmButton.setOnClickListener(this);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(20);
        root.addView(confirmButton, buttonParams);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the card's rounded corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is four fifths of the screen width in pixels, for example 1080 → 864, and
            // height wraps the content.
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Applies text that was set before the views existed.
        setTitleText(titleText);
        setContentText(contentText);
        setConfirmText(confirmText);
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        // Before onCreate the view is null, so the text is only stored.
        if (titleView != null) {
            titleView.setText(text);
            titleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        if (contentView != null) {
            contentView.setText(text);
            contentView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        if (confirmButton != null) {
            // Null or empty text falls back to the default label.
            confirmButton.setText(TextUtils.isEmpty(text) ? getContext().getString(R.string.sweet_alert_ok) : text);
        }
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // With a listener, closing is left to it; without one, the dialog dismisses itself.
        if (v == confirmButton) {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            } else {
                dismiss();
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * 确定按钮的点击回调
     */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    /**
     * 警告图标：橙色圆圈里一个感叹号
     */
    private static class IconView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IconView(Context context) {
            super(context);
            paint.setColor(ContextCompat.getColor(context, R.color.colorevent1));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            // The stroke scales with the view at a sixteenth of its width. Subtracting one stroke
            // from the radius keeps the ring inside the bounds.
            float stroke = w / 16;
            float cx = w / 2;
            float cy = h / 2;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            canvas.drawCircle(cx, cy, Math.min(w, h) / 2 - stroke, paint);
            // Switching to fill with a round cap turns the line into a rounded bar and the small
            // circle into a solid dot, which together form the exclamation mark.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawLine(cx, h * 0.25f, cx, h * 0.6f, paint);
            canvas.drawCircle(cx, h * 0.73f, stroke * 0.8f, paint);
        }
    }
}
