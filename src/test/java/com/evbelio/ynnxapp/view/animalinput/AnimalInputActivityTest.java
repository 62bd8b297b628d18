/*
 * Exercises the animal-input form for one farmer with two kinds of ear-tag reader. A BU01 reader
 * is connected through the scan list and polled on the test clock. A serial reader's frames are
 * processed off the main thread, so the tests wait for them in real time. The tests cover a full
 * submit with read and typed tags, serial frames that are cut off or carry a bad check, duplicate,
 * damaged and slow BU01 replies, and the order of the form's save checks. Each test starts with
 * the app's view model cleared.
 */
package com.evbelio.ynnxapp.view.animalinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.EarTagReaders;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.view.bluetoothreq.BluetoothREQActivity;
import com.evbelio.ynnxapp.view.collectanimalbidlist.CollectAnimalBidListActivity;
import com.evbelio.ynnxapp.widget.CommonView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AnimalInputActivityTest extends AppTestSupport {

    @Before
    public void freshReaderState() throws Exception {
        // The app keeps its reader state in one view model for the life of the process.
        Field vm = BaseApplication.class.getDeclaredField("applicationViewModel");
        vm.setAccessible(true);
        // The field is static, so set takes a null target; clearing it drops the reader state a
        // previous test left in the process-wide view model.
        vm.set(null, null);
        EarTagReaders.phoneBluetoothOn();
    }

    /** The form as the farmer step ("下一步") opens it, for a farmer found in the history. */
    private AnimalInputActivity openForm() {
        login(STAFF, STAFF_PASSWORD);
        // The farmer record and the bid name go in as intent extras, as the farmer step sends
        // them.
        ResponseHouseHold farmer = new ResponseHouseHold();
        farmer.setName("张三");
        farmer.setCardType("1");
        farmer.setCardNo("53080219900101123X");
        farmer.setMobile("13900000004");
        farmer.setAreaId("530802100201");
        farmer.setAreaName("普洱市思茅区思茅镇南屏村");
        farmer.setBankName("中国农业银行");
        farmer.setBankNo("6228480000000000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalInputActivity.class);
        intent.putExtra("bidName", "能繁母猪");
        intent.putExtra("ResponseHouseHold", farmer);
        return open(AnimalInputActivity.class, intent);
    }

    private static void choose(AnimalInputActivity form, int field, String option) {
        // Opens the field's option list, then taps the option by its visible text.
        click(form, field);
        Ui.tap(option);
    }

    private static void fill(AnimalInputActivity form) {
        // Picks the bid and sets group and age, the fields formChecksRunInOrder must get past
        // before it reaches the bank and ear-tag checks.
        choose(form, R.id.common_bidName, "能繁母猪养殖保险");
        ((CommonView) form.findViewById(R.id.common_group)).setContent("1");
        ((CommonView) form.findViewById(R.id.common_age)).setContent("12");
    }

    private static EditText earRow(AnimalInputActivity form, int row) {
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition finds none.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ed_value);
    }

    /** For the BU01 reader: 睿尔琪 → scan list → tap the reader; returns once it is connected. */
    private EarTagReaders.Bu01 connectBu01(AnimalInputActivity form) {
        EarTagReaders.Bu01 reader = new EarTagReaders.Bu01("BU01-5308", "C4:7F:51:00:53:08");
        choose(form, R.id.ivStatus, "睿尔琪蓝牙耳标");
        Activity list = follow(form);
        assertEquals(BluetoothREQActivity.class, list.getClass());
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        reader.advertise();
        Ui.tap("BU01-5308");
        assertEquals("连接成功", toast());
        assertTrue(list.isFinishing());
        return reader;
    }

    private void poll() {
        // Moves the test clock on by 500 ms and runs what fell due, so the form's scheduled reader
        // polls fire without real waiting.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        idle();
    }

    @Test
    public void submitBidWithEarTagsReadAndTyped() throws Exception {
        AnimalInputActivity form = openForm();
        fill(form);
        EarTagReaders.Bu01 reader = connectBu01(form);
        reader.present("156001234567801", "156001234567802");
        // Two polls for the two tags the reader holds.
        poll();
        poll();
        click(form, R.id.tv_addSbm);
        EditText typed = earRow(form, 0);
        typed.requestFocus();
        for (char c : "156001234567803".toCharArray()) {
            // Digit key codes run in order from KEYCODE_0, so adding the digit's value gives its
            // key; a down event plus an up event make one press.
            typed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
            typed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_0 + (c - '0')));
        }
        idle();
        // The newest entry comes first: the typed tag, then the second tag read, then the first.
        assertEquals(Arrays.asList("156001234567803", "156001234567802", "156001234567801"), form.getSbm());
        assertEquals("3", ((CommonView) form.findViewById(R.id.common_number)).getText());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pig.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A tiny file framed by the JPEG start and end markers.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // The event carries the form's class name as its tag and the photo's path as its value.
        EventBus.getDefault().post(new MessageBean<>("AnimalInputActivity", photo.getAbsolutePath()));

        click(form, R.id.btn_save);
        // The dialog shown after saving is answered with 取消, and the form then opens the bid list.
        Ui.tap("取消");
        Activity list = follow(form);
        assertEquals(CollectAnimalBidListActivity.class, list.getClass());
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        assertEquals(4, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(Ui.find("张三") != null);
    }

    @Test
    public void serialReaderConnectsAndSendsEarNumbers() {
        EarTagReaders.Serial reader = new EarTagReaders.Serial("溯安耳标-01", "00:11:22:33:44:55");
        AnimalInputActivity form = formOnSerialReader();
        assertEquals("连接成功", toast());
        reader.send(EarTagReaders.Serial.earFrame("156001234567811"));
        waitForEarNumber(form);
        assertEquals(Arrays.asList("156001234567811"), form.getSbm());
    }

    @Test
    public void serialReaderFrameCutOffIsDroppedForTheNextOne() {
        EarTagReaders.Serial reader = new EarTagReaders.Serial("溯安耳标-01", "00:11:22:33:44:55");
        AnimalInputActivity form = formOnSerialReader();
        byte[] cut = EarTagReaders.Serial.earFrame("156001234567801");
        byte[] next = EarTagReaders.Serial.earFrame("156001234567811");
        // Ten bytes of one frame are followed by the start of another. The cut frame must be
        // dropped, and the second one completed by its remaining bytes.
        reader.send(Arrays.copyOf(cut, 10));
        idleAWhile();
        reader.send(Arrays.copyOf(next, 10));
        idleAWhile();
        reader.send(Arrays.copyOfRange(next, 10, next.length));
        waitForEarNumber(form);
        assertEquals(Arrays.asList("156001234567811"), form.getSbm());
    }

    @Test
    public void serialReaderFrameWithAWrongCheckIsDropped() {
        EarTagReaders.Serial reader = new EarTagReaders.Serial("溯安耳标-01", "00:11:22:33:44:55");
        AnimalInputActivity form = formOnSerialReader();
        byte[] damaged = EarTagReaders.Serial.earFrame("156001234567801");
        // Flips the lowest bit of the last byte, the frame's check, so the check no longer matches
        // the body.
        damaged[damaged.length - 1] ^= 0x01;
        reader.send(damaged);
        idleAWhile();
        reader.send(EarTagReaders.Serial.earFrame("156001234567811"));
        waitForEarNumber(form);
        assertEquals(Arrays.asList("156001234567811"), form.getSbm());
    }

    /** Opens the form and picks the serial reader, waiting until it is connected. */
    private AnimalInputActivity formOnSerialReader() {
        AnimalInputActivity form = openForm();
        choose(form, R.id.ivStatus, "溯安蓝牙耳标");
        // Makes up to 50 waits of about 20 ms each, stopping as soon as the view model reports
        // CONNECT.
        for (int i = 0; i < 50 && BaseApplication.getApplicationViewModel().connectStatus.getValue() != ConnectStatus.CONNECT; i++) {
            idleAWhile();
        }
        return form;
    }

    private static void waitForEarNumber(AnimalInputActivity form) {
        // The form starts with one empty row, so an empty first entry means no number has arrived
        // yet; gives up after 50 tries.
        for (int i = 0; i < 50 && form.getSbm().get(0).isEmpty(); i++) {
            idleAWhile();
        }
    }

    private static void idleAWhile() {
        try {
            // A real sleep is needed because the serial reader's work does not follow the test
            // clock; idle() then runs what the main thread has queued.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    @Test
    public void sameEarTagReadTwiceIsRefused() {
        AnimalInputActivity form = openForm();
        EarTagReaders.Bu01 reader = connectBu01(form);
        // The same number is presented twice; the second read is refused with a toast, and the
        // list keeps a single entry.
        reader.present("156001234567801", "156001234567801");
        poll();
        poll();
        assertEquals("耳标号重复", toast());
        assertEquals(Arrays.asList("156001234567801"), form.getSbm());
    }

    @Test
    public void damagedReaderReplyIsNotTakenAsEarNumber() {
        AnimalInputActivity form = openForm();
        EarTagReaders.Bu01 reader = connectBu01(form);
        reader.present("156001234567801");
        reader.damageNextReply = true;
        poll();
        assertEquals("读取数据失败", toast());
        // The list still holds only the empty starting row.
        assertEquals(Arrays.asList(""), form.getSbm());
    }

    @Test
    public void slowReaderReplyIsTakenAfterAPollRefusedAsBusy() {
        AnimalInputActivity form = openForm();
        EarTagReaders.Bu01 reader = connectBu01(form);
        reader.present("156001234567801");
        // With slow set, the reply is held back, so the second poll finds the reader busy and
        // reports a failure. answer() then releases the reply, and it is still taken.
        reader.slow = true;
        poll();
        poll();
        assertEquals("读取数据失败", toast());
        reader.answer();
        idle();
        assertEquals(Arrays.asList("156001234567801"), form.getSbm());
    }

    @Test
    public void formChecksRunInOrder() {
        AnimalInputActivity form = openForm();
        click(form, R.id.btn_save);
        assertEquals("请选择标的", toast());
        fill(form);
        ((CommonView) form.findViewById(R.id.common_bankNum)).setContent("62284");
        click(form, R.id.btn_save);
        assertEquals("请输入有效的银行账号", toast());
        ((CommonView) form.findViewById(R.id.common_bankNum)).setContent("6228480000000000002");
        click(form, R.id.btn_save);
        assertEquals("请输入耳标号", toast());
        // The form starts with one row, so 14 more make 15 and reach the limit.
        for (int i = 0; i < 14; i++) {
            click(form, R.id.tv_addSbm);
        }
        assertEquals("录入的耳标数量达到15条,请上传后再继续录入", toast());
        // None of these refused saves started another screen.
        assertTrue(Shadows.shadowOf(form).getNextStartedActivity() == null);
    }
}
