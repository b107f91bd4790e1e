/*
 * Drives a notification push client: it starts the background AlarmService, schedules wake-up
 * alarms for the next push or config fetch, sends monitor, statistics, config and ad requests, and
 * builds and posts notifications. startPush is the entry point, and it sets up the shared
 * SdkHolder through prepareAppContext before it schedules anything or sends any request. The
 * notification id counter and the elmefen id live in the "tuisong_config" preferences, and a copy
 * of the id may be kept in id.info under the package's folder on external storage. Posted
 * notifications are kept in a static map by id, and one lazily set NotificationManager is shared
 * by the show and fetch paths.
 */
package com.elmefen.ps;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.elmefen.base.SdkFactory;
import com.elmefen.base.SdkHolder;
import com.elmefen.base.SdkImpl;
import com.elmefen.base.net.BaseTask;
import com.elmefen.base.net.ImageRequest;
import com.elmefen.base.net.LoadTask;
import com.elmefen.base.net.RequestUrl;
import com.elmefen.base.utils.ContextHelper;
import com.elmefen.base.utils.LogUtils;
import com.elmefen.base.utils.NetUtils;
import com.elmefen.base.utils.StringUtils;
import com.elmefen.base.utils.Suggestion;
import com.elmefen.ps.callback.PushCallback;
import com.elmefen.ps.callback.SuggestCallback;
import com.elmefen.ps.config.ConfigSetting;
import com.elmefen.ps.config.PushConfig;
import com.elmefen.ps.config.UrlConstants;
import com.elmefen.ps.data.AdRepository;
import com.elmefen.ps.data.PushBootstrap;
import com.elmefen.ps.common.PushInfo;
import com.elmefen.ps.common.StatsHelper;
import com.elmefen.ps.common.TimeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class SuggestManager {
	private String tag;
	private static SuggestManager instance;
	private NotificationManager notificationManager;
	/**
	 * Maps each posted notification id, boxed to an Integer, to its Notification; getNotification
	 * looks it up by the same autoboxed id, and entries are added by postNotification and never
	 * removed here.
	 */
	private static HashMap notificationMap = new HashMap();
	/**
	 * Writes id to <external storage>/<package>/id.info unless the file already holds a valid id;
	 * when ConfigSetting reports a change, the file is emptied first so the new id replaces the
	 * old one.
	 */
	private void saveIdToFile(Context context,int id){
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		StringBuilder lastPath = new StringBuilder(path);
		lastPath.append("/"+context.getPackageName());
		File dir = new File(lastPath.toString());
		// mkdir fails when parents are missing or the folder already exists; mkdirs covers the
		// first case and does nothing in the second.
		if(!dir.mkdir()){
			dir.mkdirs();
		}
		lastPath.append("/id.info");
		File f = new File(lastPath.toString());
		if(f.exists()){
			ConfigSetting setting = ConfigSetting.getSetting(context);
			if (setting.isChanged()){
				try {
					f.delete();
					f.createNewFile();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Read after the possible reset, so a changed setting yields an empty string and falls
			// through to the write below.
			String existSrc = readFileText(lastPath.toString());
			if(StringUtils.isValidId(existSrc)) return;
		}
		if(!f.exists()){
			try {
				f.createNewFile();
			} catch (IOException e) {
				LogUtils.logError(SdkRegistry.TAG, lastPath.toString()+"  create failure");
				e.printStackTrace();
			}
		}
		try {
			FileWriter write = new FileWriter(lastPath.toString());
			write.write(id+"");
			write.flush();
			write.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Concatenates every line with its surrounding whitespace trimmed and no separator, so "12
	 * \n34" gives "1234"; a missing or unreadable file is only printed and yields whatever was
	 * read so far, often "".
	 */
	public static String readFileText(String pathName){
		File file = new File(pathName);
		StringBuilder builder = new StringBuilder();
		
		BufferedReader reader;
		try {
			reader = new BufferedReader(new FileReader(file));
			String line="";  
        	while(line!=null){
        		line = reader.readLine();
        		if(line==null) break;
	            builder.append(line.trim());  
	        }
        	reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return builder.toString();
	}
	/**
	 * Returns 0 when no id has been stored; saveElmefenId writes this key, and startPush calls it
	 * only for nonzero ids.
	 */
	public static int getElmefenId(SdkHolder holder){
		SharedPreferences preferences = holder.getApplicationContext().getSharedPreferences("tuisong_config", 
				Context.MODE_PRIVATE);
		return preferences.getInt("elmefen_id", 0);
	}
	private static void saveElmefenId(Context context,int elmefenId){
		SharedPreferences preferences = context.getSharedPreferences("tuisong_config", 
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt("elmefen_id", elmefenId);
		edit.commit();
	}
	
	/**
	 * Lazily creates the single instance, checking again inside the class lock so that two threads
	 * racing on the first call construct it once.
	 */
	public static SuggestManager getManager(){
		if(instance == null){
			synchronized(SuggestManager.class){
				if(instance == null){
					instance = new SuggestManager();
				}
			}
		}
		return instance;
	}
	public static Notification getNotification(int id){
		return (Notification)notificationMap.get(id);
	}
	/**
	 * Defaults to 10000; prepareAppContext resets it to 10000 on every start, so the first
	 * notification of a run gets 10001.
	 */
	private static int getNotifyId(SdkHolder holder){
		SharedPreferences preferences = holder.getApplicationContext().getSharedPreferences("tuisong_config", 
				Context.MODE_PRIVATE);
		return preferences.getInt("notify_id", 10000);
	}
	public static String getConfigString(SdkHolder holder,String name,String defaultValue){
		SharedPreferences preferences = holder.getApplicationContext().getSharedPreferences("tuisong_config", 
				Context.MODE_PRIVATE);
		return preferences.getString(name, defaultValue);
	}
	public static void saveNotifyId(SdkHolder holder,int id){
		SharedPreferences preferences = holder.getApplicationContext().getSharedPreferences("tuisong_config", 
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt("notify_id", id);
		edit.commit();
	}
	public static void saveKey(SdkHolder holder,String key){
		SharedPreferences preferences = holder.getApplicationContext().getSharedPreferences("tuisong_config", 
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString("key", key);
		edit.commit();
	}
	
	private SuggestManager(){
	}
	/**
	 * Uses the ad id as request code, so one delete PendingIntent exists per ad and
	 * FLAG_UPDATE_CURRENT refreshes its extras instead of creating another.
	 */
	private static PendingIntent buildDeleteIntent(Context context,PushInfo info){
		Intent intent = new Intent(context,AlarmService.class);
		intent.putExtra("adId", info.getAdId());
		return PendingIntent.getService(context, info.getAdId(), intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
	}
	/**
	 * The RemoteViews are inflated into a throwaway view tree only to learn the image view's id;
	 * the bitmap is then set on the notification's own RemoteViews. The first child of the root
	 * must be the ImageView, or else a ViewGroup whose first child is.
	 */
	public static void setNotificationImage(Context context,Notification notification,Bitmap bitmap){
		RemoteViews contentView = notification.contentView;
		ViewGroup group = (ViewGroup) contentView.apply(context, null);
		try {
			contentView.setImageViewBitmap(((ImageView) group.getChildAt(0)).getId(), bitmap);
		} catch (Exception e) {
			// the image view may be nested one level deeper
			contentView.setImageViewBitmap(((ViewGroup) group.getChildAt(0)).getChildAt(0).getId(), bitmap);
		}
	}
	/**
	 * Joins the ad ids of every stored push with underscores, e.g. ids 5 and 9 give "5_9"; an
	 * empty store gives "".
	 */
	private static String getAdIdsString(SdkHolder holder){
		AdRepository repo = AdRepository.getRepository(holder);
		List<PushInfo> result = repo.getAllPushes();
		StringBuilder builder = new StringBuilder();
		if(result.isEmpty()) return "";
		for (PushInfo pushInfo : result) {
			builder.append(pushInfo.getAdId()+"_");
		}
		// Drops the trailing underscore left by the loop; the index cannot go negative because the
		// empty case returned above.
		builder.deleteCharAt(builder.length() - 1);
		return builder.toString();
	}
	/**
	 * Applies the same test as scheduleReadyPush: true when a delay of next milliseconds lands
	 * past the end of today, either by seconds of day (e.g. 85800 + 1630 = 87430 > 86400) or
	 * because the formatted date of the target differs from today's.
	 */
	private static boolean shouldRefreshConfig(long next){
		long currentMilis = System.currentTimeMillis();
		long nextMillis = currentMilis + next;
		TimeUtils time = new TimeUtils();
		long s = next/1000;
		long secondOfDay = time.getSecondOfDay();
		long totalNext = secondOfDay + s;
		String date = TimeUtils.formatDate(currentMilis);
		String date1 = TimeUtils.formatDate(nextMillis);
		new StringBuilder("下次推送时间:").append(Suggestion.formatDate(new Date(nextMillis),null))
				.append("  是否重新获取配置? ").append(totalNext>86400L).append("   today  ")
				.append(date).append("   nextDay  ").append(date1);
		DebugLog.flush();
		return totalNext>86400L || !date.equals(date1);
	}
	/**
	 * Launch type 1 and id 0, so no elmefen id is written to the preferences.
	 */
	public void init(Context context){
		startPush(context,1,0);
	}
	/**
	 * Keeps any valid id already in id.info, else writes elmefenId there, then starts with launch
	 * type 1 and this id, which startPush also stores in the preferences when it is nonzero.
	 */
	public void init(Context context,int elmefenId){
		Context appContext=context.getApplicationContext();
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		StringBuilder lastPath = new StringBuilder(path);
		lastPath.append("/"+appContext.getPackageName());
		File dir = new File(lastPath.toString());
		if(!dir.mkdir()){
			dir.mkdirs();
		}
		lastPath.append("/id.info");
		File f = new File(lastPath.toString());
		if(f.exists()){
			ConfigSetting setting = ConfigSetting.getSetting(appContext);
			if (setting.isChanged()){
				try {
					f.delete();
					f.createNewFile();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			String existSrc = readFileText(lastPath.toString());
			// A valid stored id skips the file write, but startPush still runs with the caller's
			// id.
			if(StringUtils.isValidId(existSrc)) {
				startPush(context,1,elmefenId);
				return;
			}
		}
		if(!f.exists()){
			try {
				f.createNewFile();
			} catch (IOException e) {
				LogUtils.logError(SdkRegistry.TAG, lastPath.toString()+"  create failure");
				e.printStackTrace();
			}
		}
		try {
			FileWriter write = new FileWriter(lastPath.toString());
			write.write(elmefenId+"");
			write.flush();
			write.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		startPush(context,1,elmefenId);
	}
	/**
	 * @param context the caller's context
	 * @param launchType launch type sent with the monitor request
	 * @param elmefenId id saved to the preferences when not 0
	 */
	public final void startPush(Context context,int launchType,int elmefenId){
		// Null fails fast, while a failed ContextHelper init below is only logged, matching its
		// message that the context may not be an activity's.
		if(context==null) throw new IllegalArgumentException("context must not be null.");
		try {
			ContextHelper.getInstance().init(context);
		} catch (Exception e) {
			LogUtils.logError(SdkRegistry.TAG, "acontext may not be activity's context");
		}
		// From here on only the application context is used for preferences, alarms, services and
		// the holder.
		context = context.getApplicationContext();
		if(elmefenId!=0) saveElmefenId(context, elmefenId);
		LogUtils.logInfo(SdkRegistry.TAG, "AlarmService.initialed     "+AlarmService.initialized);
		// The elmefen id is saved before this check, so it is stored even when the service is
		// already initialized.
		if(AlarmService.initialized) return;
		// Must run before PushConfig is read, since the holder it reuses or creates is what the
		// config and every later request use.
		SdkHolder holder = prepareAppContext(context);
		PushConfig cfg = PushConfig.getConfig(holder);
		// After an earlier push, the next ready-push is timed from the last one: with an interval
		// of 60 min (3600 s), now at 40000 s of the day and the last push at 38000, the delay is
		// (3600 - 2000) * 1000 + 30000 = 1,630,000 ms, while an elapsed 5000 s gives the minimum
		// of 30 s.
		if(cfg.hasPushed()){
			int lastPushTime = (int)PushConfig.getLastPushTime(context);
			TimeUtils nowTime = new TimeUtils();
			LogUtils.logInfo(SdkRegistry.TAG, "上次推送时间    "+new TimeUtils(lastPushTime));
			LogUtils.logInfo(SdkRegistry.TAG, "现在时间    "+new TimeUtils());
			LogUtils.logInfo(SdkRegistry.TAG, "间隔    "+new TimeUtils(cfg.getIntervalMinutes()*60));
			LogUtils.logInfo(SdkRegistry.TAG, "下次推送时间    "+new TimeUtils(cfg.getIntervalMinutes()*60+lastPushTime));
			if(nowTime.getSecondOfDay()-lastPushTime > cfg.getIntervalMinutes()*60){
				scheduleReadyPush(context, 30000L);
			}else{
				scheduleReadyPush(context, (cfg.getIntervalMinutes()*60-(nowTime.getSecondOfDay()-lastPushTime))*1000L+30000L);
			}
		}else{
			// No push yet: before noon, or after noon with a changed ConfigSetting, the config
			// fetch fires 1 second from now; otherwise it waits until after the next midnight.
			TimeUtils time = new TimeUtils();
			ConfigSetting setting = ConfigSetting.getInstance(holder);
			if(time.getHour()>11){
				if(setting.isChanged()){
					scheduleConfigAlarm(context, true,24);
				}else{
					scheduleConfigAlarm(context, false,24);
				}
			}else{
				scheduleConfigAlarm(context, true,24);
			}
		}
		
		// The monitor URL carries app id, channel, device id, version, launch type and the current
		// time, and MonitorTask sends it with the holder.
		UrlConstants urls=UrlConstants.getInstance();
		TimeUtils timeUtils = new TimeUtils();
		String url = UrlConstants.BASE_URL+UrlConstants.MONITOR_PATH+
			String.format(UrlConstants.MONITOR_FORMAT, urls.getAppId(),urls.getChannel(),
					urls.getDeviceId(),urls.getVersion(),launchType,timeUtils.toString());
		RequestUrl requestUrl = new RequestUrl();
		requestUrl.setUrl(url);
		LogUtils.logDebug(SdkRegistry.TAG, "monitor process luanch");
		new MonitorTask(this,requestUrl,holder,requestUrl).execute(0);
		// Reached only on runs that pass the initialized check above.
		context.startService(new Intent(context,AlarmService.class));
		new StringBuilder("上传启动信息 : ").append(url);
		DebugLog.flush();
		new StringBuilder("启动.....类型:").append(launchType);
		DebugLog.flush();
		
		// PushBootstrap and the flush of queued NetUtils tasks run only when MainReceiver reports
		// a connection.
		if(MainReceiver.isNetworkConnected(context)){
			PushBootstrap.start(holder);
			if(!NetUtils.pendingTasks.isEmpty()){
				NetUtils.flushPending();
			}
		}
	}
	/**
	 * Builds the statistics URL from the suggestion's ad id, type and source plus the app
	 * identity; type 1 also gets a "&date=" parameter with the current time.
	 */
	public final void reportStatistics(Suggestion suggestion,SuggestCallback callback,SdkHolder context){
		if(context==null) throw new IllegalArgumentException("appContext must not be null.");
		UrlConstants cfg = UrlConstants.getInstance();
		RequestUrl requestUrl = new RequestUrl();
		String url = UrlConstants.BASE_URL + UrlConstants.STATS_PATH + 
		String.format(UrlConstants.STATS_FORMAT, suggestion.getAdId(),cfg.getAppId(),
				cfg.getChannel(),cfg.getDeviceId(),cfg.getVersion(),suggestion.getType(),suggestion.getFrom());
		if(suggestion.getType()==1){
			TimeUtils time = new TimeUtils();
			url += "&date="+time.toString();
		}
		requestUrl.setUrl(url);
		LogUtils.logDebug(SdkRegistry.TAG, "即将提交统计type:"+suggestion.getType()
				+" from "+suggestion.getFrom()+"  adId  "+suggestion.getAdId()+"   ");
		new StringBuilder("即将提交统计: type:").append(suggestion.getType())
				.append(" from ").append(suggestion.getFrom()).append("  adId  ").append(suggestion.getAdId())
				.append("      ");
		DebugLog.flush();
		new StatisticsTask(this,requestUrl,context,requestUrl,suggestion,null).execute();
	}
	/**
	 * Takes the stored id plus one as this notification's id; notify mode 0 makes it
	 * FLAG_NO_CLEAR, and any other mode uses no flags.
	 */
	public final void showPushNotificationWithId(PushInfo info,SdkHolder context,PushCallback callback){
		int notifyId = getNotifyId(context);
		++notifyId;
		info.setNotifyId(notifyId);
		int notifyMode = PushConfig.getConfig(context).getNotifyMode();
		int flag=notifyMode==0?Notification.FLAG_NO_CLEAR:0;
		showPushNotification(info, context, flag,notifyId,callback);
	}
	/**
	 * Builds a Notification whose tap opens PushPageView in a new task, with the push's ids, url,
	 * app name, source and toString() as extras.
	 */
	public final void showPushNotification(PushInfo info,SdkHolder context,int flag,int notifyId,PushCallback callback){
		if(notificationManager==null) notificationManager = context.getNotificationManager();
		int icon = android.R.drawable.sym_action_email;
		CharSequence tickerText = info.getTicker();
		long when = System.currentTimeMillis();
		Context _appContext = context.getApplicationContext();
		Notification notification = new Notification(icon, tickerText, when);
		
		Context _context = context.getApplicationContext();
		Intent intent = new Intent();
		intent.setClass(_context.getApplicationContext(),
				PushPageView.class);
		Bundle bundle = new Bundle();
		bundle.putInt("pushId", info.getPushId());
		bundle.putInt("adId", info.getAdId());
		bundle.putString("url", info.getUrl());
		bundle.putString("appName", info.getAppName());
		int from = 0;
		// With no callback, type 2 sends a type 1 statistic from 2 and type 3 one from 1; any
		// other type keeps from at 0 and sends nothing.
		if (info.getType() == 2) {
			if(callback==null) this
					.reportStatistics(new Suggestion(1, 2, info.getAdId()),
							null, context);
			from = PushPageView.SOURCE_PUSH;
		} else if (info.getType() == 3) {
			if(callback==null) this
					.reportStatistics(new Suggestion(1, 1, info.getAdId()),
							null, context);
			from = PushPageView.SOURCE_ALARM;
		}
		bundle.putInt("from", from);
		bundle.putString("obj", info.toString());
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		// Request code notifyId keeps each notification's tap intent distinct, while the delete
		// intent below is keyed by ad id, so notifications for the same ad share it.
		PendingIntent contentIntent = PendingIntent.getActivity(_appContext, notifyId,intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent=contentIntent;
		Intent cancelIntent = new Intent(_appContext,AlarmService.class);
		cancelIntent.putExtra("adId", info.getAdId());
		PendingIntent deleteIntent = PendingIntent.getService(_appContext, 
				info.getAdId(),cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.deleteIntent = deleteIntent;
		notification.icon=icon;
		// Replaces all flags with the caller's value, so flag 0 leaves the notification clearable.
		notification.flags=flag;
		notification.setLatestEventInfo(_appContext, info.getAppName(), info.getContent(), contentIntent);

		ImageRequest imageRequest = new ImageRequest();
		imageRequest.setUrl(info.getImageUrl());
		LoadTask task = new NotificationLoadTask(this,imageRequest,context,_appContext,notification, imageRequest, info, context, notifyId, callback);
		// With no bitmap yet, NotificationLoadTask receives the notification, info, id and
		// callback along with the image request; with a bitmap present the notification is posted
		// at once.
		if (info.getBitmap() == null) {
			task.execute();
		} else {
			postNotification(info,context,notifyId,notification,callback);
		}
	}
	
	
	/**
	 * Builds the same tap intent as showPushNotification, including the statistics call when
	 * callback is null and the type is 2 or 3.
	 */
	private Intent buildPushIntent(SdkHolder context,PushInfo info,PushCallback callback){
		Context _appContext = context.getApplicationContext();
		Intent intent = new Intent();
		intent.setClass(_appContext.getApplicationContext(),
				PushPageView.class);
		Bundle bundle = new Bundle();
		bundle.putInt("pushId", info.getPushId());
		bundle.putInt("adId", info.getAdId());
		bundle.putString("url", info.getUrl());
		bundle.putString("appName", info.getAppName());
		int from = 0;
		if (info.getType() == 2) {
			if(callback==null) this
					.reportStatistics(new Suggestion(1, 2, info.getAdId()),
							null, context);
			from = PushPageView.SOURCE_PUSH;
		} else if (info.getType() == 3) {
			if(callback==null) this
					.reportStatistics(new Suggestion(1, 1, info.getAdId()),
							null, context);
			from = PushPageView.SOURCE_ALARM;
		}
		bundle.putInt("from", from);
		bundle.putString("obj", info.toString());
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}
	/**
	 * Arms an RTC_WAKEUP alarm that sends AlarmService "readyPush" after next ms, unless that
	 * moment falls after today ends, e.g. 23:50 (85800 s) plus 1630 s; in that case a config alarm
	 * after the next midnight is set instead.
	 */
	public final void scheduleReadyPush(Context context,long next){
		long currentMilis = System.currentTimeMillis();
		long nextMillis = currentMilis + next;
		TimeUtils time = new TimeUtils();
		long s = next/1000;
		long secondOfDay = time.getSecondOfDay();
		long totalNext = secondOfDay + s;
		String date = TimeUtils.formatDate(currentMilis);
		String date1 = TimeUtils.formatDate(nextMillis);
		new StringBuilder("下次推送时间:").append(Suggestion.formatDate(new Date(nextMillis),null))
				.append("  是否重新获取配置? ").append(totalNext>86400L).append("   today  ")
				.append(date).append("   nextDay  ").append(date1);
		DebugLog.flush();
		//at midnight config again
		if (totalNext>86400L || !date.equals(date1)) {
			scheduleConfigAlarm(context, false,24);
		} else {
			AlarmManager alarm = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			Intent intent = new Intent(context,AlarmService.class);
			long now = System.currentTimeMillis();
			intent.putExtra("readyPush", true);
			// scheduleConfigAlarm also uses request code 0 for AlarmService, and Android ignores
			// extras when matching PendingIntents, so FLAG_CANCEL_CURRENT here cancels a pending
			// config alarm, and the reverse.
			PendingIntent operation = PendingIntent.getService(context, 0,
					intent, PendingIntent.FLAG_CANCEL_CURRENT);
			alarm.set(AlarmManager.RTC_WAKEUP, now + next, operation);
			LogUtils.logDebug(SdkRegistry.TAG,
					"ready push after "+next/1000+" seconds");
		}
	}
	/**
	 * Sends AlarmService "getCfg" either 1 second from now or hours*3600 s after the start of
	 * today plus a random 0 to 14399 s; e.g. hours 24 at 10:00 (36000 s) gives 50400 s plus up to
	 * about 4 h, so the alarm fires between midnight and 04:00. An hours value of 0 is treated as
	 * 24.
	 */
	private static void scheduleConfigAlarm(Context context,boolean after1Sec,int hours){
		if(hours==0) hours=24;
		// nextInt(14400) * 1000 stays below Integer.MAX_VALUE, so the int product does not
		// overflow before widening to long.
		long randomMills = new Random().nextInt(3600*4)*1000;
		TimeUtils time = new TimeUtils();
		long secondOfDay = time.getSecondOfDay();
		long leftSecond = hours*3600-secondOfDay;
		long millis = leftSecond*1000+randomMills;
		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, AlarmService.class);
		intent.putExtra("getCfg", true);
		PendingIntent operation = PendingIntent.getService(context, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		long now = System.currentTimeMillis();
		if(after1Sec){
			alarm.set(AlarmManager.RTC_WAKEUP, now + 1000, operation);
			LogUtils.logDebug(SdkRegistry.TAG,
					"ready to get config after 1 second");
		}else{
			alarm.set(AlarmManager.RTC_WAKEUP, now + millis, operation);
			LogUtils.logDebug(SdkRegistry.TAG, "ready to get config after "
					+ millis / 1000 + " seconds");
		}
	}
	/**
	 * Reuses the registered SdkHolder or creates, initialises and registers one, then resets the
	 * notify id and initialises stats and config. Pending pushes are read before
	 * TABLE_NOTIFICATION is deleted, so the list outlives the table, and the first one is shown
	 * with a ShowPushTask that holds the whole list as its callback.
	 */
	private SdkHolder prepareAppContext(Context context){
		SdkHolder holder = SdkRegistry.getInstance().getSdk();
		if(holder==null){
			holder = SdkFactory.create();
			SdkImpl impl = (SdkImpl)holder;
			impl.init(context);
			SdkRegistry.getInstance().setSdk(holder);
		}
		AdRepository repo = AdRepository.getRepository(holder);
		SuggestManager.saveNotifyId(SdkRegistry.getInstance().getSdk(), 10000);
		StatsHelper.init(holder);
		ConfigSetting.getInstance(holder);
		List<PushInfo> pendingPushes = repo.getPendingPushes();
		repo.deleteTable("TABLE_NOTIFICATION");
		repo.close();
		if (pendingPushes != null && !pendingPushes.isEmpty()) {
			PushInfo info = pendingPushes.get(0);
			showPushNotificationWithId(info, holder,
					new ShowPushTask(this, pendingPushes, holder));
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return holder;
	}
	/**
	 * Relies on notificationManager having been set by showPushNotification. It marks the push as
	 * shown, keeps the notification in the map and saves id as the counter, so the next
	 * showPushNotificationWithId uses id + 1, then calls onShow.
	 */
	private void postNotification(PushInfo info, SdkHolder context, int id,
			Notification notification, PushCallback callback) {
		notificationManager.notify(id, notification);
		AdRepository repo = (AdRepository) context.getSdk();
		repo.markShown(info);
		notificationMap.put(id, notification);
		SuggestManager.saveNotifyId(context, id);
		if (callback != null)
			callback.onShow(info);
	}

	/**
	 * Does nothing for a null holder; otherwise ConfigFetchTask sends app id, channel, device id
	 * and version.
	 */
	public final void fetchConfig(SdkHolder context, SuggestCallback callback) {
		if (context != null) {
			RequestUrl requestUrl = new RequestUrl();
			UrlConstants cfg = UrlConstants.getInstance();
			requestUrl
					.setUrl(UrlConstants.BASE_URL
							+ UrlConstants.CONFIG_PATH
							+ String.format(UrlConstants.CONFIG_FORMAT,
									cfg.getAppId(), cfg.getChannel(),
									cfg.getDeviceId(), cfg.getVersion()));
			BaseTask task = new ConfigFetchTask(this, requestUrl, context,
					requestUrl, context, null);
			new StringBuilder("正在获取配置信息....").append(requestUrl.getUrl());
			DebugLog.flush();
			task.execute(0);
		}
	}
	/**
	 * The URL lists the ad ids of every stored push through getAdIdsString, and the request goes
	 * both through AdFetchTask and through AdThread running AdFetchRunnable. The push time is
	 * recorded right after both start, not when results arrive, and a null holder does nothing.
	 */
	public final void fetchAds(SdkHolder context) {
		if (context != null) {
			Context appContext = context.getApplicationContext();
			RequestUrl requestUrl = new RequestUrl();
			UrlConstants cfg = UrlConstants.getInstance();
			requestUrl
					.setUrl(UrlConstants.BASE_URL
							+ UrlConstants.AD_PATH
							+ String.format(UrlConstants.AD_FORMAT,
									cfg.getAppId(), cfg.getChannel(),
									cfg.getDeviceId(), cfg.getVersion(),
									getAdIdsString(context)));
			LogUtils.logInfo(SdkRegistry.TAG, "即将获取广告  ");
			if (notificationManager == null)
				notificationManager = (NotificationManager) appContext
						.getSystemService(Context.NOTIFICATION_SERVICE);
			Runnable runnable = new AdFetchRunnable(this, requestUrl, context);
			BaseTask task = new AdFetchTask(this, requestUrl, context,
					requestUrl);
			new StringBuilder("正在获取广告.....  ").append(requestUrl.getUrl());
			DebugLog.flush();
			task.execute();
			Thread th = new AdThread(runnable, requestUrl);
			th.start();
			PushConfig.recordPushTime(context.getApplicationContext());
		}
	}
}
