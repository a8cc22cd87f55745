/*
 * Uses the same Robolectric and StubServer setup as AccountTest, but restartServer brings the
 * server back on its old port after every test, so each test starts from seed data while
 * ris.base.url stays valid. Each test's Phone writes into its own printed buffer, which the
 * directory test searches for the dial intent. Extra posts are created directly on the server
 * through FinanceTest helpers before the app launches.
 */
package com.allaria;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.allaria.ui.colleagues.ImageViewPagerActivity;
import com.allaria.ui.communication.CommunicationActivity;
import com.allaria.ui.mine.DMineBankActivity1;
import com.allaria.ui.mine.MineSmActivity;
import com.allaria.ui.mine.OthersDetailsActivity;
import com.allaria.view.X5WebView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import phone.Phone;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Colleague circle, directory and the mine tab, logged in as a seeded user, each on fresh server data. */
@RunWith(RobolectricTestRunner.class)
public class ColleaguesTest {
    private static StubServer server;
    /**
     * The buffer belongs to each instance and JUnit makes a new instance per test, so every test's
     * log starts empty.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("ris.base.url", server.baseUrl());
    }

    /** The next test starts from the seed data again, on the same address. */
    @After
    public void restartServer() {
        // The port is read before stop() and reused because the base URL property still points at
        // it.
        int port = server.port();
        server.stop();
        server = StubServer.start(port);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private Phone login(String tel) {
        // Launches, dismisses the first-run dialog with tvQuxiao, then logs in with the agreement
        // ticked.
        Phone phone = new Phone(new PrintStream(printed, true)).launch().await().tap("tvQuxiao");
        return phone.type("phoneEt", tel).type("passwordEt", "123456").tap("sendIv1").tap("sendLogin").await();
    }

    /** Taps the view that opens the picture picker, then ticks the phone's one picture and takes it. */
    private static Phone pickPicture(Phone phone, String opener) throws Exception {
        // An 8×8 PNG goes into the public Pictures folder first, so the picker has a picture at
        // position 0.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "team.png"));
        phone.tap(opener);
        ListView list = phone.top().findViewById(android.R.id.list);
        // The first list item is ticked and android.R.id.button1, a dialog's positive button,
        // takes the choice; settle() then runs what the clicks queued.
        shadowOf(list).performItemClick(0);
        phone.top().findViewById(android.R.id.button1).performClick();
        phone.settle();
        return phone;
    }

    @Test
    public void likeAndCommentShowUnderThePost() {
        Phone phone = login("13800000003").tap("ll_part_time1224").await();
        phone.tap("go_pyq2").tap("zanlayout").await();
        // An empty comment is refused with a toast before the real one is sent.
        phone.tap("go_pyq2").tap("item_pinglun").tap("tv_send");
        assertEquals("评论点什么吧", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "收到").tap("tv_send").await();
        // Both the like and the typed comment must now be visible under the post.
        assertTrue(phone.find("\" 王强、\"").isShown());
        assertTrue(phone.find("\"王强:  收到\"").isShown());
    }

    @Test
    public void pullingUpLoadsTheNextPageOfPosts() {
        String me = FinanceTest.session("13800000002");
        // Eight posts by another account are added through the server before the app starts.
        for (int i = 0; i < 8; i++) FinanceTest.post("appcolleague/colleague/addMessageNoFile", "sessionId", me, "content", "动态" + i);
        Phone phone = login("13800000003").tap("ll_part_time1224").await();
        RecyclerView posts = (RecyclerView) phone.find("colleaguesRv");
        // The first page holds 8 posts; the ninth arrives only with the next page.
        assertEquals(8, posts.getAdapter().getItemCount());
        // Down to the end of the feed, then a pull up.
        phone.scroll("colleaguesRv", 40, 0).scroll("colleaguesRv", 40, 0);
        // The feed asks for the next page 2 s after the pull.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // await lets the delayed request and its answer finish before the count.
        phone.await();
        assertEquals(9, posts.getAdapter().getItemCount());
    }

    @Test
    public void tapOnAColleaguesCommentRepliesAndOnOnesOwnDeletesIt() {
        Phone phone = login("13800000001").tap("ll_part_time1224").await();
        phone.tap("tttid1").type("et_content", "谢谢").tap("tv_send").await();
        assertTrue(phone.find("\"张伟回复了李娜:  谢谢\"").isShown());
        // Tapping one's own reply offers deletion; confirming with yes_ppp_tv leaves one comment
        // row.
        phone.tap("\"张伟回复了李娜:  谢谢\"").tap("yes_ppp_tv").await();
        assertEquals(1, phone.rows("item_collgaguesRv1"));
    }

    @Test
    public void newPostWithAPictureComesFirstAndOpensInTheViewer() throws Exception {
        // The picture picker is opened from the new-post screen through add_upload_iv.
        Phone phone = pickPicture(login("13800000002").tap("ll_part_time1224").await().tap("send_pyq_iv"), "add_upload_iv");
        phone.type("enContent", "团建合影").tap("rightText").await();
        // The new post's text shows, and its picture opens the viewer with the indicator at
        // picture 1 of 1.
        assertEquals("团建合影", phone.text("colleItemTv"));
        phone.tap("comatyIv");
        assertEquals(ImageViewPagerActivity.class, phone.top().getClass());
        assertEquals("1/1", phone.text("indicatorTv"));
    }

    @Test
    public void newCoverIsUploaded() throws Exception {
        // The cover's 拍照: the picker's camera takes the picture.
        File photo = File.createTempFile("cover", ".png");
        // This PNG's path is what camera() receives as the taken photo, and the upload must end in
        // the success toast.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        login("13800000003").tap("ll_part_time1224").await().tap("MIneCollIv").tap("camera_iv").tap("\"拍照\"")
                .camera(photo.getPath()).await();
        assertEquals("更换背景成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPostsListOnlyMine() {
        Phone phone = login("13800000003").tap("ll_part_time1224").await().tap("send_pyq_iv")
                .type("enContent", "新人报到").tap("rightText").await();
        phone.tap("llMine").await().tap("enterprise_evaluate345").await();
        // Only the one new post is listed under my posts.
        assertEquals(1, phone.rows("colleaguesRv"));
        assertEquals("新人报到", phone.text("colleItemTv"));
    }

    @Test
    public void pullingUpMyPostsLoadsTheNextPage() {
        String me = FinanceTest.session("13800000003");
        // Nine posts by the same account fill a first page of 8 and leave one for the next.
        for (int i = 0; i < 9; i++) FinanceTest.post("appcolleague/colleague/addMessageNoFile", "sessionId", me, "content", "动态" + i);
        Phone phone = login("13800000003").tap("llMine").await().tap("enterprise_evaluate345").await();
        assertEquals(8, phone.rows("colleaguesRv"));
        phone.scroll("colleaguesRv", 40, 0).scroll("colleaguesRv", 40, 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        phone.await();
        assertEquals(9, phone.rows("colleaguesRv"));
    }

    @Test
    public void avatarOpensTheColleaguesProfile() {
        Phone phone = login("13800000003").tap("ll_part_time1224").await().tap("item_colleagues_iv").await();
        // The post's avatar opens its author's profile, showing name and department.
        assertEquals(OthersDetailsActivity.class, phone.top().getClass());
        assertEquals("张伟", phone.text("lxname"));
        assertEquals("行政部", phone.text("lxnam2"));
    }

    @Test
    public void directoryListsADepartmentsPeopleAndDials() {
        // Item 2 of the directory opens CommunicationActivity for that department.
        Phone phone = login("13800000001").tap("ll_part_time122").await().item("communicationRv", 2).await();
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertEquals("王强", phone.text("minetext1"));
        phone.tap("comRalyout");
        // The DIAL intent's text in this test's printed log shows comRalyout started a dial for a
        // tel: number.
        assertTrue(printed.toString().contains("act=android.intent.action.DIAL dat=tel:"));
    }

    @Test
    public void editedProfileShowsOnTheMineTab() {
        Phone phone = login("13800000003").tap("llMine").await().tap("Mine_Go_layout").await();
        // An emptied nickname is refused with a toast before a valid profile is saved.
        phone.type("lxname11", "").tap("DsendTv");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        phone.type("lxname11", "强子").type("lxname5", "好好学习").tap("DsendTv").await();
        // The Mine tab must show both saved values after returning.
        assertEquals("昵称: 强子", phone.text("minetext2"));
        assertEquals("好好学习", phone.text("minetext4"));
    }

    @Test
    public void realNamePageShowsTheUsersState() throws Exception {
        Phone phone = login("13800000002").tap("llMine").await().tap("enterprise_evaluate1").await();
        assertEquals(MineSmActivity.class, phone.top().getClass());
        // The web view's URL is fetched directly, so the page's content is checked without
        // rendering it.
        String url = ((X5WebView) phone.find("saaView")).getUrl();
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The page must contain the user's name and the verified state.
            assertTrue(page.contains("李娜") && page.contains("已实名认证"));
        }
    }

    @Test
    public void boundBankCardShowsFromTheMineTab() {
        Phone phone = login("13800000001").tap("llMine").await().tap("enterprise_evaluat");
        phone.type("postionName", "1234").tap("sdasdada").await();
        // Four digits are refused; a full number then shows the bank it belongs to.
        assertEquals("银行卡格式不正确", ShadowToast.getTextOfLatestToast());
        phone.type("postionName", "6222021234567890123").tap("sdasdada").await();
        assertEquals("中国工商银行", phone.text("postionstart"));
        // After saving, reopening the page shows the stored number and the button reads 修改.
        phone.tap("send_bank").await().tap("enterprise_evaluat");
        assertEquals(DMineBankActivity1.class, phone.top().getClass());
        assertEquals("6222021234567890123", phone.text("postionName"));
        assertEquals("修改", phone.text("send_bank"));
    }

    @Test
    public void settingsShowTheVersionAndCheckFeedback() {
        Phone phone = login("13800000003").tap("llMine").await().tap("enterprise_evaluate3");
        // The version line must show this fixed text, and an empty feedback is refused with a
        // toast.
        assertEquals("蜜糖薪意当前版本为:1.0", phone.text("tuichuTv11"));
        phone.tap("yjsend");
        assertEquals("用户反馈不能为空", ShadowToast.getTextOfLatestToast());
    }
}
