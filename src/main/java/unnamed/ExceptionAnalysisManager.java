/*
 * Installs the crash handler the first time openExceptionAnalysis is called; later calls only log.
 */
package unnamed;

import android.content.Context;

import com.baidu.wallet.core.utils.LogUtil;

public class ExceptionAnalysisManager
{
    private static ExceptionAnalysisManager instance;
    private boolean initialized;
	
	private ExceptionAnalysisManager(){
		 initialized = false; 
	}	
	
	public static ExceptionAnalysisManager getInstance(){
		return instance;
	}
	
	public void openExceptionAnalysis(Context context){
		LogUtil.d("sdkstat", "openExceptonAnalysis");
		// The flag makes the install happen once, and CrashHandler.init keeps its first context
		// and handler as well.
		if(!initialized){
			initialized = true;
			CrashHandler crashHandler = CrashHandler.getInstance();
			crashHandler.init(context);	
		}
	}	
	
	static{
		instance = new ExceptionAnalysisManager();
	}
}
