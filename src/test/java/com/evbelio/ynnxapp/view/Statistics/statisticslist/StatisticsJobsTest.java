/*
 * Drives the staff statistics screens end to end: each test logs in as staff, opens 统计查询 and one
 * of its tiles, then reads a screen's list rows as space-joined texts and its chooser labels. Some
 * tests change the server's data with post() and then re-run the query by choosing the area again,
 * to show that the counts follow the stored records. The date range goes through the screen's own
 * date popup via pickDates(), and choose() taps a row in the popup shown last. The rate report is
 * checked by reading the HTML at the URL the WebView loaded.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.view.Statistics.staticsplantinginsurancevillage.StaticsPlantingInsuranceVillageActivity;
import com.evbelio.ynnxapp.view.Statistics.statisticsobjectclaimslist.StatisticsObjectClaimsListActivity;
import com.evbelio.ynnxapp.view.Statistics.statisticsplantinginsurancelist.StatisticsPlantingInsuranceListActivity;
import com.evbelio.ynnxapp.view.Statistics.statisticsregisterlist.StatisticsRegisterListActivity;
import com.evbelio.ynnxapp.view.web.WebActivity;
import com.evbelio.ynnxapp.widget.CommonChooseIconView;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Staff: login → 统计查询 → the statistics screens. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest extends AppTestSupport {

    /**
     * Each call logs in again, so any screen a test reaches starts from the main screen of a fresh
     * login.
     */
    private StatisticsListActivity statistics() {
        Activity main = login(STAFF, STAFF_PASSWORD);
        idle();
        click(main, R.id.img_statices);
        return (StatisticsListActivity) follow(main);
    }

    /**
     * Opens one statistics tile by its view id and returns the screen that the tap starts.
     */
    private Activity open(int tile) {
        StatisticsListActivity statistics = statistics();
        click(statistics, tile);
        return follow(statistics);
    }

    @Test
    public void plantingTotalsByAreaThenByHousehold() throws Exception {
        StatisticsPlantingInsuranceListActivity list = (StatisticsPlantingInsuranceListActivity) open(R.id.tv_plantingInsuranceList);
        assertEquals("水稻种植保险", chosen(list, R.id.commonChooseView_bid));
        OptionsPickerView area = field(list, "pvOptions");
        // Setting the area down to the town and confirming it runs the query, so the list then
        // shows one row per village.
        area.setCurrentData("云南省", "普洱市", "思茅区", "思茅镇");
        area.returnData();
        idle();
        // seeded bids: 李四 3.5 + 1.25 亩 in 南屏村, 王五 2 亩 in 曼中田村
        assertEquals("南屏村 1户 4.75亩", row(list, 0));
        assertEquals("曼中田村 1户 2亩", row(list, 1));
        assertEquals("2", text(list, R.id.tv_totleHousehold));
        assertEquals("6.75", text(list, R.id.tv_totleSum));

        // The tap lands on the village's row and opens the per-household list for that village.
        Ui.tap("南屏村");
        StaticsPlantingInsuranceVillageActivity village = (StaticsPlantingInsuranceVillageActivity) follow(list);
        assertEquals("南屏村", chosen(village, R.id.commonChooseView_area));
        assertEquals("南屏村 李四 4.75亩", row(village, 0));
        assertEquals("1", text(village, R.id.tv_totleHousehold));
        assertEquals("4.75", text(village, R.id.tv_totleSum));
    }

    @Test
    public void productWithoutAreaAndAreaWithoutProductAreRefused() throws Exception {
        StatisticsPlantingInsuranceListActivity list = (StatisticsPlantingInsuranceListActivity) open(R.id.tv_plantingInsuranceList);
        // Picking a product before any area is set is refused with the area prompt.
        click(list, R.id.commonChooseView_bid);
        choose(0);
        assertEquals("请选择查询区域", toast());

        // With no products stored, a freshly opened screen has no product chosen, so confirming
        // the area alone draws the product prompt.
        BaseApplication.getDaoSession().getDb_ProductDao().deleteAll();
        StatisticsPlantingInsuranceListActivity noProducts = open(StatisticsPlantingInsuranceListActivity.class);
        OptionsPickerView area = field(noProducts, "pvOptions");
        area.returnData();
        idle();
        assertEquals("请选择标的", toast());
    }

    @Test
    public void livestockTaskCountsFollowStoredSurveys() throws Exception {
        StatisticsObjectClaimsListActivity claims = (StatisticsObjectClaimsListActivity) open(R.id.tv_objectInsuranceList);
        assertEquals("普洱市", chosen(claims, R.id.commonChooseView_area));
        // seeded: two livestock tasks in 思茅区, no survey records yet
        assertEquals("思茅区 2 0 0", row(claims, 0));

        // The batch holds one task with two images, so the row's survey and image counts should go
        // from 0 0 to 1 2.
        post("app/safeSurvey/batchAddSafeSurvey",
                "{\"batchSaveList\":[{\"taskId\":\"9302\",\"busImages\":[{\"imageUrl\":\"a.jpg\"},{\"imageUrl\":\"b.jpg\"}]}]}");
        // Choosing the area again re-runs the query; the open screen does not refresh by itself.
        click(claims, R.id.commonChooseView_area);
        choose(0);
        assertEquals("思茅区 2 1 2", row(claims, 0));

        // A narrower range drops the task count from 2 to 1, while the survey and image counts
        // stay at 1 and 2.
        pickDates(claims, "2026-01-15", "2026-01-31");
        assertEquals("2026-01-15 00:00:00至2026-01-31 23:59:59", chosen(claims, R.id.commonChooseViewTime));
        assertEquals("思茅区 1 1 2", row(claims, 0));
    }

    @Test
    public void registrationsFollowStoredUsersAndDates() throws Exception {
        StatisticsRegisterListActivity register = (StatisticsRegisterListActivity) open(R.id.tv_regist);
        assertEquals("普洱市", chosen(register, R.id.commonChooseView_area));
        // seeded: the farmer (area in 思茅区) and a staff user of 思茅支公司
        assertEquals("思茅区 2", row(register, 0));

        // A new user is registered with the logged-in token, and the district's count rises from 2
        // to 3 after the query runs again.
        post("app/login/register", "{\"phone\":\"13800000009\",\"pwd\":\"x\",\"confirmPwd\":\"x\",\"organId\":\"3\","
                + "\"realName\":\"赵九\",\"roleId\":\"1\"}");
        click(register, R.id.commonChooseView_area);
        choose(0);
        assertEquals("思茅区 3", row(register, 0));

        // today to today: only the user registered just now
        pickDates(register, null, null);
        assertEquals("思茅区 1", row(register, 0));
    }

    @Test
    public void startDateAfterEndDateIsRefused() throws Exception {
        StatisticsRegisterListActivity register = (StatisticsRegisterListActivity) open(R.id.tv_regist);
        pickDates(register, "2026-02-01", "2026-01-01");
        assertEquals("开始日期不能晚于结束日期", toast());
        // A refused range leaves the time chooser unset and the list as it was.
        assertEquals("请选择", chosen(register, R.id.commonChooseViewTime));
        assertEquals("思茅区 2", row(register, 0));
    }

    @Test
    public void rateReportShowsHeadInsuredAgainstHeadCollected() throws Exception {
        // 李四 of the history gets a livestock bid of one typed ear tag
        Activity main = login(STAFF, STAFF_PASSWORD);
        // Lets queued main-looper work finish before the first tap, as statistics() also does.
        idle();
        click(main, R.id.img_insurance);
        Activity online = follow(main);
        click(online, R.id.img_object);
        Activity bids = follow(online);
        click(bids, R.id.layout_add);
        Activity step = follow(bids);
        click(step, R.id.layout_area);
        // Confirms the area picker with the area it already shows.
        Ui.tap("确定");
        ((TextView) step.findViewById(R.id.ed_name)).setText("李四");
        click(step, R.id.tv_query);
        // Ticks the first person found by the query, which the next step needs.
        row(step.findViewById(R.id.recyclerView), 0).findViewById(R.id.checkbox).performClick();
        click(step, R.id.tv_next);
        Activity form = follow(step);
        click(form, R.id.common_bidName);
        Ui.tap("能繁母猪养殖保险");
        ((CommonView) form.findViewById(R.id.common_group)).setContent("1");
        ((CommonView) form.findViewById(R.id.common_age)).setContent("12");
        ((TextView) row(form.findViewById(R.id.recyclerView), 0).findViewById(R.id.ed_value)).setText("156001234567899");
        click(form, R.id.btn_save);
        // A successful save closes the form, so a finishing activity means the bid was stored.
        assertTrue(form.isFinishing());

        // The main screen from the login is still live, so its statistics entry opens from there.
        click(main, R.id.img_statices);
        StatisticsListActivity statistics = (StatisticsListActivity) follow(main);
        // the staff user is no mark man: no 标记 entry
        assertEquals(View.GONE, statistics.findViewById(R.id.tv_mark).getVisibility());
        click(statistics, R.id.tv_objectInsuranceRate);
        WebActivity web = (WebActivity) follow(statistics);
        // The page view is added in code as the first child of the layout, so it has no id to look
        // up.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.layout)).getChildAt(0);
        String html;
        // Robolectric's WebView only records the URL it was given, so the report is fetched from
        // that URL and read as text.
        try (InputStream in = new URL(Shadows.shadowOf(page).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // the seeded livestock policy of 李四 (南屏村) insures 10 head; the seeded bid and the app's collect 2
        assertTrue(html, html.contains("<tr><td>思茅区</td><td>10</td><td>2</td><td>500%</td></tr>"));
    }

    // ---------------------------------------------------------------- helpers

    /** Sets the date popup of the screen (null keeps the day it shows) and taps 确定. */
    static void pickDates(Activity screen, String start, String end) throws Exception {
        // Opening the time chooser shows the popup that the screen keeps in its field; its content
        // view holds both pickers.
        click(screen, R.id.commonChooseViewTime);
        View pop = ((PopupWindow) field(screen, "mChangeDatePopwindow")).getContentView();
        set(pop.findViewById(R.id.dp_start), start);
        set(pop.findViewById(R.id.dp_end), end);
        pop.findViewById(R.id.tv_ok).performClick();
        idle();
    }

    /**
     * A null day leaves the picker on the day it shows, today when the popup is new.
     */
    private static void set(DatePicker picker, String day) {
        if (day != null) {
            String[] p = day.split("-");
            // DatePicker months start at zero, so a month part of 01 becomes 0.
            picker.updateDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        }
    }

    /** Taps row {@code position} of the ChoosePop shown last. */
    private static void choose(int position) {
        idle();
        // The newest popup of the application is taken, so choose() must follow the click that
        // opened it.
        PopupWindow pop = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = pop.getContentView().findViewById(R.id.recyclerView);
        // The list is laid out first so that the row's view holder exists; without layout the
        // lookup returns null.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The texts of a row of the screen's list, joined by spaces. */
    static String row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        layout(list);
        // Only rows that are laid out have a holder, so a missing row fails here with its position
        // rather than with a null pointer.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        StringBuilder out = new StringBuilder();
        texts(holder.itemView, out);
        // Each text is followed by a space, so the trailing one is trimmed; a row reads, for
        // example, "思茅区 2 0 0".
        return out.toString().trim();
    }

    private static void texts(View v, StringBuilder out) {
        // Hidden views and all their children are skipped, so the row text matches what is on
        // screen.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, so blank cells leave no double spaces.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append(' ');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static String chosen(Activity screen, int id) {
        // Returns the label the chooser shows, which is "请选择" until something is chosen.
        return ((CommonChooseIconView) screen.findViewById(id)).getText();
    }

    /** Sends a record to the stand-in as the logged-in user's device would. */
    private void post(String path, String json) throws Exception {
        // The path is appended directly to the server's base URL.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The token saved at login goes in the header, so the server stores the record under the
        // logged-in user.
        c.setRequestProperty("token", SpUtils.getInstance().getString("token"));
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test before the screen is queried again.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
