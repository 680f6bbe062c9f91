/*
 * Reports crashes: once installed as the process-wide default handler, it turns each uncaught
 * throwable into its stack-trace text. It then asks AdUtil whether the crash belongs to the
 * wallet. If it does, it builds a JSON record with device metrics, stores it through DataCore and
 * writes it to a file. A thread is then started to send crash logs, and the throwable is handed on
 * to the handler that was installed before. init must run before any crash so that the context and
 * the previous handler are set.
 */
package unnamed;

import android.content.Context;

import com.baidu.wallet.base.stastics.AdUtil;
import com.baidu.wallet.base.stastics.DataCore;
import com.baidu.wallet.base.stastics.HeaderService;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.Md5Utils;
import com.baidu.wallet.core.utils.PhoneUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONObject;

class CrashHandler implements Thread.UncaughtExceptionHandler{
	/**
	 * Eager singleton, so each caller of getInstance shares the same handler, context and previous
	 * handler.
	 */
	private static CrashHandler instance = new CrashHandler();
	/**
	 * The handler that was the default before init replaced it; uncaughtException forwards every
	 * crash to it.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler = null;
	/**
	 * Application context kept by init; saveException does nothing while this is null.
	 */
	Context context = null;
	private CrashHandler(){}
	public static CrashHandler getInstance(){
		return instance;
	}
	private void saveException(long time, String exceptionString, String eType){
        // A missing context or a blank trace produces no record at all.
        if (context == null||exceptionString==null||exceptionString.trim().equals("")){
            return;
        }
		try{
	        JSONObject data = new JSONObject();
	    	data.put("dim_excep_time", time);
	    	// Content is capped at 5*1024 = 5120 chars. A longer trace keeps its first 5120 chars,
	    	// and this getBytes overload stores each char as one byte.
	    	if(exceptionString.length()>5*1024){
		    	byte[] temp = new byte[5*1024] ;
		    	exceptionString.getBytes(0, 5*1024, temp, 0);    	
		    	data.put("dim_excep_cont",new String(temp));		    	
	    	}else{
		    	data.put("dim_excep_cont",exceptionString);
	    	} 
		    // The type is the MD5 of the stored content, truncated or not, so two identical traces
		    // get the same type value.
		    data.put("dim_excep_type",Md5Utils.toMD5(data.getString("dim_excep_cont")));
    		
    		// Each device metric is wrapped on its own, so a failure in one is only logged and the
    		// record is still saved without that field.
    		try {        			
    			data.put("dim_excep_line_way",HeaderService.getInstance().getLinkedWay(context));
            } catch (Exception e) {
            	LogUtil.d("wallet_stastics","exception is "+e);
            }
    		
    		try {        			
    			data.put("dim_excep_free_mem",PhoneUtils.getAvailMemory(context));
            } catch (Exception e) {
            	LogUtil.d("wallet_stastics","exception is "+e);
            }
    		
    		try {        			
    			data.put("dim_excep_total_mem",PhoneUtils.getTotalMemory(context));
            } catch (Exception e) {
            	LogUtil.d("wallet_stastics","exception is "+e);
            }  		
    		
    		// The crash_log cache is cleared and flushed before this record is put, so the new
    		// exception follows that flush.
    		DataCore.getInstance().clearCacheAndFlush(context, "crash_log");
	    	DataCore.getInstance().putException(data);
	    	
	    	// The file gets a one-element array holding only this record.
	    	JSONArray allexceptions = new JSONArray();
	    	allexceptions.put(data);
	    	AdUtil.write(false,context, "baf6dbd265b64019b20884be93e10560.json", allexceptions.toString(), false);
	    	LogUtil.d("wallet_stastics","Save Exception String Successlly");
    	} catch(Exception e){
    		LogUtil.d("wallet_stastics","exception is "+e);
    	}
    }
	
	/**
	 * 初始化，注册Context对象，
	 * 获取系统默认的UncaughtException处理器，
	 * 设置该CrashHandler为程序的默认处理器
	 * @param ctx
	 */
	public void init(Context ctx){
		// Only the first call captures the previous default handler, so a later call can never
		// capture this handler as its own predecessor.
		if (defaultHandler == null){
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
		if (context == null){
			// The application context is stored instead of the caller's context, so this singleton
			// does not hold on to an Activity.
			context = ctx.getApplicationContext();
		}
	}

	/**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		String exceptionType = ex.toString();
		String exceptionTypeStringArray = "";
		if(exceptionType!=null&&!exceptionType.equals("")){
			try{
				// The text before the first colon is kept as the type, e.g.
				// "java.lang.IllegalStateException: bad" becomes
				// "java.lang.IllegalStateException".
				String[] exceptionTypeArray = exceptionType.split(":");
				if(exceptionType.length()>0){
					exceptionTypeStringArray = exceptionTypeArray[0];
				}else{
					exceptionTypeStringArray = exceptionType;
				}
			}catch (Exception e) {
				LogUtil.d("wallet_stastics","exception is "+e);
				exceptionTypeStringArray = "";
			}
		}
		if(exceptionTypeStringArray!=null&&!exceptionTypeStringArray.equals("")){
			exceptionType = exceptionTypeStringArray;
		}		
		String exceptionString = null;
		StringWriter writer = new StringWriter();
		PrintWriter out = new PrintWriter(writer);
		ex.printStackTrace(out);
		out.close();

		exceptionString = writer.toString();
		LogUtil.d("wallet_stastics",exceptionString);
		// Only crashes that AdUtil.isWalletCrash accepts are saved, but the send thread below
		// starts for every crash.
		if(AdUtil.isWalletCrash(context,exceptionString)){
			saveException(System.currentTimeMillis(), exceptionString, exceptionType);
		}
		new Thread(new CrashLogSendTask(this)).start();
		// Skips forwarding when the stored handler is this one, so the handler never calls itself.
		if(!defaultHandler.equals(this)){			
			defaultHandler.uncaughtException(thread, ex);
		}	
		throw new RuntimeException(ex);
	}
}
