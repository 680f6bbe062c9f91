/*
 * Performs the send that LogSendTask schedules after its delay, reading the sender's Wi-Fi-only
 * flag when it runs.
 */
package unnamed;

import com.baidu.wallet.base.stastics.LogSender;

class DelayedLogSendTask implements Runnable
{

	final LogSendTask task;

	DelayedLogSendTask(LogSendTask logsendtask)
	{
		task = logsendtask;
	}

	@Override
	public void run()
	{
		task.sender.sendLogData(task.context, LogSender.isOnlyWifi(task.sender), task.type);
	}
}
