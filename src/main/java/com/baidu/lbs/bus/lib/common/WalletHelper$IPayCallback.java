package com.baidu.lbs.bus.lib.common;

public interface WalletHelper$IPayCallback {
	/**
	 * Values passed as status to onPayResult; keep them in step with the list below.
	 */
	public static final int STATE_CODE_SUCCEED = 0;
	public static final int STATE_CODE_PAYING = 1;
	public static final int STATE_CODE_CANCEL = 2;
	public static final int STATE_CODE_FAILD = 3;

	/**
	 * 支付结果的回调
	 *
	 * @param status 状态码<br/>
	 *               0 表示支付成功 <br/>
	 *               1 正在支付 <br/>
	 *               2 取消支付 <br/>
	 *               3 支付失败
	 * @param msg    结果说明
	 */
	public void onPayResult(int status, String msg);
}
