/*
 * Follows the lite-edition path to a farm camera. setUp creates a user whose farm is flagged
 * simple and init, registers a humiture sensor and an ammonia sensor with one reading each, and
 * adds a camera that names both sensors. ShadowMediaPlayer is configured before any activity runs,
 * so the player built later gets media info and its shadow is captured into the player field. The
 * test logs in, picks the lite edition, walks to the camera grid and opens the player. It then
 * checks the stream address built from the camera's fields and the readings of the linked sensors.
 */
package com.zalravan.wisdompig.extend;

import static com.zalravan.wisdompig.account.AccountSteps.text;
import static com.zalravan.wisdompig.extend.EnvironmentSteps.openRow;
import static com.zalravan.wisdompig.extend.EnvironmentSteps.post;
import static com.zalravan.wisdompig.extend.EnvironmentSteps.reading;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.GridView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.extend.LivePlayActivity;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.utils.SPutils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

import io.vov.vitamio.MediaPlayer;
import server.FarmServer;
import server.Store;

/** A lite farm's camera from the tools grid: the camera list with its barn's readings, and the player on the stream the server gives. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private FarmServer server;
    private Store.User user;
    /**
     * Set by the create listener registered in setUp, so it stays null until the player screen
     * builds its MediaPlayer.
     */
    private ShadowMediaPlayer player;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        user = server.store.addUser(FarmSteps.PHONE, FarmSteps.PASSWORD);
        Store.Farm farm = server.store.addFarm(user.uid);
        farm.simple = true;
        farm.init = true;
        farm.name = "Green Hill Farm";
        post(server, "device.add", "uniacid", farm.uniacid, "device_ID", "TH-1", "kind", "humiture", "name", "Farrowing", "node", "1",
                "low_temperature", "18", "high_temperature", "28", "low_humidity", "50", "high_humidity", "80");
        post(server, "device.add", "uniacid", farm.uniacid, "device_ID", "NH3-1", "kind", "ammonia", "name", "Farrowing", "node", "2",
                "high_an", "25");
        reading(server, "TH-1", 0, "temperature", "24.5", "humidity", "62");
        reading(server, "NH3-1", 0, "value", "8");
        post(server, "camera.add", "uniacid", farm.uniacid, "name", "Farrowing barn", "address", "127.0.0.1:1935", "path", "live",
                "stream", "farrow1", "tem", "TH-1", "nh3", "NH3-1");
        // Every data source reports a duration of 0 and a preparation delay of 0, so prepare
        // finishes without any real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = shadow);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void camerasAndPlayer() throws Exception {
        Activity choose = AccountSteps.logIn(FarmSteps.PHONE, FarmSteps.PASSWORD);
        // The lite button is tapped only once the boolean preference keyed by lite_init_data plus
        // the uid has turned true.
        FarmTestSupport.waitUntil(() -> SPutils.getBoolean(choose, "lite_init_data" + user.uid, false));
        AccountSteps.tap(choose, R.id.tv_submit_lite);
        Activity home = FarmTestSupport.next(choose);
        Activity more = FarmSteps.open(home, R.id.rl_bottom);
        // the phone is not on Wi-Fi: the player asks first
        FarmTestSupport.tapRow(more.findViewById(R.id.gv_pig_more), 1);
        FarmSteps.settle();
        // Accepting the prompt is what lets the camera list open.
        FarmSteps.answer(true);
        Activity live = FarmTestSupport.next(more);
        FarmSteps.settle();
        GridView cameras = live.findViewById(R.id.lv_live);
        View cell = cameras.getAdapter().getView(0, null, cameras);
        // There is one camera cell, showing the TH-1 reading with its humidity formatted as 62.0.
        assertEquals("1 Farrowing barn|Temperature：24.5   Humidity：62.0", cameras.getAdapter().getCount() + " "
                + text(cell, R.id.tv_live) + "|" + text(cell, R.id.tv_tem));

        // Both permissions are granted before the player screen is opened.
        shadowOf(live.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LivePlayActivity play = (LivePlayActivity) openRow(live, cameras, 0);
        // the surface is made, the player opens the stream, is ready, learns the picture's size and plays
        play.surfaceCreated(((SurfaceView) play.findViewById(R.id.surface)).getHolder());
        FarmTestSupport.idle(1000);
        FarmSteps.settle();
        // mMediaPlayer is private, so reflection fetches the instance to pass to
        // onVideoSizeChanged, as the player's own callback would.
        Field field = LivePlayActivity.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        play.onVideoSizeChanged((MediaPlayer) field.get(play), 1280, 720);
        // The data source the app set is the rtmp URL built from the camera's address, path and
        // stream.
        assertEquals(DataSource.toDataSource("rtmp://127.0.0.1:1935/live/farrow1"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Light has no value because the camera names no light sensor. Ammonia shows NH3-1's
        // reading of 8.
        assertEquals("Temperature  24.5℃|Humidity  62%|Light  Lx|Ammonia  8ppm", text(play, R.id.tv_temperature2) + "|"
                + text(play, R.id.tv_humidity2) + "|" + text(play, R.id.tv_light2) + "|" + text(play, R.id.tv_nh2));
    }
}
