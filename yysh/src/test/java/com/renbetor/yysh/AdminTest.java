/*
 * Drives the manager's admin screens end to end through the Phone helper: organisation, staff,
 * permissions, attendance settings, certification, purchasing and stock. Each test logs in from
 * the number passed to the inherited login and chains taps, typing and await() calls. Assertions
 * read the latest toast, list row counts or view text. Tests that involve an employee submit as
 * 13800000003 and then log in again as 13800000001 to approve, so the approval step depends on
 * what the first login left on the server.
 */
package com.renbetor.yysh;

import android.app.TimePickerDialog;
import android.graphics.Bitmap;

import com.renbetor.yysh.ui.MainActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The manager's company administration and purchasing, from the work tab's admin and purchase grids. */
@RunWith(RobolectricTestRunner.class)
public class AdminTest extends AppTest {
    /**
     * Only the most recent toast is returned, so each check must follow directly after the step
     * that raised it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Logs in as the manager and waits on the organisation screen that every department and staff
     * test starts from.
     */
    private static Phone organization() {
        return login("13800000001").tap("\"组织架构\"").await();
    }

    @Test
    public void departmentIsCreatedAndDeleted() {
        // Confirming the popup with the name field still empty must be refused with a toast rather
        // than creating a department.
        Phone phone = organization().tap("add_layout").tap("tv_yes_pop");
        assertEquals("请输入部门名称", toast());
        phone.type("pop_organization_et", "市场部").tap("tv_yes_pop").await();
        // Four rows means the three seeded departments plus the new one.
        assertEquals(4, phone.rows("organization_aty_rv"));
        // A long press on the empty department offers its deletion.
        phone.longtap("\"市场部(0)\"").tap("tv_confirm_delete_pop").await();
        // The screen is reopened so the count is read fresh; it falls back to the three seeded
        // departments.
        assertEquals(3, phone.back().tap("\"组织架构\"").await().rows("organization_aty_rv"));
    }

    @Test
    public void editedStaffMovesToThePickedDepartment() {
        // The "(n)" suffix on a department label is its staff count, so moving one person turns
        // finance's "(1)" into "(2)".
        Phone phone = organization().tap("\"技术部(1)\"").await().tap("staff_set_iv").tap("complie_layout").await()
                .tap("\"财务部(1)\"").type("aty_compile_et", "测试工程师").tap("add_layout").await();
        assertEquals("修改完成", toast());
        phone.tap("\"组织架构\"").await().tap("\"财务部(2)\"").await();
        assertEquals(2, phone.rows("staff_rv"));
    }

    @Test
    public void enteredStaffJoinsThePickedDepartment() {
        // The ID number typed here has 17 characters, one short of 18, so saving must be rejected
        // before any department is picked.
        Phone phone = organization().tap("\"技术部(1)\"").await().tap("add_staff_layout").tap("camera_next_tv")
                .type("aty_staff_name_tv", "刘洋").type("aty_staff_sex_et", "男").type("aty_staff_card_et", "21010219920202123")
                .type("aty_staff_birth_et", "1992-02-02").type("aty_staff_nation_et", "汉").type("aty_staff_add_et", "沈阳市和平区")
                .tap("add_yes_layout");
        assertEquals("身份证格式不正确", toast());
        // Retyping the field replaces the short number with a full 18-character one, after which
        // the save goes through.
        phone.type("aty_staff_card_et", "210102199202021234").tap("bumen_layout").await().tap("\"财务部(1)\"")
                .tap("add_yes_layout").await();
        assertEquals("添加员工成功", toast());
        // Going back and opening finance shows two staff, the seeded one plus the new entry.
        assertEquals(2, phone.back().await().tap("\"财务部(2)\"").await().rows("staff_rv"));
    }

    /** An ID number may end in a capital X. */
    @Test
    public void staffWithIdEndingInCapitalXIsEntered() {
        Phone phone = organization().tap("\"技术部(1)\"").await().tap("add_staff_layout").tap("camera_next_tv")
                .type("aty_staff_name_tv", "刘洋").type("aty_staff_sex_et", "男").type("aty_staff_card_et", "21010219920202123X")
                .type("aty_staff_birth_et", "1992-02-02").type("aty_staff_nation_et", "汉").type("aty_staff_add_et", "沈阳市和平区")
                .tap("bumen_layout").await().tap("\"财务部(1)\"").tap("add_yes_layout").await();
        assertEquals("添加员工成功", toast());
    }

    @Test
    public void grantedPermissionIsListedAndHandedOn() {
        // Confirming with no permission name must raise the prompt toast before anything is
        // submitted.
        Phone phone = login("13800000001").tap("\"权限设置\"").await().tap("add_layout").tap("add_sure_tv");
        assertEquals("请输入权限名称", toast());
        phone.tap("company_layout").await().tap("\"物品管理\"").tap("Add_layout").await().tap("\"王强\"")
                .tap("aty_select_sure_tv").tap("add_sure_tv").await();
        // The new permission heads the list with the chosen holder as its first name.
        assertEquals("物品管理", phone.text("set_sort_tv"));
        assertEquals("王强", phone.text("set_sort_tv_name_1"));
        // Opening the listed permission and picking another person replaces the first holder.
        phone.tap("\"物品管理\"").await().tap("\"李娜\"").tap("aty_select_sure_tv").await();
        assertEquals("李娜", phone.text("set_sort_tv_name_1"));
    }

    @Test
    public void attendanceAddressRadiusAndTimeAreSaved() {
        // A fixed GPS fix is set before opening the address picker, so its first nearby entry
        // carries these coordinates; index 2 of the range list is the 200 m option checked below.
        Phone phone = login("13800000001").tap("\"考勤设置\"").await().tap("yes_layout_1").gps(41.8, 123.43)
                .tap("address_layout").await().item("lv_location_nearby", 0).tap("chat_publish_complete_publish")
                .tap("scope_layout").item("dialog_list", 2).tap("set_sb_time");
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(8, 30);
        phone.tap("\"OK\"").tap("is_ok_tv").await();
        assertEquals("设置完成", toast());
        phone.tap("\"考勤设置\"").await();
        // The hour is zero-padded on display, so 8:30 reads back as 08:30.
        assertEquals("08:30", phone.text("sb_time_tv"));
        assertEquals("200米", phone.text("scope_tv"));
        // The saved coordinates are shown with five decimal places, so 41.8 and 123.43 read back
        // as 41.80000 and 123.43000.
        assertEquals("北纬41.80000,东经123.43000", phone.text("address_tv"));
    }

    @Test
    public void certificationWithLicensePhotoWaitsForReview() throws IOException {
        // A real 8×8 PNG is written to a temp file so the camera step has an image file at a
        // readable path.
        File license = File.createTempFile("license", ".png");
        try (FileOutputStream out = new FileOutputStream(license)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Submitting an empty form must first ask for the company name.
        Phone phone = login("13800000001").tap("\"企业认证\"").await().tap("cer_true_tv");
        assertEquals("请输入企业名称", toast());
        phone.type("enterprise_name_tv", "星河科技有限公司").tap("industry_layout_c").await();
        assertEquals("企业行业", phone.text("item_industry_title"));
        phone.tap("\"制造业\"")
                .type("business_address_tv", "沈阳市和平区南京北街1号").type("contacts_tv", "张伟").type("phone_tv", "13800000001")
                .type("business_num_tv", "91210102MA0000001X").tap("authentication_iv").tap("camera_iv")
                .tap("\"拍照\"").camera(license.getPath()).await().tap("cer_true_tv").await();
        // A complete submission returns to the main activity.
        assertEquals(MainActivity1.class, phone.top().getClass());
        // Reopening certification shows the pending review status.
        assertEquals("正在审核", phone.tap("\"企业认证\"").await().text("zhuangtai_tv"));
    }

    @Test
    public void purchaseAgreedByTheManagerShowsAgreed() {
        // The employee account submits; the blank form must first ask for a reason.
        Phone phone = login("13800000003").tap("\"采购\"").tap("sure_add_procure_tv");
        assertEquals("请填写采购事由", toast());
        phone.type("reason_et", "办公用品不足").tap("delivery_time_layout").tap("tv_ensure").type("name_et", "打印纸")
                .type("specification_et", "A4").type("num_et", "10").type("unit_et", "包").tap("sure_add_procure_tv").await();
        assertEquals("提交成功", toast());
        // The manager finds the request under the submitter's name in the company list and agrees
        // to it.
        phone = login("13800000001").tap("\"采购\"").tap("procure_company_tv").await().tap("\"王强的采购\"").tap("yes_tv").await();
        assertEquals("已同意", phone.text("select_tv"));
        // Once agreed, the agree button is no longer shown on the request.
        assertFalse(phone.tap("\"王强的采购\"").await().top().findViewById(R.id.yes_tv).isShown());
    }

    /** The manager adds new goods to the company's stock and then more of them. */
    private static Phone stock() {
        // Adds 50 units of a new item as the manager, so callers start from a known count.
        return login("13800000001").tap("\"物品领取\"").await().tap("add_goods_tv").tap("my_yes_approve_layout")
                .type("goodsname_et", "签字笔").type("goodsnorms_et", "黑色").type("goodsnums_et", "50").tap("sure_add_tv").await();
    }

    @Test
    public void stockIsAddedAndCounted() {
        Phone phone = stock();
        assertEquals("数量：50", phone.text("goodsNums"));
        // Two increments on top of the counter's starting value add three units, taking stock from
        // 50 to 53.
        phone.tap("add_goods_tv").tap("my_wait_approve_layout").await().tap("add_have_goods_tv")
                .tap("add_num_iv").tap("add_num_iv").tap("sure_good_num_tv").await();
        assertEquals("数量：53", phone.text("goodsNums"));
    }

    @Test
    public void requisitionAgreedTakesTheGoodsFromStock() {
        // Stocks the item first, because the employee can only request goods that exist.
        stock();
        // Submitting without a reason is refused before the quantity is changed.
        Phone phone = login("13800000003").tap("\"物品领取\"").await().tap("\"商品名：签字笔\"").tap("pro_add_layout").await();
        assertEquals("请输入领取事由", toast());
        assertEquals("张伟", phone.text("careful_tv"));
        // As in stockIsAddedAndCounted, two increments request three units.
        phone.tap("add_num_iv").tap("add_num_iv").type("goods_reason_et", "签合同用").tap("pro_add_layout").await()
                .tap("my_record_tv").await();
        assertEquals("签字笔", phone.text("bumen_tv"));
        // Back as the manager, the request is opened from the records list and approved.
        phone = login("13800000001").tap("\"物品领取\"").await().tap("get_the_record_tv").await().tap("item_goods_layout")
                .tap("agree").await();
        assertEquals("审批完成", toast());
        // Approval deducts the requested three units, so 50 becomes 47.
        assertEquals("数量：47", phone.back().await().text("goodsNums"));
    }
}
