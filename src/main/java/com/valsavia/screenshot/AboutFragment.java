/*
 * Builds the app's About screen: it inflates a layout, binds its views through the companion
 * binding class, fills in the version label and resolves two customer-service contact IDs. It
 * decides which menu rows are shown and routes every row click through one id switch to web pages,
 * feedback, update checks, sharing, account removal, e-mail or a machine-code dialog. Binding must
 * come before any view field is touched, and onDestroyView releases it again. A field counter
 * turns repeated long presses on the VIP row into a locally stored developer-VIP flag.
 */
package com.valsavia.screenshot;

import android.app.ui.FeedbackUIV2;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.nil.sdk.ui.BaseFragmentV4;
import com.nil.sdk.ui.BaseUtils;
import com.nil.sdk.utils.ACacheUtils;
import com.nil.sdk.utils.AppUtils;
import com.nil.sdk.utils.MobileInfoUtil;
import com.nil.sdk.utils.StringUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.patch.oldmanmodel.OldManModeActivity;
import com.thirdcodes.andbase.AbTaskListener;
import com.valsavia.screenshot.db.LocalCache;
import com.valsavia.screenshot.util.AutoUpdateUtil;
import com.valsavia.screenshot.util.CombinedIDUtil;
import com.valsavia.screenshot.util.ShareAPP2FriendUtil;
import com.valsavia.wechat.util.PayUtils;
import com.valsavia.wechat.util.PublicUtil;
import com.valsavia.wechat.util.WebHtmlUI;
import com.evtatro.sdk.payment.UserDestroyActivity;

public class AboutFragment extends BaseFragmentV4 {

	@BindView(R.id.iv_bg)
	ImageView ivBg;
	@BindView(R.id.iv_ic)
	ImageView ivIc;
	@BindView(R.id.tv_version)
	TextView tvVersion;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.item_vip)
	RelativeLayout itemVip;
	@BindView(R.id.iv_vip)
	ImageView ivVip;
	@BindView(R.id.item_guider)
	RelativeLayout itemGuider;
	@BindView(R.id.iv_about)
	ImageView ivAbout;
	@BindView(R.id.item_feed_back)
	RelativeLayout itemFeedBack;
	@BindView(R.id.iv_feedback)
	ImageView ivFeedback;
	@BindView(R.id.tv_feedback)
	TextView tvFeedback;
	@BindView(R.id.item_update)
	RelativeLayout itemUpdate;
	@BindView(R.id.iv_update)
	ImageView ivUpdate;
	@BindView(R.id.item_warning)
	RelativeLayout itemWarning;
	@BindView(R.id.iv_warning)
	ImageView ivWarning;
	@BindView(R.id.item_code)
	RelativeLayout itemCode;
	@BindView(R.id.tv_kf_qq)
	TextView tvKfQQ;

	/**
	 * Binding handle from ButterKnife.bind; onDestroyView calls unbind on it, which sets every
	 * bound view field back to null.
	 */
	Unbinder unbinder;
	@BindView(R.id.item_share)
	View item_share;
	/**
	 * Last-resort contact IDs, used only through the fallback chain built in onCreateView.
	 */
	String defQQ = "123456789";
	String defWeixin = "kf_example";

	/**
	 * Resolved once per onCreateView and read later by the copy handlers for the two contact rows.
	 */
	String mQQ;
	String mWeixin;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_about, container, false);

		// Every annotated view field is null until this call, so the code below that touches views
		// must stay after it.
		unbinder = ButterKnife.bind(this, v);

		String verStr = "V" + AppUtils.getVersionName(getActivity());
		tvVersion.setText(verStr);

		{
			// Long presses on the version text or the right-hand text open the same inner log
			// view; returning true consumes the press so no click follows.
			tvVersion.setOnLongClickListener(v1 -> {
				BaseUtils.showInnerLog(getActivity());
				return true;
			});
			tvRight.setOnLongClickListener(v1 -> {
				BaseUtils.showInnerLog(getActivity());
				return true;
			});
		}

		{
			// The nested getValue calls make the cached app-config value, itself given the default
			// as its fallback, the fallback for the remote switch value; the WeChat ID below is
			// resolved the same way.
			mQQ = StringUtils.getValue(AdSwitchUtils.Vs.kf_qq.value,
					StringUtils.getValue(LocalCache.getAppConfigVO(getActivity()).getQq(), defQQ));
			mWeixin = StringUtils.getValue(AdSwitchUtils.Vs.kf_wx.value,
					StringUtils.getValue(LocalCache.getAppConfigVO(getActivity()).getWeixin(), defWeixin));
		}


		{
			// Three long presses on the VIP item switch on developer VIP
			itemVip.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// The counter is a fragment field and is never reset, so it keeps counting
					// across presses. Presses 1 and 2 do nothing; press 3 and every later one
					// store the flag and toast again. A new fragment instance starts at zero.
					devLongClick++;

					if(devLongClick>=3){
						LocalCache.setDevVIP(getContext(),true);
						ToastUtils.showLong("VIP~");
					}

					return true;
				}
			});
		}

		// The share row stays hidden unless online share config is set up.
		item_share.setVisibility(!ShareAPP2FriendUtil.isSetUpOnlineConfig(getActivity()) ? View.GONE : View.VISIBLE);

		// Called after binding because it sets the visibility of bound views.
		refresh();


		return v;
	}

	private int devLongClick = 0;

	/**
	 * Can be called again after creation to recompute row visibility. Each step has its own try so
	 * one failure does not stop the others. The VIP row shows only when hasPay is true, the guide
	 * row only when a guide URL is present, and the QQ text is hidden every time.
	 */
	public void refresh() {
		try {
			itemVip.setVisibility(!LocalCache.hasPay() ? View.GONE : View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			String guiderUrl = LocalCache.getAppConfigVO(getActivity()).getGuider_url();
			itemGuider.setVisibility(!StringUtils.noNullStr(guiderUrl) ? View.GONE : View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			tvKfQQ.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this the bound view fields are null, so no view may be touched once the view is
		// destroyed.
		unbinder.unbind();
	}

	@OnClick({R.id.item_vip, R.id.item_guider, R.id.item_warning, R.id.item_update, R.id.item_feed_back, R.id.item_code, R.id.item_kf_qq, R.id.item_kf_wx
			, R.id.item_agreement_title, R.id.item_share, R.id.item_logout, R.id.item_kf_email, R.id.item_personal_info_list_title, R.id.item_third_info_list_title, R.id.item_care})
	public void onViewClicked(View view) {
		// The ids handled here are the same 15 listed in @OnClick; any other id falls through and
		// does nothing.
		switch (view.getId()) {
			case R.id.item_vip:
				onVIPItemClick();
				break;
			case R.id.item_guider:
				// Opens the same cached guide URL whose presence refresh uses to show this row.
				WebHtmlUI.startWithURL(getActivity(), "新手攻略", LocalCache.getAppConfigVO(getActivity()).getGuider_url());
				break;
			case R.id.item_kf_qq: {
				// Copies the resolved ID to the clipboard and shows the given message.
				BaseUtils.openCopy(getActivity(), mQQ, "客服QQ号复制成功，请前往QQ加好友咨询");
			}
			break;
			case R.id.item_kf_wx: {
				BaseUtils.openCopy(getActivity(), mWeixin, "客服微信号复制成功，请前往微信加好友咨询");
			}
			break;
			case R.id.item_feed_back: {
				FeedbackUIV2.start(getActivity(), "意见反馈");
			}
			break;
			case R.id.item_update: {
				AutoUpdateUtil.checkUpdate(getActivity(), false);
			}
			break;
			case R.id.item_warning: {
				// The privacy, personal-info and third-party rows all load the same privacy policy
				// URL under different titles.
				WebHtmlUI.startWithURL(getActivity(), getString(R.string.privacy_policy_title), PublicUtil.getPrivacyPolicyUrl());
			}
			break;
			case R.id.item_agreement_title: {
				// Unlike the policy pages, the user agreement is loaded from a bundled asset file
				// named by a string resource.
				WebHtmlUI.startWithAssets(getActivity(), getString(R.string.user_agreement_title), getString(R.string.xmta_assets_html_file_name_user_agreement));
			}
			break;

			case R.id.item_code:
				doCode();
				break;

			case R.id.item_share:
				ShareAPP2FriendUtil.onClickShare(getActivity());
				break;
			case R.id.item_logout:
				UserDestroyActivity.start(getActivity(), "注销账号");
				break;
			case R.id.item_kf_email: {
				sendEmail();
			}
			break;
			case R.id.item_personal_info_list_title: {
				WebHtmlUI.startWithURL(getActivity(), getString(R.string.personal_info_list_title), PublicUtil.getPrivacyPolicyUrl());
			}
			break;
			case R.id.item_third_info_list_title: {
				WebHtmlUI.startWithURL(getActivity(), getString(R.string.third_info_list_title), PublicUtil.getPrivacyPolicyUrl());
			}
			break;
			case R.id.item_care:
				ActivityUtils.startActivity(OldManModeActivity.class);
				break;
		}
	}


	/**
	 * ACTION_SENDTO with a mailto URI limits handlers to mail apps. The subject carries the cached
	 * code so support can identify the user. With no mail app installed, a toast is shown instead
	 * of throwing.
	 */
	private void sendEmail() {
		Intent data = new Intent(Intent.ACTION_SENDTO);
		data.setData(Uri.parse("mailto:" + getString(R.string.app_email)));
		data.putExtra(Intent.EXTRA_SUBJECT, ACacheUtils.getCode());
		data.putExtra(Intent.EXTRA_TEXT, "请在下方描述你遇到的问题（可以添加截图附件）：");
		try {
			startActivity(data);
		} catch (ActivityNotFoundException e) {
			ToastUtils.showLong("未找到邮件应用");
		}
	}

	/**
	 * Shows the combined machine code in a dialog. Confirm copies "code;flag" plus a fixed suffix,
	 * where the flag is 1 for VIP and 0 otherwise. For example, code abc for a VIP user gives
	 * "abc;1ScreenShot". The copy, toast and dismiss finish before any reporting, and reporting
	 * errors are swallowed so they never undo the copy.
	 */
	private void doCode() {
		new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
				.setTitleText("机器码")
				.setContentText("联系客服MM时，请复制你的机器码以方便为您服务:" + CombinedIDUtil.getCode())
				.setCancelText("取消")
				.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						sweetAlertDialog.dismiss();
					}
				})
				.setConfirmText("复制机器码")
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
						boolean isVIP = LocalCache.isVIP(getActivity());
						String text = CombinedIDUtil.getCode() + ";" + (isVIP ? 1 : 0) + "ScreenShot";
						cmb.setPrimaryClip(ClipData.newPlainText("text", text));
						ToastUtils.showLong("机器码已经复制");
						sweetAlertDialog.dismiss();

						if (StringUtils.noNullStr(text)) {
							try {
								BaseUtils.reportEvent("复制机器码", text);
								AdSwitchUtils.reportEvent(getActivity(), "复制机器码", text);
							} catch (Exception e) {

							}
							try {
								BaseUtils.doAbTask(new AbTaskListener() {
									// Shared between the two callbacks: get stores the value and
									// update reads it, so if get fails it stays null and nothing
									// is reported.
									String apps = null;

									@Override
									public void get() {
										try {
											apps = MobileInfoUtil.getInstance(getActivity()).getNilApp();
										} catch (Exception e) {

										}
									}

									@Override
									public void update() {
										if (StringUtils.noNullStr(apps)) {
											BaseUtils.reportEvent("复制用户应用", apps);
										}
									}
								});
							} catch (Exception e) {

							}
						}

					}
				})
				.show();

	}

	/**
	 * The VIP row hands off to the personal-data screen in the payment utilities.
	 */
	private void onVIPItemClick() {
		PayUtils.gotoPersonalDataUI(getActivity());
	}

}
