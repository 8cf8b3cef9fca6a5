/*
 * Robolectric tests of the wallet screens opened from the module page: the change balance,
 * withdrawal limits and bank cards, red packets, transfers, trade records, payment proofs and
 * payment-success pages. The @Before method launches the app and keeps the module page, and each
 * test opens its entry from there. Tests fill a form, then check the generated detail screen, a
 * reopened screen or the ObjectBox store. rows() pulls text out of visible list rows, and both the
 * list assertions and the detail assertions use it.
 */
package com.valsavia.wechat.view.wechat.money;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.BankCardBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 22: the WeChat wallet screens, from the module page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    /**
     * Opened anew before each test by start().
     */
    private Activity module;

    @Before
    public void start() {
        module = Screens.module(Screens.launch());
    }

    /** The text each shown row of the list holds in the first of {@code ids} it has. */
    private static List<String> rows(Activity activity, int... ids) {
        // For each attached row in order, takes the text of the first listed id the row contains
        // and skips rows with none. With ids tv_type and tv_time, for example, a month header
        // gives its month and a trade row gives its type, one string per row.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                TextView view = list.getChildAt(i).findViewById(id);
                if (view != null) {
                    texts.add(view.getText().toString());
                    // Stops at the first match, so a row holding several of the ids is counted
                    // once.
                    break;
                }
            }
        }
        return texts;
    }

    @Test
    public void changeShowsTheBalanceSetInTheWallet() {
        // Sets the change balance through the wallet dialog, then checks it on the wallet and on a
        // freshly opened change screen.
        Activity change = Screens.open(module, "零钱");
        Screens.click(change, "进入钱包");
        Activity wallet = Screens.next(change);
        Screens.click(wallet, "零钱");
        Dialog input = ShadowDialog.getLatestDialog();
        String before = Screens.text(wallet, R.id.tv_lingqian);
        ((EditText) input.findViewById(R.id.et_input)).setText("");
        // An empty amount is refused: the dialog stays open and the balance is unchanged.
        input.findViewById(R.id.btn_ok).performClick();
        assertTrue("a wrong amount keeps the dialog", input.isShowing());
        assertEquals(before, Screens.text(wallet, R.id.tv_lingqian));
        ((EditText) input.findViewById(R.id.et_input)).setText("88");
        input.findViewById(R.id.btn_ok).performClick();
        // The amount 88 is shown with the yuan sign and two decimals.
        assertEquals("¥88.00", Screens.text(wallet, R.id.tv_lingqian));
        // A newly opened change screen reads the same value, so it was stored, not only shown.
        assertEquals("¥88.00", Screens.text(Screens.open(module, "零钱"), R.id.tv_lingqian));
    }

    @Test
    public void withdrawalOver50000IsRefusedAndOneWithinReachesItsDetailWithTheChosenCard() {
        // The limit is inclusive: 50000.01 shows the tip and turns Save off, while exactly 50000
        // turns it back on.
        Activity form = Screens.open(module, "提现");
        Screens.click(form, "到账银行卡");
        Screens.pick(form, "工商银行(3786)");
        Screens.type(form, R.id.et_money, "50000.01");
        assertEquals("单笔提现金额不能超过五万元", Screens.text(form, R.id.tv_tips));
        assertFalse(form.findViewById(R.id.btn_save).isEnabled());
        Screens.type(form, R.id.et_money, "50000");
        assertTrue(form.findViewById(R.id.btn_save).isEnabled());
        Screens.click(form, "生成提现详情");
        Activity detail = Screens.next(form);
        assertEquals("¥50000.00", Screens.text(detail, R.id.tv_money));
        // The bank line combines the short bank name with the last four digits of the card picked
        // above.
        assertEquals("工商银行  尾号3786", Screens.text(detail, R.id.tv_bank));
        assertEquals("¥50.00", Screens.text(detail, R.id.tv_service_charge));
    }

    @Test
    public void bankCardIsAddedAndDeleted() {
        Activity form = Screens.open(module, "提现");
        Screens.click(form, "到账银行卡");
        Activity cards = Screens.next(form);
        // Adds a card through the card list, which this time is reached as a new screen rather
        // than a picker.
        Screens.click(cards, "添加银行卡");
        Activity add = Screens.next(cards);
        Screens.click(add, "请选择");
        Screens.choose("农业银行");
        Screens.type(add, R.id.et_number, "6789");
        Screens.click(add, "确定");
        Screens.result(add, cards);
        List<BankCardBean> stored = WechatStartApplication.getBoxStore().boxFor(BankCardBean.class).getAll();
        // Takes the last stored card as the one just added; its full bank name is the long form of
        // the bank chosen.
        BankCardBean added = stored.get(stored.size() - 1);
        assertEquals("中国农业银行 6789", added.getFullBankName() + " " + added.getBankNumber());
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // The card list shows one row for every stored card.
        assertEquals(stored.size(), list.getAdapter().getItemCount());

        // Long-presses the first card and picks the first item of its menu, which deletes that
        // card.
        list.getChildAt(0).performLongClick();
        ListView menu = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        // Idles so the deletion posted from the menu reaches both the store and the list.
        ShadowLooper.idleMainLooper();
        assertEquals(stored.size() - 1, WechatStartApplication.getBoxStore().boxFor(BankCardBean.class).count());
        assertFalse(rows(cards, R.id.tv_content).contains("中国银行(1358)"));
    }

    @Test
    public void redPacketReachesItsDetail() {
        Activity form = Screens.open(module, "红包");
        // An amount below one cent is refused.
        Screens.type(form, R.id.et_money, "0.001");
        Screens.click(form, "未领取");
        assertFalse("a refused amount keeps Save off", form.findViewById(R.id.btn_save).isEnabled());
        Screens.type(form, R.id.et_money, "8.8");
        Screens.type(form, R.id.et_remark, "新年快乐");
        Screens.click(form, "未领取");
        Screens.click(form, "生成红包详情");
        Activity detail = Screens.next(form);
        assertEquals("新年快乐", Screens.text(detail, R.id.tv_remark));
        // The amount 8.8 is shown as 8.80 in the hint.
        assertEquals("红包金额8.80元，等待对方领取", Screens.text(detail, R.id.tv_me_hint));
    }

    @Test
    public void transferDetailLayoutFollowsToMeAndReceived() {
        Activity form = Screens.open(module, "转账");
        // Every round generates a new detail screen and records its state text, a "+" when a
        // receive-time view exists, and the remark when a remark view exists.
        Screens.type(form, R.id.et_money, "100");
        Screens.type(form, R.id.et_zhuanzhang_mark, "房租");
        List<String> states = new ArrayList<>();
        // The payee step keeps the tab chosen before it, pending, so the third detail is pending
        // for a named payee.
        for (String tab : new String[]{"已收款", "待收款", "王芳", "已收款"}) {
            if (tab.equals("王芳")) {
                Screens.click(form, "收款人");
                Screens.contact(form, "王芳");
            } else {
                Screens.click(form, tab);
            }
            Screens.click(form, "生成转账详情");
            Activity detail = Screens.next(form);
            TextView mark = detail.findViewById(R.id.tv_zhuanzhang_mark);
            states.add(Screens.text(detail, R.id.tv_state) + (detail.findViewById(R.id.tv_recieve_time) != null ? "+" : "")
                    + (mark != null ? " " + mark.getText() : ""));
        }
        // Received-by-me shows a receive time but no remark view; the pending and payee states
        // show the remark; received with a payee shows both.
        assertEquals(Arrays.asList("你已收款+", "待你收款 房租", "待王芳确认收款 房租", "王芳已收款+ 房租"), states);
    }

    /**
     * Adds one custom trade with type, amount, income or expense, and time; lastYear moves the
     * year back one, so the trade lands under a different month header.
     */
    private void addTrade(Activity list, String what, String money, boolean income, boolean lastYear) {
        Screens.click(list, "添加记录");
        Screens.choose("自定义");
        Activity add = Screens.next(list);
        Screens.type(add, R.id.et_type, what);
        Screens.type(add, R.id.et_money, money);
        Screens.click(add, income ? "收入" : "支出");
        Screens.click(add, "交易时间");
        if (lastYear) {
            // The wheel returned here is used as the year; lowering its value by one dates the
            // trade a year back.
            NumberPicker year = Screens.wheel();
            year.setValue(year.getValue() - 1);
        }
        Screens.choose("确定");
        Screens.click(add, "保存");
        Screens.result(add, list);
    }

    @Test
    public void tradesOfOneMonthShareOneHeaderWithTheirTotals() {
        // Two trades this month and one last year: the list shows three rows, and the detail page
        // groups them under one header per month.
        Activity list = Screens.open(module, "交易记录");
        addTrade(list, "超市", "12.5", false, false);
        addTrade(list, "超市", "3", true, false);
        addTrade(list, "书店", "1", false, true);
        assertEquals(3, rows(list, R.id.tv_type).size());
        Screens.click(list, "预览");
        Activity detail = Screens.next(list);
        // The header format has no zero padding on the month.
        SimpleDateFormat month = new SimpleDateFormat("yyyy年M月");
        Calendar now = Calendar.getInstance();
        String thisMonth = month.format(now.getTime());
        now.add(Calendar.YEAR, -1);
        assertEquals(Arrays.asList(thisMonth, "超市", "超市", month.format(now.getTime()), "书店"),
                rows(detail, R.id.tv_type, R.id.tv_time));
        // This month has expense 12.50 and income 3.00; last year has expense 1.00, and its
        // missing income is shown as 0.00.
        assertEquals(Arrays.asList("支出 ¥12.50 收入 ¥3.00", "支出 ¥1.00 收入 ¥0.00"), rows(detail, R.id.tv_count));
    }

    @Test
    public void payProofAddedShowsInItsDetail() {
        Activity list = Screens.open(module, "支付凭证");
        Screens.click(list, "添加凭证");
        Screens.choose("支付凭证(个人)");
        Activity add = Screens.next(list);
        // Both time pickers are confirmed with their default values.
        Screens.click(add, "消息时间");
        Screens.choose("确定");
        Screens.click(add, "支付时间");
        Screens.choose("确定");
        Screens.type(add, R.id.et_1, "66");
        Screens.type(add, R.id.et_2, "王芳");
        Screens.type(add, R.id.et_3, "零钱");
        Screens.click(add, "保存");
        Screens.result(add, list);
        Screens.click(list, "预览");
        Activity detail = Screens.next(list);
        // The amount 66 is shown with two decimals.
        assertEquals("66.00", Screens.text(detail, R.id.tv_money));
        assertEquals("王芳", Screens.text(detail, R.id.tv_name));
        assertEquals("零钱", Screens.text(detail, R.id.tv_pay_type));
    }

    @Test
    public void paySuccessReachesItsDetail() {
        Activity form = Screens.open(module, "支付成功");
        Screens.click(form, "支付类型");
        Screens.choose("向商户付款");
        Screens.type(form, R.id.et_money, "25");
        Screens.type(form, R.id.et_name, "小店");
        form.findViewById(R.id.switch_gzh).performClick();
        // Turning the official-account switch on makes its name required: Save stays off until the
        // name is filled.
        assertFalse(form.findViewById(R.id.btn_save).isEnabled());
        Screens.type(form, R.id.et_gzh_name, "小店号");
        assertTrue(form.findViewById(R.id.btn_save).isEnabled());
        Screens.click(form, "生成支付成功页");
        Activity detail = Screens.next(form);
        // The shop amount keeps the typed "25" without decimals.
        assertEquals("小店 25 小店号", Screens.text(detail, R.id.tv_receiver_shop) + " " + Screens.text(detail, R.id.tv_money_shop)
                + " " + Screens.text(detail, R.id.tv_gzh));
    }
}
