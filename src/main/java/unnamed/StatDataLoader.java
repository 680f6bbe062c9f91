/*
 * Loads the stored statistics and exception data once, on a background thread. It then wakes every
 * event task that is waiting on this singleton's monitor. After loading it asks LogSender to send
 * normal_log and crash_log data. startLoading must be called with a non-null context before
 * waiting tasks can go on.
 */
package unnamed;

import android.content.Context;

import com.baidu.wallet.base.stastics.DataCore;
import com.baidu.wallet.base.stastics.LogSender;

public class StatDataLoader extends Thread{

	private static StatDataLoader instance;
	private Context context;
	private volatile boolean initialized;
	private volatile boolean dataLoaded;

	private StatDataLoader(){
		initialized = false;
		dataLoaded = false;
	}

	public static StatDataLoader getInstance(){
		return instance;
	}

	private void markInitialized(){
		initialized = true;
	}

	private synchronized void markDataLoaded(){
		dataLoaded = true;
	}

	/**
	 * Only the first non-null context starts the thread; later calls do nothing, since a Thread
	 * can be started only once.
	 */
	public void startLoading(Context context1){
		if(context1 != null&&!isInitialized()){
			context = context1;
			markInitialized();
			start();
		}		
	}

	public boolean isInitialized(){
		return initialized;
	}

	public synchronized boolean isDataLoaded(){
		return dataLoaded;
	}

	@Override
	public void run(){
		// 19 is Android's lowest thread priority, so loading yields to other work.
		android.os.Process.setThreadPriority(19);
		// markDataLoaded sets the flag inside the loop, so the body runs once.
		while(!dataLoaded){
			DataCore.getInstance().loadStatData(context);
			DataCore.getInstance().loadExceptionData(context);
			// The flag is set before notifyAll, so each waiting task sees it as true when it wakes
			// and leaves its wait loop.
			markDataLoaded();			
			// wake the tasks waiting for the loaded data
			synchronized(StatDataLoader.getInstance()){
				try{
					notifyAll();
				}catch(IllegalMonitorStateException illegalmonitorstateexception){					
				}
			}	
			// Sending runs only after loading, so the stored data is included.
			LogSender.getInstance().onSend(context, "normal_log");
			LogSender.getInstance().onSend(context, "crash_log");
		}		
	}

	static{
		instance = new StatDataLoader();
	}
}
