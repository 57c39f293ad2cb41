/*
 * Shows the current user's pending custom reminders and lets the user add or remove them. Reminder
 * rows live in the LitePal RemindBean table, and addData rebuilds the list from the rows with mode
 * 1 and alarmed 0. Adding and deleting both change the table and the on-screen list together.
 * Alarms go through RemindService: initData starts and binds it, and the binder stored by conn
 * schedules alarms in dateTimeContent and cancels them in delete and on a long press of the add
 * button. A broadcast receiver reloads the list on each update, and onDestroy undoes both the bind
 * and the registration.
 */
package com.zalravan.wisdompig.activity.remindManager;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.MyRemindCustomAdapter;
import com.zalravan.wisdompig.been.RemindBean;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTimeRemind;
import com.zalravan.wisdompig.interfaces.ILvRemindItemClick;
import com.zalravan.wisdompig.service.RemindService;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.slidelistview.SlideListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 自定义提醒
 */
public class RemindCustomActivity extends BaseRightSlipBackActivity implements
        IDialogOnClickTimeRemind,ILvRemindItemClick {
    /**
     * Placeholder for an empty list; setting a ViewStub visible inflates its layout the first
     * time.
     */
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.lv_remind)
    SlideListView lvRemind;
    @BindView(R.id.bt_add)
    ImageView btnAdd;
    private MyRemindCustomAdapter myRemindCustomAdapter;
    /**
     * Same list instance the adapter is given through setData; every add or remove on it is
     * followed by another setData call.
     */
    private ArrayList<RemindBean> remindBeans;
    /**
     * Submit button of the most recently opened add dialog, reassigned on each open; getViewColor
     * paints whichever button this holds when its palette is ready.
     */
    private TextView submit;
    /**
     * User id read in initView; every query and every saved reminder is scoped by it together with
     * Type.UNIACID.
     */
    private String uid;
    private LinearLayout dialog_remind;

    /**
     * Event type (1, 2 or 3) of the icon last tapped in the add dialog; showAddRemindDialog resets
     * it to 1, and dateTimeContent stores whatever it holds when the user submits.
     */
    private int eventType = 1;


    @Override
    public void initView() {
        setContentView(R.layout.activity_remind_custom);
        ButterKnife.bind(this);
        uid = UserInforUtils.getUserId(this);
    }

    @Override
    public void initData() {
        myRemindCustomAdapter = new MyRemindCustomAdapter(this);
        lvRemind.setAdapter(myRemindCustomAdapter);
        myRemindCustomAdapter.setOnRightClickedListener(this);
        remindBeans = new ArrayList<>();


        // Starting the service before binding with flags 0 keeps it running after unbind; a bind
        // with flags 0 alone does not create the service.
        Intent startIntent = new Intent(this, RemindService.class);
        startService(startIntent);

        Intent bindIntent = new Intent(this, RemindService.class);
        bindService(bindIntent, conn, 0);


        // The receiver stays registered from here until onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zalravan.wisdompig.updata.remind");
        registerReceiver(receiver, intentFilter);
        btnAdd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-pressing the add button clears this user's pending custom reminders: their
                // alarms are cancelled, the rows are kept with mode 0 as delete does, and the list is reloaded.
                for (RemindBean bean : remindBeans) {
                    mBinder.stopRemind(bean.getRid());
                }
                ContentValues values = new ContentValues();
                values.put("mode", 0);
                DataSupport.updateAll(RemindBean.class, values, "uid = ? and uniacid = ? and mode = ? and alarmed = ?", uid, Type.UNIACID, "1", "0");
                addData();
                return false;
            }
        });
    }

    @Override
    public void addData() {
        // The click listener is set again on every reload; each set replaces the previous one, so
        // repeated calls leave a single listener.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddRemindDialog(RemindCustomActivity.this);
            }
        });

        // The list is rebuilt from the table rather than patched, so a row marked alarmed or given
        // mode 0 anywhere drops out on the next reload.
        remindBeans.clear();
        //满足提醒，已删除的不再显示。
        List<RemindBean> remindBeanList = DataSupport.where("uid = ? and uniacid = ? and mode = ? and alarmed = ?", uid, Type.UNIACID, "1","0").find(RemindBean.class);
        if (remindBeanList != null && remindBeanList.size() > 0) {
            // Reversing the query result lines the list up with dateTimeContent, which puts each
            // new reminder at index 0.
            Collections.reverse(remindBeanList);
            remindBeans.addAll(remindBeanList);
            ivNull.setVisibility(View.GONE);
        } else {
            ivNull.setVisibility(View.VISIBLE);
        }
        myRemindCustomAdapter.setData(remindBeans);
    }


    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.msg_02));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.history));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RemindCustomActivity.this, RemindHistoryActivity.class));
            }
        });
    }

    /**
     * 自定义添加提醒
     *
     * @param listener 回调接口
     */
    public void showAddRemindDialog(final IDialogOnClickTimeRemind listener) {
        // sb holds the picked date as yyyy-MM-dd and hm the time as HH:mm; StringBuffers let the
        // anonymous listeners below rewrite them while the references stay final. Both start
        // empty, and the submit check relies on that.
        final StringBuffer sb = new StringBuffer();
        final StringBuffer hm = new StringBuffer();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.dialog_add_remind, null);
        LinearLayout ll_day = (LinearLayout) layout.findViewById(R.id.ll_date);
        dialog_remind = (LinearLayout) layout.findViewById(R.id.dialog_remind);
        ImageView iv_t = (ImageView) layout.findViewById(R.id.iv_exit);
        ImageView event1 = (ImageView) layout.findViewById(R.id.event_1);
        ImageView event2 = (ImageView) layout.findViewById(R.id.event_2);
        ImageView event3 = (ImageView) layout.findViewById(R.id.event_3);
        TextView tv_d = (TextView) layout.findViewById(R.id.date);
        TextView tvState = (TextView) layout.findViewById(R.id.tv_state);
        TextView ivDialog = (TextView) layout.findViewById(R.id.iv_dialog);
        TextView tv1 = (TextView) layout.findViewById(R.id.tv_1);
        EditText tv_c = (EditText) layout.findViewById(R.id.et_content);
        submit = layout.findViewById(R.id.tv_dialog_submit);

        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.getWindow().setGravity(Gravity.CENTER);//设置显示的位置
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Every one of these views gets its own listener further down, which replaces this one, so
        // the activity's own onClick does not receive their clicks.
        ll_day.setOnClickListener(this);
        iv_t.setOnClickListener(this);
        submit.setOnClickListener(this);

        event1.setOnClickListener(this);
        event2.setOnClickListener(this);
        event3.setOnClickListener(this);

        //日期弹出框
        ll_day.setOnClickListener(new View.OnClickListener() {
            private TimePickerDialog timePicker;
            private DatePickerDialog datePickerDialog;

            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int seconds = calendar.get(Calendar.SECOND);

                // Both pickers are rebuilt on each tap and start at the current date and time.
                datePickerDialog = new DatePickerDialog(RemindCustomActivity.this, R.style.data, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        sb.delete(0, sb.length());
                        // DatePicker months are zero-based, hence the +1: month index 2 and day 5
                        // give the suffix "-03-05".
                        sb.append(String.format("%d-%02d-%02d",
                                view.getYear(),
                                view.getMonth() + 1,
                                view.getDayOfMonth()
                        ));
                        // timePicker is assigned right after the date dialog is shown, before any
                        // date can be picked, so the field is set by the time this callback runs.
                        timePicker.show();
                    }
                }
                        , year
                        , month
                        , day);
                datePickerDialog.setCanceledOnTouchOutside(true);
                datePickerDialog.show();
                //第二个弹出选择时间
                timePicker = new TimePickerDialog(RemindCustomActivity.this, R.style.data, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        hm.delete(0, hm.length());
                        // Uses 24-hour, zero-padded output: hour 8 and minute 5 give "08:05".
                        hm.append(String.format("%02d:%02d",
                                hour,
                                minute
                        ));

                        // The label shows the date and time picked, e.g. "2026-12-17 08:30".
                        tv_d.setText(sb.toString() + " " + hm);
                        timePicker.dismiss();
                    }
                }, hour, minute, true);
                timePicker.setCanceledOnTouchOutside(true);
            }
        });

        //提醒框关闭
        iv_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        /**
         * 提交
         */
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reminder needs a date, a time and some text; picking a date but cancelling the
                // time leaves hm empty and shows the toast instead.
                if (!TextUtils.isEmpty(sb.toString()) && !TextUtils.isEmpty(hm) && !TextUtils.isEmpty(tv_c.getText().toString())) {
                    // The listener receives the display string, its timestamp from
                    // DataUtils.dateToStampAndroid, and the text. With this activity as the
                    // listener, this call lands in dateTimeContent.
                    listener.dateTimeContent(sb.toString() + " " + hm, DataUtils.dateToStampAndroid(sb.toString() + " " + hm), tv_c.getText().toString());
                    dialog.dismiss();
                } else {
                    Uiutils.showToast(getString(R.string.remind_03));
                }
            }
        });
        List<TextView> list = new ArrayList<>();
        List<EditText> list1 = new ArrayList<>();
        list.add(tv1);
        list.add(tvState);
        list.add(ivDialog);
        list1.add(tv_c);

        //取色
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.event_48_1);
        eventType = 1;
        getViewColor(bitmap, eventType);

        //点击事件图标时  取色
        event1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取色
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.event_48_1);
                eventType = 1;
                getViewColor(bitmap,eventType);
            }
        });

        event2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取色
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.event_48_2);
                eventType = 2;
                getViewColor(bitmap,eventType);
            }
        });

        event3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取色
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.event_48_3);
                eventType = 3;
                getViewColor(bitmap,eventType);
            }
        });
    }

    /**
     * 取色
     * 给View着色
     *
     * @param srcBitmap 要取色的bitmap
     * @param type 事件类型
     */
    private void getViewColor(Bitmap srcBitmap, final int type) {
        // Palette computes the swatches asynchronously, so the colors are applied to the
        // dialog_remind and submit views that the fields hold when the callback runs.
        Palette.generateAsync(srcBitmap, new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                Palette.Swatch darkVibrantSwatch = palette.getVibrantSwatch();
                int colorVibrant = 0;
                if (darkVibrantSwatch != null) {
                    colorVibrant = darkVibrantSwatch.getRgb();
                }else{
                    if (type == 1) {
                        colorVibrant = getResources().getColor(R.color.colorevent1);
                    }else if (type == 2) {
                        colorVibrant = getResources().getColor(R.color.colorevent2);
                    }else if (type == 3) {
                        colorVibrant = getResources().getColor(R.color.colorevent3);
                    }
                }
                Palette.Swatch style = palette.getLightVibrantSwatch();
                int colorVbra = 0;
                if (style != null) {
                    colorVbra = style.getRgb();
                }else{
                    if (type == 1) {
                        colorVbra = getResources().getColor(R.color.colorevent11);
                    }else if (type == 2) {
                        colorVbra = getResources().getColor(R.color.colorevent22);
                    }else if (type == 3) {
                        colorVbra = getResources().getColor(R.color.colorevent33);
                    }
                }
                // The header and the submit button take the vibrant swatch color when it exists.
                // Otherwise they take the light-vibrant swatch or its per-type fallback; a type
                // outside 1 to 3 with no swatch leaves the color 0.
                if (darkVibrantSwatch == null) {
                    //标题栏颜色
                    dialog_remind.setBackgroundColor(colorVbra);
                    submit.setBackgroundColor(colorVbra);
                } else {
                    //标题栏颜色
                    dialog_remind.setBackgroundColor(colorVibrant);
                    submit.setBackgroundColor(colorVibrant);
                }
            }
        });
    }

    /**
     * Stores the binder once the service connects; the setAlarm and stopRemind calls below go
     * through it.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mBinder = (RemindService.MyBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };
    private RemindService.MyBinder mBinder;

    /**
     * Every broadcast of the reminder update action reloads the list, so a reminder that went off
     * leaves it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            addData();
        }
    };

    @Override
    public void dateTimeContent(String dateTime, long timeStamp, String content) {
        LogUtil.e(dateTime + "  " + timeStamp + "  " + content);
        RemindBean remindBean = new RemindBean();
        remindBean.setTime(timeStamp);
        remindBean.setContent(content);
        remindBean.setEventType(eventType);
        remindBean.setMode(1);//1为自定义提醒  0为预设提醒
        remindBean.setAlarmed(0);//1为已提醒  0为未提醒
        remindBean.setReaded(0);
        remindBean.setUid(uid);
        remindBean.setUniacid(Type.UNIACID);
        // The rid is the count of all RemindBean rows before this save, across every user: with 5
        // rows stored, the new row gets 5. The same number serves as the notification id and the
        // alarm id, and delete later passes it to stopRemind.
        List<RemindBean> remindBeanlList = DataSupport.findAll(RemindBean.class);
        remindBean.setRid(remindBeanlList.size());
        remindBean.save();

        // The new row is placed at the top of the in-memory list instead of reloading from the
        // table.
        remindBeans.add(0, remindBean);
        myRemindCustomAdapter.setData(remindBeans);
        ivNull.setVisibility(View.GONE);

        // The intent carries the text under TASK, the id under NOTIFICATION_ID and the event type
        // under TYPE; setAlarm receives it together with that id and the trigger timestamp.
        Intent intent = new Intent(this, RemindService.class);
        intent.setAction("ELITOR_CLOCK");
        intent.putExtra("TASK", content);
        intent.putExtra("NOTIFICATION_ID", remindBeanlList.size());
        intent.putExtra("TYPE", eventType);
        mBinder.setAlarm(intent, remindBeanlList.size(), timeStamp);
    }

    @Override
    public void delete(View v, int position) {
        // Position indexes remindBeans, which the adapter shows in the same order.
        int rid = remindBeans.get(position).getRid();
        ContentValues values = new ContentValues();
        values.put("mode", 0);
        // The row is kept; mode 0 drops it from the mode 1 query in addData.
        DataSupport.updateAll(RemindBean.class, values, "rid = ?", rid + "");

        // The alarm was scheduled with the reminder's rid as its id, so that id is cancelled.
        mBinder.stopRemind(rid);

        lvRemind.closeDirect();
        remindBeans.remove(position);
        myRemindCustomAdapter.setData(remindBeans);
        //如果删除后listView为空，那么提示为空
        if (remindBeans.size() > 0){
            ivNull.setVisibility(View.GONE);
        }else{
            ivNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService and registerReceiver calls in initData.
        unbindService(conn);
        unregisterReceiver(receiver);
    }
}
