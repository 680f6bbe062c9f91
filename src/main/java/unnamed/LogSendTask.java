/*
 * Schedules a delayed send of one log type on LogSender's handler. For crash_log it first
 * refreshes the exception switch from stored settings and stops if that switch is off. For other
 * types it cancels any running send timer, refreshes the send interval and the Wi-Fi-only flag,
 * and has the sender start a new timer. In both cases DelayedLogSendTask then performs the send.
 */
package unnamed;

import android.content.Context;

import com.baidu.wallet.base.stastics.BasicStoreTools;
import com.baidu.wallet.base.stastics.LogSender;

public class LogSendTask implements Runnable{

	final LogSender sender;
	final String type;
	final Context context;

	public LogSendTask(LogSender logsender, String s, Context context1){
		sender = logsender;
		type = s;
		context = context1;
	}

	@Override
	public void run(){
		if(type.equals("crash_log")){
			LogSender.setExceptionTurn(sender, BasicStoreTools.getInstance().getExceptionTurn(context));
			if(!LogSender.isExceptionTurn(sender))return;
		}else{
			// The old timer is cancelled before setSendingLogTimer runs, so only one periodic
			// timer is left running.
			if(LogSender.getSendTimer(sender)!=null){
				LogSender.getSendTimer(sender).cancel();
				LogSender.setSendTimer(sender, null);
			}
			LogSender.setSendStrategyTime(sender, BasicStoreTools.getInstance().getSendStrategyTime(context));
			LogSender.setOnlyWifi(sender, BasicStoreTools.getInstance().getOnlyWifi(context));
			sender.setSendingLogTimer(context, type);
		}
		// The delay is in seconds and is converted to milliseconds, e.g. 5 becomes 5000 ms.
		LogSender.getHandler().postDelayed(new DelayedLogSendTask(this), LogSender.getSendDelaySeconds(sender)*1000);		
	}
}
