/*
 * Sends the crash_log data on its own thread through LogSender, using the crash handler's stored
 * context.
 */
package unnamed;

import com.baidu.wallet.base.stastics.LogSender;

class CrashLogSendTask implements Runnable
{
	final CrashHandler crashHandler;

	CrashLogSendTask(CrashHandler crashhandler)
	{
		crashHandler = crashhandler;
	}

	@Override
	public void run()
	{
		LogSender.getInstance().onSend(crashHandler.context, "crash_log");
	}
}
