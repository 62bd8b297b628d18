/*
 * Drives the smart ear-tag screen from the tools page. With a bonded camera device and a stored
 * location fix, the test switches Bluetooth on through the system request and connects. It then
 * feeds the socket an ear-number frame, a damaged frame and a photo frame. It checks that one ear
 * record is saved with the first number, and that its photo is stamped with number, shooter and
 * place. WaterMaskSpy records the watermark texts so the stamp can be read back. The second test
 * covers a phone without Bluetooth support.
 */
package com.evbelio.ynnxapp.view.bluetoothear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.EarTagReaders;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.model.Db_Ear;
import com.evbelio.ynnxapp.util.WaterMaskSpy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WaterMaskSpy.class)
public class BluetoothEarActivityTest extends AppTestSupport {

    @Before
    public void clear() {
        // WaterMaskSpy keeps its texts in a static list, so the list is emptied before each test,
        // like the app's files.
        WaterMaskSpy.TEXTS.clear();
        clearAppFiles();
        // Granted up front, so no permission request stands between the tap and the device list.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds in all, calling idle() after each
        // sleep.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void deviceFramesGiveAStampedEarPhoto() throws Exception {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        Shadows.shadowOf(device).setName("溯安耳标相机");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter knows only this bonded device, so it becomes the first row of the list.
        Shadows.shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        located();

        Activity more = tools();
        tapTool(more, "智能耳标");
        // the user lets Android switch Bluetooth on
        Intent enable = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        Shadows.shadowOf(adapter).setEnabled(true);
        // Returning RESULT_OK after enabling the adapter lets the tools page go on to the ear
        // screen.
        Shadows.shadowOf(more).receiveResult(enable, Activity.RESULT_OK, null);
        BluetoothEarActivity ear = (BluetoothEarActivity) follow(more);

        RecyclerView devices = ear.findViewById(R.id.recyclerView);
        devices.measure(0, 0);
        // Measuring and laying out create the first row's holder for the tap.
        devices.layout(0, 0, 480, 400);
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView status = ear.findViewById(R.id.tvStatus);
        // Connecting completes off the main thread, so the status text is waited for.
        waitFor(() -> "连接成功".equals(status.getText().toString()));
        assertEquals("连接成功", status.getText().toString());

        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        // Bytes written to toApp arrive on the socket's input stream, where the screen reads the
        // device's frames.
        OutputStream toApp = Shadows.shadowOf(socket).getInputStreamFeeder();
        File shot = photo(File.createTempFile("ear", ".jpg"), 640, 480, null, new int[]{100, 100, 200, 150});
        // The first frame carries the ear number as ASCII bytes.
        toApp.write(EarTagReaders.Serial.frame(0x10, "153080100002".getBytes(StandardCharsets.US_ASCII)));
        toApp.flush();
        // The pause lets each frame be read on its own before the next is written.
        Thread.sleep(200);
        idle();
        // a frame whose check does not match its body is dropped, and its number not taken
        byte[] damaged = EarTagReaders.Serial.frame(0x10, "153080100009".getBytes(StandardCharsets.US_ASCII));
        damaged[damaged.length - 1] ^= 0x01;
        toApp.write(damaged);
        toApp.flush();
        Thread.sleep(200);
        idle();
        // The last frame carries the photo file's bytes; the record appears only after it, so the
        // test waits until the table is no longer empty.
        toApp.write(EarTagReaders.Serial.frame(0x11, Files.readAllBytes(shot.toPath())));
        toApp.flush();
        waitFor(() -> !BaseApplication.getDaoSession().getDb_EarDao().loadAll().isEmpty());

        assertEquals("图片保存成功", toast());
        List<Db_Ear> saved = BaseApplication.getDaoSession().getDb_EarDao().loadAll();
        // There is one record, and it holds the number from the intact frame, not the number from
        // the damaged one.
        assertEquals(1, saved.size());
        assertEquals("153080100002", saved.get(0).getEarNumber());
        assertTrue(new File(saved.get(0).getUrl()).exists());
        List<String> lines = WaterMaskSpy.last();
        // The first, second and fourth watermark lines hold the ear number, the shooter and the
        // address that located() stored.
        assertEquals("耳标号:  153080100002", lines.get(0));
        assertEquals("拍摄人:  张三", lines.get(1));
        assertEquals("拍摄地点:云南省普洱市思茅区振兴大道", lines.get(3));
    }

    /** The fix the app stores when AMap reports a location. */
    private static void located() {
        // Latitude, longitude and address are written under the keys the fix is kept in; the
        // address comes back in the watermark.
        com.evbelio.ynnxapp.util.SpUtils.getInstance().setString("Latitude", "22.777321");
        com.evbelio.ynnxapp.util.SpUtils.getInstance().setString("Longitude", "100.977256");
        com.evbelio.ynnxapp.util.SpUtils.getInstance().setString("address", "云南省普洱市思茅区振兴大道");
    }

    @Test
    public void phoneWithoutBluetoothIsTold() {
        // Set before the tools page opens, so the tap meets a phone reported as having no
        // Bluetooth.
        org.robolectric.shadows.ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        Activity more = tools();
        tapTool(more, "智能耳标");
        assertEquals("您的设备不支持蓝牙", toast());
        // Only the toast appears: no enable request or other screen is started.
        org.junit.Assert.assertNull(Shadows.shadowOf(more).getNextStartedActivity());
    }
}
