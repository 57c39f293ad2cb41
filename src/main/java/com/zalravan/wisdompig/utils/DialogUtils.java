/*
 * Builds the app's dialogs in code rather than from layouts: one tracked loading dialog, alert and
 * confirm dialogs over AlertDialog.Builder, a two-field input dialog, a filter dialog that hosts a
 * reusable caller view, a bottom popup for goods specs, and date and month pickers. Every method
 * that shows something first calls canShow, which unwraps the context to its Activity and refuses
 * one that is finishing or destroyed. The date entry points all funnel into showDatePicker or
 * showMonthPicker. Those methods normalise every Calendar to local midnight through dayStart, so
 * the range checks and timestamps compare whole days.
 */
package com.zalravan.wisdompig.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickReturn;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.interfaces.IDialogSuccessListenner;
import com.zalravan.wisdompig.interfaces.IGoodsTypeOnClickListener;
import com.zalravan.wisdompig.widget.fullview.GoodsViewGroupItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 对话框工具：加载框、提示框、输入框、筛选框、商品规格选择、日期/月份选择
 * <p>
 * 日期选择回调 IDialogOnClickTime.sure(日期, 时间戳, false)：日期为 "yyyy-MM-dd"（月份选择为该月 1 日），
 * 时间戳为当天 0 点的秒数（与 DataUtils.dateToStamp 一致）。
 */
public class DialogUtils {

    // 当前显示的加载框，同一时间只显示一个
    private static Dialog loadingDialog;

    /*
     * ==================== 加载框 ====================
     */

    /**
     * 显示加载框
     *
     * @param msg 提示文字，为空时显示 R.string.loading
     */
    public static void showLoading(Context context, String msg) {
        // A context that leads to no live Activity shows nothing and leaves loadingDialog as it
        // was.
        if (!canShow(context)) {
            return;
        }
        // Only one loading dialog is kept. While one is showing, later calls return early, so a
        // second message is never displayed and a single dismissLoading closes the dialog for
        // every caller.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dp(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar);
        TextView tvMsg = new TextView(context);
        tvMsg.setText(TextUtils.isEmpty(msg) ? context.getString(R.string.loading) : msg);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMsg.setPadding(0, dp(context, 10), 0, 0);
        layout.addView(tvMsg);

        Dialog dialog = new Dialog(context);
        // The title feature has to be removed before setContentView, because requestWindowFeature
        // throws once content is set.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            // With the window background transparent, only the translucent box drawn by the layout
            // is visible, not a default dialog frame behind it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Outside taps cannot close the dialog, but the back key can. After a back press the field
        // still holds the cancelled dialog, and the isShowing check in showLoading treats a dialog
        // that is not showing as absent.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        loadingDialog = dialog;
        dialog.show();
    }

    /**
     * 关闭加载框（参数未使用，调用处传 null）
     */
    public static void dismissLoading(Context context) {
        if (loadingDialog != null) {
            // dismiss can throw when the dialog's window went away with its activity. The catch
            // only logs, so the field is still cleared below.
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                // 所在页面已经销毁
                LogUtil.e(e.toString());
            }
            // The field is cleared even when the dialog was already hidden or dismiss failed, so a
            // stale instance never blocks the next showLoading.
            loadingDialog = null;
        }
    }

    /*
     * ==================== 提示框 ====================
     */

    /**
     * 错误提示，只有一个按钮，点击后回调 exit()；不能取消
     */
    public static void alertErrorDialog(Context context, String title, String msg, String sure, final IDialogExitListenner listenner) {
        if (!canShow(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // An empty title or message is left off the builder, so a dialog may show only a title,
        // only a message or only its button.
        setTitleAndMessage(builder, title, msg);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // The single-button dialogs fall back to R.string.dialog_ok, while twoButtonDialog falls
        // back to R.string.sure.
        builder.setPositiveButton(TextUtils.isEmpty(sure) ? context.getString(R.string.dialog_ok) : sure,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listenner != null) {
                            listenner.exit();
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        // Because the dialog cannot be cancelled, the back key does nothing and the button is the
        // only way out, so exit() runs whenever a listener is given.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 成功提示，只有一个按钮，点击后回调 success()；不能取消。title、msg 可以为 null
     */
    public static void alertSuccessDialog(Context context, String title, String msg, String sure, final IDialogSuccessListenner listenner) {
        if (!canShow(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        setTitleAndMessage(builder, title, msg);
        // Same as alertErrorDialog except for the info icon and the call to success().
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setPositiveButton(TextUtils.isEmpty(sure) ? context.getString(R.string.dialog_ok) : sure,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listenner != null) {
                            listenner.success();
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 确认框（确定 / 取消），如删除确认、添加成功后是否继续
     */
    public static void alertSuccessAndErrorDialog(Context context, String title, String msg, String sure, String cancel, IDialogOnClick onClick) {
        // Passing icon 0 tells twoButtonDialog to show no icon.
        twoButtonDialog(context, title, msg, sure, cancel, 0, onClick);
    }

    /**
     * 警告框（确定 / 取消）；cancel 为 null 时只有确定按钮且不能取消
     */
    public static void alertWarningDialog(Context context, String title, String msg, String sure, String cancel, IDialogOnClick onClick) {
        twoButtonDialog(context, title, msg, sure, cancel, android.R.drawable.ic_dialog_alert, onClick);
    }

    /**
     * 两个按钮的对话框：确定回调 sure()，取消（按钮或返回键）回调 cancel()
     */
    private static void twoButtonDialog(Context context, String title, String msg, String sure, String cancel, int icon, final IDialogOnClick onClick) {
        if (!canShow(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        setTitleAndMessage(builder, title, msg);
        // Android resources never have id 0, so 0 is free to mean no icon.
        if (icon != 0) {
            builder.setIcon(icon);
        }
        builder.setPositiveButton(TextUtils.isEmpty(sure) ? context.getString(R.string.sure) : sure,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing is not cancelling, so the positive button never triggers the
                        // OnCancelListener and never calls cancel().
                        dialog.dismiss();
                        if (onClick != null) {
                            onClick.sure();
                        }
                    }
                });
        // An empty or null cancel label removes the negative button, the cancel listener and
        // cancelability together. The dialog can then end only through sure().
        boolean cancelable = !TextUtils.isEmpty(cancel);
        if (cancelable) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The button calls cancel() rather than dismiss(), so it goes through the
                    // OnCancelListener. The negative button and the back key therefore both reach
                    // onClick.cancel() through one path, once per close.
                    dialog.cancel();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (onClick != null) {
                        onClick.cancel();
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        // Even a cancelable dialog ignores outside taps, so cancel() comes only from the back key
        // or the negative button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 添加对话框：两个输入框，提示文字为 hint1、hint2；确定时按顺序返回两个输入的内容。
     * 第一项（名称）必须填写。
     */
    public static void addDialog(final Context context, String title, final String hint1, String hint2, final IDialogOnClickReturn onClickReturn) {
        if (!canShow(context)) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 20);
        // The fields get 10 dp of top padding and no bottom padding, so they sit close to the
        // buttons.
        layout.setPadding(padding, dp(context, 10), padding, 0);
        final EditText etOne = new EditText(context);
        etOne.setHint(hint1);
        etOne.setSingleLine(true);
        layout.addView(etOne, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final EditText etTwo = new EditText(context);
        etTwo.setHint(hint2);
        etTwo.setSingleLine(true);
        layout.addView(etTwo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setView(layout);
        // 确定按钮的点击在 show() 之后重新设置，内容为空时不关闭
        builder.setPositiveButton(context.getString(R.string.sure), null);
        // A null listener still lets AlertDialog dismiss on its own, so cancelling just closes the
        // dialog with no callback.
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // getButton returns the button only after show(). Replacing its click listener drops
        // AlertDialog's automatic dismiss, so this handler must call dismiss itself, and an
        // invalid entry keeps the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so spaces alone count as empty. Only the first field is
                // required, and the second may come back as "".
                String one = etOne.getText().toString().trim();
                String two = etTwo.getText().toString().trim();
                if (TextUtils.isEmpty(one)) {
                    // please_input_name is formatted with hint1, with null replaced by "", so the
                    // toast names the field that is missing.
                    Uiutils.showToast(context.getString(R.string.please_input_name, hint1 == null ? "" : hint1));
                    return;
                }
                dialog.dismiss();
                if (onClickReturn != null) {
                    // The array order follows the fields: index 0 holds etOne and index 1 holds
                    // etTwo.
                    onClickReturn.sure(new String[]{one, two});
                }
            }
        });
    }

    /**
     * 筛选对话框：显示调用者的筛选视图（可重复使用），确定回调 sure()，重置回调 cancel()
     */
    public static void filterDialog(Context context, final View view, final IDialogOnClick onClick) {
        // A null view shows nothing, because there would be nothing to filter with.
        if (!canShow(context) || view == null) {
            return;
        }
        // 同一个视图重复使用，先从上一次的父容器中移除
        detach(view);
        // A new ScrollView is built on each call, so a long filter form can scroll inside the
        // dialog.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(scrollView);
        builder.setPositiveButton(context.getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onClick != null) {
                    onClick.sure();
                }
            }
        });
        // The negative button is labelled as a reset but calls cancel(). To the caller, cancel()
        // here means reset, and the dialog closes in both cases.
        builder.setNegativeButton(context.getString(R.string.dialog_reset), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onClick != null) {
                    onClick.cancel();
                }
            }
        });
        AlertDialog dialog = builder.create();
        // Every dismissal, including one by the back key, takes the view back out of this dialog's
        // ScrollView. The caller can then reuse it, since addView throws for a view that still has
        // a parent.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                detach(view);
            }
        });
        dialog.show();
    }

    /**
     * 商品规格选择：在 view 所在窗口底部弹出，每个规格（map 的 key）单选一项，加上购买数量；
     * 确定时回调 chooseItem(规格名 -> 所选项的名称, 数量)。每个规格都要选择后才能确定。
     */
    public static void goodsTypeDialog(final Context context, View view, HashMap<String, List<GoodsViewGroupItem>> items,
                                       final IGoodsTypeOnClickListener listener) {
        // Nothing is shown without an anchor view or a spec map.
        if (!canShow(context) || view == null || items == null) {
            return;
        }
        // Maps each spec name to the name of its chosen item. Only the radio listeners below write
        // to it.
        final HashMap<String, String> choose = new HashMap<>();
        // The quantity lives in a one-element array so the anonymous click listeners can change
        // it, because captured locals must be effectively final. It starts at 1.
        final int[] num = {1};
        final int padding = dp(context, 15);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);

        LinearLayout types = new LinearLayout(context);
        types.setOrientation(LinearLayout.VERTICAL);
        // HashMap iteration order is unspecified, so the spec rows may not appear in the order the
        // caller inserted them.
        for (Map.Entry<String, List<GoodsViewGroupItem>> entry : items.entrySet()) {
            final String typeName = entry.getKey();
            TextView tvType = new TextView(context);
            tvType.setText(typeName);
            tvType.setTextColor(Color.parseColor("#333333"));
            tvType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvType.setPadding(0, dp(context, 8), 0, dp(context, 4));
            types.addView(tvType);

            RadioGroup group = new RadioGroup(context);
            group.setOrientation(RadioGroup.HORIZONTAL);
            final List<GoodsViewGroupItem> list = entry.getValue();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    RadioButton radioButton = new RadioButton(context);
                    // Each radio button needs its own id for RadioGroup to keep exactly one
                    // checked in the group and to report which one changed.
                    radioButton.setId(View.generateViewId());
                    radioButton.setText(list.get(i).getName());
                    // The tag carries the item name that the change listener stores in choose.
                    radioButton.setTag(list.get(i).getName());
                    group.addView(radioButton);
                }
            }
            // Each group writes under its own typeName, so picking again in a row replaces that
            // row's choice and does not add a new entry. choose.size() therefore counts how many
            // specs have a pick.
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // When the group reports no checked button, the lookup finds no view and
                    // choose is left unchanged.
                    View checked = group.findViewById(checkedId);
                    if (checked != null) {
                        choose.put(typeName, String.valueOf(checked.getTag()));
                    }
                }
            });
            android.widget.HorizontalScrollView scroll = new android.widget.HorizontalScrollView(context);
            scroll.addView(group);
            types.addView(scroll);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(types);
        // A height of 0 with weight 1 gives the spec list whatever space remains in the
        // half-screen popup after the quantity row and the confirm button.
        content.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // 数量
        LinearLayout numRow = new LinearLayout(context);
        numRow.setOrientation(LinearLayout.HORIZONTAL);
        numRow.setGravity(Gravity.CENTER_VERTICAL);
        numRow.setPadding(0, padding, 0, padding);
        TextView tvNumTitle = new TextView(context);
        tvNumTitle.setText(context.getString(R.string.goods_quantity));
        tvNumTitle.setTextColor(Color.parseColor("#333333"));
        tvNumTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        numRow.addView(tvNumTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button btnMinus = new Button(context);
        btnMinus.setText("-");
        final TextView tvNum = new TextView(context);
        tvNum.setText(String.valueOf(num[0]));
        tvNum.setGravity(Gravity.CENTER);
        tvNum.setMinWidth(dp(context, 40));
        Button btnPlus = new Button(context);
        btnPlus.setText("+");
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never drops below 1. The plus button has no upper bound.
                if (num[0] > 1) {
                    num[0]--;
                    tvNum.setText(String.valueOf(num[0]));
                }
            }
        });
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num[0]++;
                tvNum.setText(String.valueOf(num[0]));
            }
        });
        numRow.addView(btnMinus);
        numRow.addView(tvNum);
        numRow.addView(btnPlus);
        content.addView(numRow);

        Button btnSure = new Button(context);
        btnSure.setText(context.getString(R.string.sure));
        content.addView(btnSure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Every key counts, including a spec whose list is null or empty. Such a spec has no
        // buttons, so choose can never reach typeCount and confirming only shows the toast.
        final int typeCount = items.size();
        // The popup is half the screen height. Passing true makes it focusable, so it receives key
        // events and the back key closes it.
        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                Uiutils.getScreenHeight(context) / 2, true);
        // Giving the popup a background drawable lets outside touches dismiss it on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choose.size() < typeCount) {
                    Uiutils.showToast(context.getString(R.string.please_choose));
                    return;
                }
                popupWindow.dismiss();
                if (listener != null) {
                    // choose is handed over as is, keyed by spec name with the chosen item names
                    // as values, and num[0] is the final quantity.
                    listener.chooseItem(choose, num[0]);
                }
            }
        });
        // view supplies only the window. The popup is placed at the bottom of that window, not
        // next to the view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /*
     * ==================== 日期选择 ====================
     */

    /**
     * 选择日期，最大为今天
     */
    public static void timeMax(Context context, String title, IDialogOnClickTime onClickTime) {
        // today() is local midnight, so the current day itself stays selectable.
        showDatePicker(context, title, null, null, today(), onClickTime);
    }

    /**
     * 选择日期，最大为今天，不显示标题
     */
    public static void selectTimeMax(Context context, IDialogOnClickTime onClickTime) {
        showDatePicker(context, null, null, null, today(), onClickTime);
    }

    /**
     * 选择日期，最小为今天（计划的日期）
     */
    public static void timeMin(Context context, String title, IDialogOnClickTime onClickTime) {
        // Days before today are disabled, and there is no upper limit.
        showDatePicker(context, title, null, today(), null, onClickTime);
    }

    /**
     * 选择日期，最小为 minDate（yyyy-MM-dd），最大为今天（如结束日期不早于开始日期）
     */
    public static void timeMinCustomMax(Context context, String minDate, String title, IDialogOnClickTime onClickTime) {
        // An unparseable minDate gives null and no lower limit. A minDate later than today makes
        // showDatePicker drop the maximum.
        showDatePicker(context, title, null, parseDate(minDate), today(), onClickTime);
    }

    /**
     * 选择日期，打开时停在 date（yyyy-MM-dd），且不能早于它
     */
    public static void timeMinCustomMain(Context context, String date, String title, IDialogOnClickTime onClickTime) {
        // The same Calendar serves as both the starting day and the minimum, and showDatePicker
        // clones it before clamping. If date cannot be parsed, both are null and the picker opens
        // on today with no limits.
        Calendar calendar = parseDate(date);
        showDatePicker(context, title, calendar, calendar, null, onClickTime);
    }

    /**
     * 选择日期，范围 minDate ~ maxDate（yyyy-MM-dd）
     */
    public static void timeCustom(Context context, String minDate, String maxDate, String title, IDialogOnClickTime onClickTime) {
        // Either bound that cannot be parsed becomes null, which means no limit on that side.
        showDatePicker(context, title, null, parseDate(minDate), parseDate(maxDate), onClickTime);
    }

    /**
     * 选择月份，最大为本月
     */
    public static void timeMaxMouth(Context context, String title, IDialogOnClickTime onClickTime) {
        // With no minimum, showMonthPicker offers the last 20 years up to the current month.
        showMonthPicker(context, title, null, today(), onClickTime);
    }

    /**
     * 选择月份，最小为 minMonth（yyyy-MM 或 yyyy-MM-dd），最大为本月
     */
    public static void maxMouthCustome(Context context, String minMonth, String title, IDialogOnClickTime onClickTime) {
        // parseDate also accepts a bare year and month, and turns it into the first day of that
        // month.
        showMonthPicker(context, title, parseDate(minMonth), today(), onClickTime);
    }

    /**
     * 日期选择对话框
     *
     * @param initial 打开时选中的日期，null 时为今天；会被限制在 min ~ max 内
     * @param min     最小日期，null 不限制
     * @param max     最大日期，null 不限制
     */
    private static void showDatePicker(Context context, String title, Calendar initial, Calendar min, Calendar max,
                                       final IDialogOnClickTime onClickTime) {
        if (!canShow(context)) {
            return;
        }
        // For example, with min a week after max, max becomes null and every day from min onward
        // can be chosen.
        if (min != null && max != null && min.after(max)) {
            // 范围无效时不限制最大日期
            max = null;
        }
        // The starting day is always a copy, so clamping never alters a Calendar the caller still
        // holds.
        Calendar select = initial != null ? (Calendar) initial.clone() : today();
        // min is applied before max. Since min is no later than max at this point, the result
        // always falls inside the range.
        if (min != null && select.before(min)) {
            select = (Calendar) min.clone();
        }
        if (max != null && select.after(max)) {
            select = (Calendar) max.clone();
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (onClickTime != null) {
                    // DatePicker months are zero-based like Calendar's, so they pass straight to
                    // dayStart. Dividing the midnight time in milliseconds by 1000 gives the
                    // seconds at 00:00 local time.
                    Calendar calendar = dayStart(year, month, dayOfMonth);
                    onClickTime.sure(format(calendar), calendar.getTimeInMillis() / 1000, false);
                }
            }
        }, select.get(Calendar.YEAR), select.get(Calendar.MONTH), select.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        // The minimum is at midnight, so the minimum day itself can still be chosen.
        if (min != null) {
            datePicker.setMinDate(min.getTimeInMillis());
        }
        if (max != null) {
            // The maximum is moved to 23:59:59 of its day so the whole last day counts as within
            // range.
            Calendar maxEnd = (Calendar) max.clone();
            maxEnd.set(Calendar.HOUR_OF_DAY, 23);
            maxEnd.set(Calendar.MINUTE, 59);
            maxEnd.set(Calendar.SECOND, 59);
            datePicker.setMaxDate(maxEnd.getTimeInMillis());
        }
        // With no title, DatePickerDialog keeps its default header.
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.show();
    }

    /**
     * 月份选择对话框（年、月两个滚轮）
     *
     * @param min 最小月份，null 时为最大月份的 20 年前的 1 月
     * @param max 最大月份
     */
    private static void showMonthPicker(Context context, String title, Calendar min, Calendar max,
                                        final IDialogOnClickTime onClickTime) {
        if (!canShow(context)) {
            return;
        }
        // max must not be null, and both callers pass today(). The month is converted to 1-12 to
        // match the NumberPicker values.
        final int maxYear = max.get(Calendar.YEAR);
        final int maxMonth = max.get(Calendar.MONTH) + 1;
        final int minYear;
        final int minMonth;
        // A missing minimum, or one later than max, falls back to January 20 years before max's
        // year. For max in year Y, the years Y-20 through Y are offered.
        if (min != null && !min.after(max)) {
            minYear = min.get(Calendar.YEAR);
            minMonth = min.get(Calendar.MONTH) + 1;
        } else {
            minYear = maxYear - 20;
            minMonth = 1;
        }

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        final NumberPicker npYear = new NumberPicker(context);
        npYear.setMinValue(minYear);
        npYear.setMaxValue(maxYear);
        // The picker opens on the latest allowed year, and npMonth below opens on maxMonth.
        npYear.setValue(maxYear);
        npYear.setWrapSelectorWheel(false);
        final NumberPicker npMonth = new NumberPicker(context);
        npMonth.setWrapSelectorWheel(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(context, 15), 0, dp(context, 15), 0);
        layout.addView(npYear, params);
        layout.addView(npMonth, params);

        // 月份范围随年份变化：最小年份从 minMonth 开始，最大年份到 maxMonth 为止
        final Runnable updateMonth = new Runnable() {
            @Override
            public void run() {
                int year = npYear.getValue();
                // Only the boundary years restrict the months. Every year in between offers 1
                // through 12.
                int from = year == minYear ? minMonth : 1;
                int to = year == maxYear ? maxMonth : 12;
                int value = npMonth.getValue();
                // Widening to 1-12 first means the new bounds can be set in either order without
                // the minimum ever exceeding the maximum, for example when moving from a year
                // limited to 1-3 to one limited to 8-12.
                npMonth.setMinValue(1);
                npMonth.setMaxValue(12);
                npMonth.setMinValue(from);
                npMonth.setMaxValue(to);
                // The previous month is clamped into the new range. If month 11 was chosen and the
                // user moves to the max year with maxMonth 5, the picker shows 5.
                npMonth.setValue(Math.max(from, Math.min(to, value)));
            }
        };
        // The month picker gets a full range and the value maxMonth before the first updateMonth
        // run, so that run clamps from a valid value.
        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        npMonth.setValue(maxMonth);
        // This first run applies the month limits for the starting year.
        updateMonth.run();
        npYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonth.run();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setView(layout);
        builder.setPositiveButton(context.getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onClickTime != null) {
                    // The month goes back to zero-based for dayStart. Day 1 makes the result the
                    // first of the month at midnight.
                    Calendar calendar = dayStart(npYear.getValue(), npMonth.getValue() - 1, 1);
                    onClickTime.sure(format(calendar), calendar.getTimeInMillis() / 1000, false);
                }
            }
        });
        // Cancelling just closes the dialog and sends no callback.
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), null);
        builder.create().show();
    }

    /*
     * ==================== 内部方法 ====================
     */

    // 对话框要依附在页面上：找不到所在页面或页面已关闭时不弹框，避免 BadTokenException
    private static boolean canShow(Context context) {
        // Unwraps ContextWrapper layers, such as a themed wrapper, until it reaches an Activity or
        // a context that is not a wrapper. An Application context ends on its base context, which
        // is not an Activity, so it returns false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        // A finishing or destroyed activity has no usable window token, so showing a dialog on it
        // would fail.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    private static void setTitleAndMessage(AlertDialog.Builder builder, String title, String msg) {
        // An empty string counts as absent, so the builder leaves out that part rather than
        // showing a blank title or message.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(msg);
        }
    }

    private static void detach(View view) {
        // A view with no parent, or a parent that is not a ViewGroup, is left where it is.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // 今天 0 点
    private static Calendar today() {
        // Only the year, month and day are taken from the current time, so the result is local
        // midnight today.
        Calendar now = Calendar.getInstance();
        return dayStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar dayStart(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() also zeroes the milliseconds that set() would keep from getInstance(), so two
        // dayStart values for the same day compare equal.
        calendar.clear();
        calendar.set(year, month, day, 0, 0, 0);
        return calendar;
    }

    private static String format(Calendar calendar) {
        // Locale.US keeps the digits ASCII whatever the device locale is. Year 5, month index 0
        // and day 3 format as "0005-01-03".
        return String.format(Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    // 解析 "yyyy-MM-dd" 或 "yyyy-MM"，不能解析时返回 null
    private static Calendar parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // The full date pattern is tried first. A year and month with no day fails it with a
        // ParseException and then matches the second pattern, which gives the first of that month.
        String[] patterns = {"yyyy-MM-dd", "yyyy-MM"};
        for (String pattern : patterns) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            // With lenient parsing off, a month of 13 or a day of 32 is rejected rather than
            // rolled into the next month or year.
            sdf.setLenient(false);
            try {
                Date parsed = sdf.parse(date.trim());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsed);
                // The parsed value is rebuilt at local midnight so it lines up with today() and
                // the picker bounds.
                return dayStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                // 换下一种格式
            }
        }
        return null;
    }

    private static int dp(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 1.5, 15 dp gives
        // 22.5 + 0.5 = 23 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
