/*
 * Adds one bill of each of the seven kinds to the 小支 bill list, then previews the list and checks
 * how the bills are grouped. Each pass opens the kind dialog from the list, builds the add form
 * that the list started for a result, and expects an empty save to be refused with that kind's
 * toast. It then fills the form through fill and hands the form's result back to the list. KINDS,
 * REFUSALS and the cases of fill are matched by the same index.
 */
package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.AliPayBillBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static com.valsavia.screenshot.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AliPayBillTest {
    /**
     * KINDS[i], REFUSALS[i] and case i of fill belong together, so reordering one array or case
     * without the others breaks the test.
     */
    private static final String[] KINDS = {"自定义", "网购", "提现", "红包", "转账", "手机充值", "花呗还款"};
    private static final String[] REFUSALS = {"请选择交易类型图片", "请填写商品名称", "请选择银行卡", "请填写红包金额",
            "请选择转账对象", "请填写充值金额", "请填写还款金额"};

    @Test
    public void billOfEachKindIsSavedListedAndGroupedByMonth() throws Exception {
        Activity list = open(alipay(), "支付宝账单");
        for (int kind = 0; kind < KINDS.length; kind++) {
            click(list, "添加账单");
            choose(KINDS[kind]);
            // child also takes the for-result record of this start, so the next pass sees only its
            // own form.
            Activity add = child(list);
            click(add, "保存");
            assertEquals(REFUSALS[kind], toast());
            assertFalse(add.isFinishing());
            fill(add, kind);
            click(add, "保存");
            assertTrue(add.isFinishing());
            // Hands the saved form's result back to the list before the next kind is added.
            result(add, list);
        }
        assertEquals(7, rows(list).size());

        click(list, "预览");
        List<AliPayBillBean> rows = rows(next(list));
        // this month's six bills, then last year's custom bill, each month under its header
        assertEquals(9, rows.size());
        assertEquals("本月", rows.get(0).getMonthInYear());
        // Expend adds up as 99 + 300 + 50 + 30 + 1000 = 1,479.00, while income is only the 8.8 red
        // packet marked as income.
        assertTrue(rows.get(0).getExpend().endsWith("1,479.00"));
        assertTrue(rows.get(0).getIncome().endsWith("8.80"));
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        assertTrue(rows.get(7).getMonthInYear().startsWith(lastYear + "年"));
        assertTrue(rows.get(7).getExpend().endsWith("12.00"));
        assertEquals("咖啡", rows.get(8).getTitle());
    }

    /** Fills the form of bill kind {@code kind}; the custom bill is dated a year back. */
    private static void fill(Activity add, int kind) throws Exception {
        switch (kind) {
            case 0:
                picture(add, R.id.ll_zdy_pic);
                type(add, R.id.et_zdy_title, "咖啡");
                type(add, R.id.et_zdy_money, "12");
                tap(add, R.id.ll_bill_time);
                NumberPicker year = wheel();
                year.setValue(year.getValue() - 1);
                choose("确定");
                break;
            case 1:
                type(add, R.id.et_wg_name, "衬衫");
                tap(add, R.id.ll_wg_platform);
                choose("天猫");
                tap(add, R.id.ll_bill_state_type);
                choose("已完成");
                assertEquals("天猫 已完成", text(add, R.id.tv_wg_platform) + " " + text(add, R.id.tv_bill_state_type));
                type(add, R.id.et_wg_money, "99");
                break;
            case 2:
                tap(add, R.id.ll_tx_yhk);
                pick(add, "农业银行(2588)");
                type(add, R.id.et_tx_money, "300");
                break;
            case 3:
                // This tap marks the red packet as income, which is why 8.80 appears under income
                // rather than expend.
                tap(add, R.id.tv_hb_income);
                type(add, R.id.et_hb_money, "8.8");
                break;
            case 4:
                tap(add, R.id.ll_zz_object);
                // Picks 陈静 through the role dialog and the contacts screen that it starts for a
                // result.
                contact(add, "陈静");
                type(add, R.id.et_zz_money, "50");
                break;
            case 5:
                type(add, R.id.et_cz_money, "30");
                break;
            // The default case covers kind 6, 花呗还款.
            default:
                type(add, R.id.et_hbhk_money, "1000");
                break;
        }
    }

    /**
     * Reads the rows from the adapter's data list, so the same helper serves both the bill list
     * and its preview screen.
     */
    @SuppressWarnings("unchecked")
    private static List<AliPayBillBean> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return ((BaseQuickAdapter<AliPayBillBean, ?>) list.getAdapter()).getData();
    }
}
