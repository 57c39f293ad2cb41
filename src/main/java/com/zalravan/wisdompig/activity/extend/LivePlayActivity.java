/*
 * Plays a live video stream full screen on a SurfaceView and overlays sensor readings that refresh
 * on a timer. surfaceCreated or onResume builds a Vitamio MediaPlayer, and playback starts only
 * once onPrepared and a non-zero onVideoSizeChanged have both set their flags, in either order. A
 * Handler runnable first runs one second after setup and then every ten seconds. Each run posts
 * the sensor request, saves the current frame as a PNG and hides the tap-toggled panel ll. onPause
 * and onDestroy release the player, and onDestroy also stops the runnable.
 */
package com.zalravan.wisdompig.activity.extend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpLiveDetail;
import com.zalravan.wisdompig.been.request.RqLiveDetai;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.GsonUtil;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.TextsUtils;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 直播视频播放
 */
public class LivePlayActivity extends AppCompatActivity implements SurfaceHolder.Callback,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {


    /**
     * Key of the int in extras that surfaceCreated and onResume read when they call playVideo.
     */
    private static final String MEDIA = "media";

    @BindView(R.id.surface)
    SurfaceView mPreview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_temperature2)
    TextView tvTemperature2;
    @BindView(R.id.tv_humidity2)
    TextView tvHumidity2;
    @BindView(R.id.tv_light2)
    TextView tvLight2;
    @BindView(R.id.tv_nh2)
    TextView tvNh2;
    @BindView(R.id.hud_view2)
    LinearLayout hudView2;
    private SurfaceHolder holder;
    /**
     * Null whenever no player exists; getHumidity and onResume use that to decide whether to grab
     * a frame or build a new player.
     */
    private MediaPlayer mMediaPlayer;
    private int mVideoHeight;
    private int mVideoWidth;
    /**
     * Gate flags for startVideoPlayback: onVideoSizeChanged sets the first and onPrepared the
     * second, and doCleanUp resets both.
     */
    private boolean mIsVideoSizeKnown = false;
    private boolean mIsVideoReadyToBePlayed = false;

    private Bundle extras;
    //播放地址
    private String play_url;
    //设备ID
    private String device_id;
    //图片命名
    private String streamName;
    //温度
    private String deviceID_tem;
    //光照
    private String deviceID_light;
    //氨气
    private String deviceID_nh3;
    //温度
    private String deviceNode_tem;
    //光照
    private String deviceNode_light;
    //氨气
    private String deviceNode_nh3;

    /**
     * Created during field initialisation on the thread running onCreate, so the timer runnable
     * runs on that same thread and may touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vitamio.isInitialized(getApplicationContext());
        AppUtils.fullScreen(this);
        setContentView(R.layout.activity_live_play);
        // Must run before initView, because initView reads mPreview and initData reads hudView2.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Fills the device ids before the runnable first reads them in getHumidity.
        acceptIntent();
        holder = mPreview.getHolder();
        // Registers this activity so that surfaceCreated, not onCreate, starts the first player
        // once a surface exists.
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGBA_8888);
        extras = getIntent().getExtras();
        // The dialog stays up until onPrepared dismisses it, or until playVideo dismisses it after
        // an exception.
        DialogUtils.showLoading(this, getString(R.string.loading));
        initData();
    }

    @OnClick({R.id.tv_left, R.id.fl})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps on top of the debouncing the binding class already applies.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.fl:
                // Tapping fl toggles the panel: visible fades out with the animation, gone
                // reappears without one; INVISIBLE matches neither branch.
                if (ll.getVisibility() == View.VISIBLE) {
                    Animation welcom = AnimationUtils.loadAnimation(this, R.anim.activity_welcome2);
                    ll.startAnimation(welcom);
                    ll.setVisibility(View.GONE);
                } else if (View.GONE == ll.getVisibility()) {
                    ll.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    //接收Intent传值
    private void acceptIntent() {
        Intent intent = getIntent();
        play_url = intent.getStringExtra("Play_url");
        device_id = intent.getStringExtra("device_ID");
        streamName = intent.getStringExtra("streamName");
        deviceID_light = intent.getStringExtra("deviceID_light");
        deviceID_nh3 = intent.getStringExtra("deviceID_Nh3");
        deviceNode_tem = intent.getStringExtra("deviceNode_tem");
        deviceNode_light = intent.getStringExtra("deviceNode_light");
        deviceNode_nh3 = intent.getStringExtra("deviceNode_Nh3");
        deviceID_tem = intent.getStringExtra("deviceID_tem");
    }

    private void initData() {
        // The first tick is one second after setup; the runnable then reschedules itself every ten
        // seconds.
        handler.postDelayed(runnable, 1000);
        // The HUD starts visible; getHumidity hides it on the first tick if no device_id was
        // passed.
        hudView2.setVisibility(View.VISIBLE);
    }

    //执行逻辑
    private void getHumidity() {
        // Sensor data is requested only when a device id is present; the frame capture further
        // down runs either way.
        if (!TextUtils.isEmpty(device_id)) {
            //请求数据
            RqLiveDetai request = new RqLiveDetai();
            RqLiveDetai.DataBean databean = new RqLiveDetai.DataBean();

            databean.setDeviceID_tem(TextsUtils.isEmptys(deviceID_tem));
            databean.setDeviceID_light(TextsUtils.isEmptys(deviceID_light));
            databean.setDeviceID_Nh3(TextsUtils.isEmptys(deviceID_nh3));
            databean.setDeviceNode_tem(TextsUtils.isEmptys(deviceNode_tem));
            databean.setDeviceNode_light(TextsUtils.isEmptys(deviceNode_light));
            databean.setDeviceNode_Nh3(TextsUtils.isEmptys(deviceNode_nh3));

            request.setData(databean);

            //请求网络
            String url = "batchpiggy.liveDetail";
            HttpUtils.postJson(this, url, false, request, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String ResponseResult) {
                    RpLiveDetail rp = GsonUtil.gsonToBean(ResponseResult, RpLiveDetail.class);
                    // Only result code 1 updates the text; any other code leaves the previous
                    // readings on screen.
                    if (rp.getResult().getCode() == 1) {
                        // Each line is label, two spaces, value, unit; with a label string
                        // "Temperature" and a value "25" the view shows "Temperature  25℃".
                        tvTemperature2.setText(getString(R.string.temperature) + "  " + TextsUtils.isEmptys(rp.getResult().getInfo().getTemperature(), "--") + "℃");
                        tvHumidity2.setText(getString(R.string.humidity) + "  " + TextsUtils.isEmptys(rp.getResult().getInfo().getHumidity(), "--") + "%");
                        tvLight2.setText(getString(R.string.beam) + "  " + TextsUtils.isEmptys(rp.getResult().getInfo().getLightVal()) + "Lx");
                        tvNh2.setText(getString(R.string.ammonia) + "  " + TextsUtils.isEmptys(rp.getResult().getInfo().getNh3Val()) + "ppm");
                    }
                }
            });
        }else {
            hudView2.setVisibility(View.GONE);
        }

        //获取视频截取的图片
        if (mMediaPlayer != null) {
            Bitmap bitmap = mMediaPlayer.getCurrentFrame();
            picToLocal(bitmap);
        }
    }

    /**
     * 执行定时器
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getHumidity();
            // Auto-hides the panel on each tick, so a panel opened by a tap stays visible for at
            // most ten seconds.
            if (ll.getVisibility() == View.VISIBLE) {
                Animation welcom = AnimationUtils.loadAnimation(LivePlayActivity.this, R.anim.activity_welcome2);
                ll.startAnimation(welcom);
                ll.setVisibility(View.GONE);
            }
            handler.postDelayed(this, 10000);
        }
    };

    //播放视频
    private void playVideo(Integer Media) {
        // Resets the size and prepared flags so the new player must report both again before
        // startVideoPlayback runs.
        doCleanUp();
        try {
            mMediaPlayer = new MediaPlayer(this);
            mMediaPlayer.setDataSource(play_url);
            mMediaPlayer.setDisplay(holder);
            // Returns without waiting; the player reports readiness later through onPrepared,
            // which starts playback together with onVideoSizeChanged.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            // Routes the hardware volume keys to the music stream while this activity is in front.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.dismissLoading(null);
        }
    }

    //获取视频尺寸大小
    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // A zero width or height is ignored, so a size report of 0x0 neither marks the size known
        // nor starts playback.
        if (width == 0 || height == 0) {
            return;
        }
        mIsVideoSizeKnown = true;
        mVideoWidth = width;
        mVideoHeight = height;
        // Whichever of this callback and onPrepared arrives second starts playback; if onPrepared
        // came first, this call starts it.
        if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
            startVideoPlayback();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        // Building the player here guarantees a surface exists for setDisplay(holder).
        playVideo(extras.getInt(MEDIA));
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {

    }

    @Override
    public void onBufferingUpdate(MediaPlayer arg0, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer arg0) {
    }

    /**
     * Releases the player on every pause. A new one is created in onResume if the surface is
     * still valid, otherwise when surfaceCreated fires again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps a player built by surfaceCreated from being replaced; the validity
        // check covers a surface that survived the pause.
        if (mMediaPlayer == null && holder != null && holder.getSurface() != null && holder.getSurface().isValid()) {
            playVideo(extras.getInt(MEDIA));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Release comes first, then the flags are reset so a late-arriving state cannot start the
        // next player early.
        releaseMediaPlayer();
        doCleanUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Stops the ten-second loop so no request or file write runs after the activity is
            // gone.
            handler.removeCallbacks(runnable);
        }
        releaseMediaPlayer();
        doCleanUp();
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Nulling the field is what lets onResume recreate the player and lets getHumidity
            // skip frame capture.
            mMediaPlayer = null;
        }
    }

    private void doCleanUp() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        mIsVideoReadyToBePlayed = false;
        mIsVideoSizeKnown = false;
    }

    private void startVideoPlayback() {
        // Sizes the surface buffer to the video, so a 1280x720 stream gets a 1280x720 buffer
        // before start.
        holder.setFixedSize(mVideoWidth, mVideoHeight);
        mMediaPlayer.start();
    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer) {
        mIsVideoReadyToBePlayed = true;
        // The loading dialog closes as soon as the player is prepared, even if the video size has
        // not arrived yet.
        DialogUtils.dismissLoading(null);
        if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
            startVideoPlayback();
        }
    }

    /**
     * 将直播视频截图进行保存
     *
     * @param bitmap
     */
    public void picToLocal(Bitmap bitmap) {
        // Screenshots go under the folder returned by getSDCardPath plus
        // "/huizhubang/ScreenImage".
        String strFileName = getSDCardPath() + "/huizhubang/ScreenImage";
        File file;
        FileOutputStream fileOutStr = null;
        try {
            File pic = new File(strFileName);
            // One file per streamName, so every tick rewrites the same PNG with the newest frame.
            String fileUrl = strFileName + "/" + streamName + ".png";
            file = new File(fileUrl);

            if (!pic.exists()) {
                // The folder has to exist before createNewFile can make the file inside it.
                pic.mkdirs();
            }

            if (!file.exists()) {
                file.createNewFile();
            }

            fileOutStr = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutStr);
            fileOutStr.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream whether or not the write failed; close errors
            // are only printed.
            if (fileOutStr != null) {
                try {
                    fileOutStr.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the absolute path of the app cache directory, which picToLocal uses as the base
     * folder.
     */
    private String getSDCardPath() {
        String sdcardPath = "";
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardPath = Environment.getExternalStorageDirectory().toString();
        }
        sdcardPath = getCacheDir().getAbsolutePath();
        return sdcardPath;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity, including the labels built in getHumidity, goes
        // through the context returned by LanguageUtils.attachBaseContext.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
