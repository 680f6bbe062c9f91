/*
 * Coordinates a background protection scan through one shared singleton. sharedInstance records
 * the context in SdkContext.appContext, which startScan needs before it will do anything.
 * startScan resets the shared ScanState, ScanHelper and bookkeeping, then picks runners by the
 * safeType bits and runs them on a two-thread pool. If the pool is still running, a new call only
 * registers its notifier. The static accessors expose counts, indexes, flags and lists to outside
 * classes, and resetState clears them for each new scan.
 */
package com.baidu.seclab.sps.sdk;

import android.app.Activity;
import android.content.Context;

import com.baidu.seclab.sps.sdk.runner.DexProtectRunner;
import com.baidu.seclab.sps.sdk.runner.FileProtectRunner;
import com.baidu.seclab.sps.sdk.runner.ScanState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ScanEventListener;

public final class SafePayFactory
  implements SafePay
{
  /**
   * Created eagerly, and the constructor is private, so every caller of sharedInstance gets this
   * one object.
   */
  private static SafePayFactory instance = new SafePayFactory();
  ExecutorService executor;
  /**
   * The default 4 sets neither bit 0x10 nor bit 0x1 (4 & 0x10 == 0, 4 & 0x1 == 0), so startScan
   * adds no runner until setSafeType changes it.
   */
  private int safeType = 4;
  public ScanState state = new ScanState();
  private ScanHelper helper = new ScanHelper();
  /**
   * Stays null until addProtectedDexFiles receives a non-empty list, and DexProtectRunner is given
   * it as is.
   */
  private List protectedDexFiles;
  private List protectedFiles;
  /**
   * Per-key counts that sumCounts totals; resetState replaces the map with a new one.
   */
  private HashMap counts;
  private boolean done;
  private boolean finished;
  private boolean backgroundMode;
  private int counter;
  private List notifiers;
  private ScanCallback listener;
  private List tasks;
  private int scanIndex;

  private SafePayFactory()
  {
      this.backgroundMode = false;
      this.protectedFiles = new ArrayList();
      this.counter = 0;
      this.counts = new HashMap();
      this.notifiers = new ArrayList();
      this.listener = new ScanEventListener(this);
      this.tasks = new ArrayList();
  }

  public static List getOrCreateTasks(SafePayFactory factory)
  {
    if (factory.tasks == null)
      factory.tasks = new ArrayList();
    return factory.tasks;
  }

  public static List setNotifiers(SafePayFactory factory, List notifiers)
  {
    factory.notifiers = notifiers;
    return notifiers;
  }

  private void resetState()
  {
    if (this.tasks != null)
      this.tasks.clear();
    this.scanIndex = 0;
    this.done = false;
    this.finished = false;
    this.counts = new HashMap();
    this.counter = 0;
  }

  public static void putCount(SafePayFactory factory, int count, Object key)
  {
    factory.counts.put(key, count);
  }

  private void addTask(Runnable task)
  {
    if (this.tasks == null)
      this.tasks = new ArrayList();
    this.tasks.add(task);
  }

  public static boolean markFinished(SafePayFactory factory, boolean value)
  {
    factory.finished = true;
    return true;
  }

  /**
   * Every value must be an Integer (putCount autoboxes its int), and an empty map gives 0.
   */
  public static int sumCounts(SafePayFactory factory)
  {
    int total = 0;
    for (Map.Entry entry : (Set<Map.Entry>) factory.counts.entrySet())
      total += ((Integer) entry.getValue()).intValue();
    return total;
  }

  public static boolean markDone(SafePayFactory factory, boolean value)
  {
    factory.done = true;
    return true;
  }

  public static int getCounter(SafePayFactory factory)
  {
    return factory.counter;
  }

  public static List getTasks(SafePayFactory factory)
  {
    return factory.tasks;
  }

  /**
   * Post-increment: the first call after a reset returns 0 and leaves scanIndex at 1.
   */
  public static int nextScanIndex(SafePayFactory factory)
  {
    return factory.scanIndex++;
  }

  public static ScanHelper getHelper(SafePayFactory factory)
  {
    return factory.helper;
  }

  public static int getScanIndex(SafePayFactory factory)
  {
    return factory.scanIndex;
  }

  public static List getNotifiers(SafePayFactory factory)
  {
    return factory.notifiers;
  }

  public static void reset(SafePayFactory factory)
  {
    factory.resetState();
  }

  public static boolean isDone(SafePayFactory factory)
  {
    return factory.done;
  }

  public static boolean isFinished(SafePayFactory factory)
  {
    return factory.finished;
  }

  /**
   * An Activity is stored as is, and any other context is replaced by its application context. A
   * null context keeps the previous value, and the singleton is returned either way.
   */
  public static SafePay sharedInstance(Context context){
      if(context != null){
        if(context instanceof Activity)
          SdkContext.appContext = context;
        else
          SdkContext.appContext = context.getApplicationContext();
      }
      
      return instance;
  }
   public final int incrementCounter(int num){
       // Pre-increment: the first call after a reset returns 1.
       return ++counter;
   } 

  @Override
  public final void addNotifier(ScanNotifier notifier){
      
      // Null notifiers are ignored, and a notifier already present (same reference) is not added
      // again.
      if(notifier == null)
        return;
      
      if(this.notifiers == null)
        this.notifiers = new ArrayList();

      for(int i = 0; i < this.notifiers.size(); ++i){
          if(this.notifiers.get(i) == notifier)
              return;
      }
      
      if(notifier != null)
          this.notifiers.add(notifier);
  }

  @Override
  public final void addProtectedDexFiles(List fileList){
      // Null or empty input changes nothing; otherwise entries are appended, and duplicates are
      // kept.
      if((fileList == null) || (fileList.size() == 0))
          return;
      
      if(this.protectedDexFiles == null)
          this.protectedDexFiles = new ArrayList();
      
      this.protectedDexFiles.addAll(fileList);
  }

  @Override
  public final void addProtectedFiles(List fileList){
      
      if((fileList == null) || (fileList.size() == 0))
          return;
      
      if(this.protectedFiles == null)
          this.protectedFiles = new ArrayList();
      
      this.protectedFiles.addAll(fileList);
  }

  @Override
  public final void clearProtectedDexFiles(){
    if(this.protectedDexFiles != null){
        this.protectedDexFiles.clear();
    }
  }

  @Override
  public final void clearProtectedFiles(){
    if(this.protectedFiles != null){
        this.protectedFiles.clear();
    }
  }

  @Override
  public final void enableDemaeon(boolean enabled){
  }

  @Override
  public final int getSafeType(){
      return this.safeType;
  }

  @Override
  public final String getVersion(){
      Context appContext = SdkContext.appContext;
      // Without a context this is "1.0.0"; otherwise the "revision" property read from
      // revision.txt is appended after a dot.
      return (appContext == null) ? "1.0.0" : ("1.0.0." + SdkUtils.readProperty(appContext, "revision.txt", "revision"));
  }

  @Override
  public final boolean init(int scanType){
      // Delegates with no notifier to register.
      return startScan(null, scanType);       
  }

  @Override
  public final boolean isBackgroundMode(){
      return this.backgroundMode;
  }

  @Override
  public final void release(){
  }
  
  @Override
  public final void removeNotifier(ScanNotifier notifier){
      if(notifier != null){
          // Removes only the first entry with the same reference.
          for(int i = 0; i < this.notifiers.size(); ++i){
              if(this.notifiers.get(i) == notifier){
                  this.notifiers.remove(i);
                  return;
              }
          
          }
      }
  }

  @Override
  public final void setRunningMode(boolean isBackground){
      this.backgroundMode = isBackground;
  }

  @Override
  public final void setSafeType(int type){
      this.safeType = type;
  }

  @Override
  public final boolean startScan(ScanNotifier paramScanNotifier){
      // Uses scan type 1 when none is given.
      return startScan(paramScanNotifier, 1);
  }

  @Override
  public final boolean startScan(ScanNotifier notifier, int type){
      boolean result = false;
      
      if(SdkUtils.checkContext(SdkContext.appContext)){
        // While the previous pool has not terminated, the new notifier only joins the running scan
        // and the call reports success.
        if((this.executor != null) && (!this.executor.isTerminated())){
            addNotifier(notifier);
            result = true;
        }else{
            addNotifier(notifier);
            // The state, helper and task bookkeeping are reset before any runner is queued, so
            // counts and indexes start from zero.
            this.state.setFailed(false);
            this.state.setProgress(0);
            this.state.setCompleted(false);
            this.state.setStopRequested(false);
            this.helper.reset();
            this.resetState();
            // The last argument is scanLevel × 110; for example, scanLevel 2 gives 200 + 20 = 220.
            SdkUtils.initWorkDir(SdkContext.appContext, SdkContext.appContext.getFilesDir().getAbsolutePath(), true, (ScanConfig.scanLevel * 100) + (ScanConfig.scanLevel * 10));
            int scanType = getSafeType();
            // With safeType 0x11, both runners are added, but the file runner only when
            // protectedFiles is non-empty; with 0x1, only the dex runner is added.
            if (((scanType & 0x10) != 0) && (this.protectedFiles != null) && (this.protectedFiles.size() > 0))
              addTask(new FileProtectRunner(SdkContext.appContext, this.listener, this, this.protectedFiles));
            if ((scanType & 0x1) != 0)
              addTask(new DexProtectRunner(SdkContext.appContext, this.listener, this, this.protectedDexFiles));
            if ((this.tasks != null) && (!this.tasks.isEmpty()))
            {
              // Two threads let both runners work at once. shutdown lets queued tasks finish and
              // takes no more, and the pool terminating is what lets a later startScan begin a
              // fresh scan.
              this.executor = Executors.newFixedThreadPool(2);
              for (Iterator localIterator = this.tasks.iterator(); localIterator.hasNext(); )
              {
                Object o = localIterator.next();
                if ((o instanceof Runnable))
                  this.executor.execute((Runnable)o);
              }
              this.executor.shutdown();
            }
            // Returns true whenever the context check passes, even if no runner was queued.
            result = true; 
        }
      }
      return result;
  }

  @Override
  public final void stopScan(){
      // Only sets the flag on the shared ScanState; the pool and its threads are left untouched.
      this.state.setStopRequested(true);
  }

  
}
