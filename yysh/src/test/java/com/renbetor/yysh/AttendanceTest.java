/*
 * Tests the work tab's attendance and sign-in. The manager sets position punching, the device's
 * position or Wi-Fi is set on the Phone, and the punch, statistics, sign-in records, photos and
 * announcements are checked. Positions are given as latitude and longitude, and being in range is
 * decided from where the device is when the clock-in screen loads.
 */
package com.renbetor.yysh;

import android.content.Intent;
import android.graphics.Bitmap;

import com.renbetor.yysh.ui.work.AnnouncementActivity;
import com.renbetor.yysh.ui.work.ImageViewPagerActivity;
import com.renbetor.yysh.ui.work.MyInformActivity;
import com.renbetor.yysh.ui.work.RecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The work tab: clocking in by position and by Wi-Fi, statistics, sign-in and footprints, announcements. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends AppTest {
    private static final String ADDRESS = "沈阳市和平区南京北街1号星河大厦";
    /** The manager sets punching by position, then clocks in beside the company's address. */
    private static Phone positionCard() {
        // Confirms the first attendance option, then opens the clock-in screen.
        return login("13800000001").tap("\"考勤设置\"").await().tap("yes_layout_1").tap("is_ok_tv").await()
                .tap("\"考勤打卡\"").await();
    }

    @Test
    public void clockInByPositionShowsThePunch() {
        // This point lies close to the company's address, so the screen reports that the device is
        // in range.
        Phone phone = positionCard().gps(41.7969, 123.4329).await();
        assertEquals("您已经进入考勤范围:" + ADDRESS, phone.text("include_fragment_time_scope_tv"));
        phone.tap("time_card_flayout").await();
        assertEquals(ADDRESS, phone.text("address_ppp"));
        assertEquals(ADDRESS, phone.text("off_am_address"));
        // After the punch, the state no longer reads as not clocked in.
        assertNotEquals("未打卡", phone.text("time_off_duty_state_tv"));
    }

    /** 1 km north of the company is out of its range. */
    @Test
    public void clockInOutOfRangeCountsAsFieldPunchInDailyStatistics() {
        // 41.8058 is 0.0089° north of 41.7969, about 0.0089 × 111 km ≈ 1 km, which is out of
        // range.
        Phone phone = positionCard().gps(41.8058, 123.4328).await();
        assertEquals("您已经失去本宝宝了:不在考勤范围内", phone.text("include_fragment_time_scope_tv"));
        // The out-of-range punch needs an extra confirmation before it is sent.
        phone.tap("time_card_flayout").tap("yes_ppp_tv").await().tap("popup_ok_tv_1")
                .tap("time_card_tab_statistics_layout").await();
        // The daily statistics show 1/3 and one field punch.
        assertEquals("1/3", phone.text("daily_num_tv1"));
        assertEquals("1", phone.text("go_off_num_tv"));
    }

    @Test
    public void monthSummaryRowOpensItsDaysOnTheFirstTap() {
        Phone phone = positionCard().gps(41.7969, 123.4329).await().tap("time_card_flayout").await().tap("popup_ok_tv_1")
                .tap("time_card_tab_statistics_layout").await().tap("statistics_my_layout").await();
        assertEquals("1天", phone.text("month_collect_num_tv"));
        // The first tap on the summary row already opens its one day.
        assertEquals(1, phone.tap("item_month_collect_layout").rows("item_month_collect_rv"));
    }

    @Test
    public void clockInByWifiOnlyOnTheCompanyWifi() {
        // The Wi-Fi name matches but the BSSID does not, and the punch is refused.
        Phone phone = login("13800000003").wifi("XingHe-Office", "24:69:68:aa:01:99").tap("\"考勤打卡\"").await()
                .tap("time_card_flayout").await();
        assertEquals("请连接公司WiFi后打卡", ShadowToast.getTextOfLatestToast());
        phone.wifi("XingHe-Office", "24:69:68:aa:01:02").back().tap("\"考勤打卡\"").await().tap("time_card_flayout").await();
        // Android reports SSIDs in quotes, so the quotes are stripped before comparing.
        assertEquals("XingHe-Office", phone.text("address_ppp").replace("\"", ""));
        assertNotEquals("未打卡", phone.text("time_off_duty_state_tv"));
    }

    @Test
    public void signInShowsInTheFootprints() {
        Phone phone = login("13800000003").tap("\"签到\"").await().gps(41.7969, 123.4329).await()
                .type("people_et", "刘经理").tap("sign_bg").type("edit_et", "拜访客户").tap("commit_tv").await();
        // The count includes the sign-in just sent.
        assertEquals("今日已签到1次", phone.text("register_count_tv"));
        phone.tap("sign_tab_record_tv").await().tap("name").await();
        assertEquals(RecordDetailActivity.class, phone.top().getClass());
        assertTrue(phone.text("remark").contains("拜访客户"));
    }

    @Test
    public void announcementOpensFromTheWorkTab() {
        Phone phone = login("13800000003");
        // The seed has two recommended announcements.
        assertEquals(2, phone.rows("compile_recommend_rv"));
        phone.tap("work_item_title").await();
        assertEquals(AnnouncementActivity.class, phone.top().getClass());
        assertEquals("五月一日至五日放假，六日正常上班。", phone.text("announaty_content"));
    }

    /** Nothing in the app opens the notices yet, so the test starts them; each tab puts its own list in the screen. */
    @Test
    public void noticesShowTheTabChosen() {
        Phone phone = login("13800000003");
        phone.top().startActivity(new Intent(phone.top(), MyInformActivity.class));
        // settle lets the started screen come to the top before its lists are read.
        phone.settle();
        assertEquals(4, phone.rows("inform_newest_rv"));
        phone.tap("inform_read_layout");
        // Switching tabs shows the read list, which has its own two rows.
        assertEquals(2, phone.rows("inform_read_rv"));
    }

    @Test
    public void signInPhotoIsTakenUploadedAndShownInTheFootprints() throws IOException {
        // A real JPEG file is needed because the camera step hands back its path.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Phone phone = login("13800000003").tap("\"签到\"").await().gps(41.7969, 123.4329).await()
                .tap("sign_bg").tap("camera_iv").tap("\"拍照\"").camera(photo.getPath()).tap("water_use_tv");
        // One photo taken gives one thumbnail row.
        assertEquals(1, phone.rows("photo_rv"));
        phone.tap("commit_tv").await().tap("sign_tab_record_tv").await().tap("name").await();
        assertEquals(1, phone.rows("image_gv"));
        // Tapping the image opens the image pager.
        assertEquals(ImageViewPagerActivity.class, phone.tap("image").top().getClass());
    }

    /** The place picked in the adjustment list (found there by part of its name) is signed in, though the device has moved on meanwhile. */
    @Test
    public void adjustedAddressIsSignedIn() {
        String picked = "星河大厦东门";
        // Seeds two places: the first lies beside the company, the second further away.
        Phone phone = login("13800000003").place(picked, ADDRESS, 41.7971, 123.4331).place("沈阳北站", "沈阳市沈河区北站路102号", 41.8180, 123.4380)
                .tap("\"签到\"").await().gps(41.7969, 123.4329).await().tap("weitiao").await().tap("search_iv");
        // Searching with empty text is refused with a toast.
        assertEquals("请输入要搜索的地点", ShadowToast.getTextOfLatestToast());
        assertEquals(2, phone.rows("lv_location_nearby"));
        // Searches by part of the first place's name, then moves the device away before
        // completing.
        phone.type("search_et", "东门").tap("search_iv").gps(41.80, 123.44).await().tap("chat_publish_complete_publish").await();
        assertEquals(picked, phone.text("address"));
        phone.tap("sign_bg").tap("commit_tv").await().tap("sign_tab_record_tv").await().tap("name").await();
        // The record keeps the picked place, not the device's later position.
        assertEquals(picked, phone.text("address"));
    }
}
