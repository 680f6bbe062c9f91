/*
 * Periodic java.util.TimerTask that sends one log type through LogSender each time the timer
 * fires, using the sender's current Wi-Fi-only flag.
 */
package unnamed;

import android.content.Context;

import com.baidu.wallet.base.stastics.LogSender;
import com.baidu.wallet.core.utils.LogUtil;

import java.util.TimerTask;

public class LogSendTimerTask extends TimerTask{

	final LogSender sender;
	final Context context;
	final String type;

	public LogSendTimerTask(LogSender logsender, Context context1, String s){
		sender = logsender;
		context = context1;
		type = s;
	}

	@Override
	public void run(){
		LogUtil.d("samelog", "timer");
		sender.sendLogData(context, LogSender.isOnlyWifi(sender), type);
	}
}
