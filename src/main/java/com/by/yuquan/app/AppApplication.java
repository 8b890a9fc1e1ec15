/*
 * Serves as the process-wide Application that holds static configuration maps, flags and IDs that
 * other screens read and write. It also tracks whether the app is in the foreground and which
 * activity is current. Android calls attachBaseContext before onCreate. That lets
 * attachBaseContext load a module application by class name and attach it, so onCreate can then
 * call its init. onCreate reads manifest meta-data into the Url singleton and opens the database
 * on a background thread. Its values are therefore not guaranteed to be ready when onCreate
 * returns. The remaining init helpers each set up one SDK (push, image loading, WebView,
 * analytics, trade or location).
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.request.target.ViewTarget;
import com.by.yuquan.app.base.AppFrontBackHelper;
import com.by.yuquan.app.base.PreLoadX5Service;
import com.by.yuquan.app.base.baidu.service.LocationService;
import com.by.yuquan.app.base.utils.ProcessUtil;
import com.by.yuquan.app.base.utils.module.ReadBookUtils;
import com.by.yuquan.base.ActivityManagerUtil;
import com.by.yuquan.base.ICustomApplication;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.greendao.entity.DbManager;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.youquanyun.app.greendao.DaoMaster;
import com.youquanyun.app.greendao.DaoSession;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AppApplication extends Application {
    /**
     * Assigned in onCreate, so it stays null until the Application has been created.
     */
    public static AppApplication instance=null;
    /**
     * 今日爆款 大淘客 活动id（未知id -1 yq的 0  vvic 1  拼多多2）
     */
	public static int ISMALLUNDERSHOP;
	public static int ISMALLSHOP;
	/**
	 * 今日爆款 大淘客 是否推荐（未知id -1 未展示 0  不展示   1 展示自有定制   2 大淘客）
	 */
	public static int IS_APP_STORE;
	/**
	 * 是否切换过的
	 */
	public static boolean ISPRELOADSHANGCHENG=false;
	public static String NETERR_TEXT="";
	public static String NODATA_TEXT="";
	/**
	 * 是否是自有淘宝
	 */
	public static boolean ISZIYOU_TAOBAO=false;
	/**
	 * Gates the stored base-URL overrides in getConfigInfo and the analytics debug switch in
	 * importMTA.
	 */
	public static boolean IS_DEBUG=false;//是否测试
	public static boolean isUpdatingApp=false;
	public static final int  APP_STATUS_KILLED=0;//该状态容易被回收
	public static final int  APP_STATUS_NORMAL=1;//该状态不容易被回收
	/**
	 * Starts at APP_STATUS_KILLED; only code that changes it moves it to APP_STATUS_NORMAL.
	 */
	public static int  APP_STATUS=APP_STATUS_KILLED;
	public static final int DINGZHI_438=438;
	/**应用是否在前台*/
	public static boolean IS_ON_FRONT;
	public static boolean IS_SHOW_SEARCH=true;

	private DaoMaster.DevOpenHelper dbHelper;
	private SQLiteDatabase db;
	private DaoMaster mDaoMaster;
	private DaoSession mDaoSession;
	/**
	 *
	 * 定义全局头部数据
	 */
	public static HashMap THEME;
	/**用户默认过期数据*/
    public static HashMap USER_DATA,USER_CONFIG;
	public static HashMap FOOTERDATA;
	
	/**H5首页数据*/
	public static HashMap H5_SHOUYE;
	/**站内搜索头部配置*/
	public static HashMap SUPERSEARCH_DATA;
	/**首页轮播图data*/
	public static HashMap HOME_SLIDES_DATA;
	/**主厨福利头部配置*/
	public static HashMap MATERIAL_TOP_DATA;
	/**九块九头部配置*/
	public static List SUPER_CONFIG_TOP;
	public static ArrayList SUPERDOORCONFIGDATA;
	/**主页左侧菜单*/
	public static ArrayList MYSELFTCONFIG;
	/**
	 * 邀请页
	 */
	public static HashMap INVITATIONINFO;
	/**
	 * 福利券选择的主页分类配置
	 */
	public static ArrayList HOME_CHANNER;
	/**
	 * 线报标签分类type
	 */
	public static List<HashMap> MESSAGE_TYPE;
	/**
	 * 主页商品默认主图
	 */
	public static HashMap IMG_CONFIG;
	/**
	 * 会员签约类型
	 */
	public static HashMap USER_EQUITY_TYPE;
	/**
	 * 是否显示赚钱提示气泡
	 */
	public static boolean isLevelYqmShow=true;
	/**
	 * 是否加载过分类首页
	 */
	public static boolean IS_FIRST=true;
	/**
	 * 关于我界面的tab和轮播图配置
	 */
	public static HashMap FANS_PAGE_CONFIG;
	/**
	 *
	 * 商品详情和领券界面配置
	 */
	public static String GOODINFOLINGQUANBG="";
	public static HashMap SHOPINFO_PAGE_CONFIG;
	/**微信小程序配置*/
	public static  HashMap WX_XCX_CONFIG;

	/**
	 * Empty until the background thread in onCreate has run getConfigInfo and copied WEIXIN_APPID
	 * from manifest meta-data.
	 */
	public static String WX_APP_ID = "";
	public static String WEIBO_APP_ID = "";
	public static String QQ_APP_ID = "";
	public static final String APP_ID = "8512";
	/**分类首页顶部配置数据*/
	public static List HOMEN_CONTENT,HOMEN_CHILD_CONTENT;
	/*******白熊魔方广告接口appid和悬浮球id******/
	public static  String BXM_APPID="";
	public static  String BXM_FLOATBTNID="";
	public static String OAUTHURL="";
	public static final int SDKAPPID=1400368457;

	/**
	 * kepler相关
	 */
	public static String kpl_appKey="";
	public static String kpl_keySecret="";
	//定义Times常量，程序从点击返回键到退出所需要的间隔时间
	public static final long TIME_INTERVAL = 1000;

	public LocationService locationService;
	public Vibrator mVibrator;
	
	/**
	 * Set in onCreate; reInitApp and getMyAppContext depend on it being non-null.
	 */
	public static Context myAppContext;
	public static long startTime;
	/**
	 *远程模块化的app
	 */
	private ICustomApplication moduleApplication;
	@Override
	public void onCreate() {
		super.onCreate();
		// attachBaseContext has already run by now, so a non-null module receives init before this
		// class does its own setup.
		if (moduleApplication != null) {
			moduleApplication.init();
		}
		startTime=System.currentTimeMillis();
		instance=this;
		AppFrontBackHelper helper = new AppFrontBackHelper();
        // The listener flips IS_ON_FRONT as the whole app moves between foreground and background.
        helper.register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {
				Log.i("LoginService","onFront:========================= ");
				IS_ON_FRONT=true;
            }

            @Override
            public void onBack() {
				Log.i("LoginService","onBack:========================== ");
				IS_ON_FRONT=false;
            }
        });
		myAppContext=getApplicationContext();
		// Makes Glide keep its request under a dedicated tag id, so views that use their own
		// setTag do not clash with it.
		ViewTarget.setTagId(R.id.glide_tag);

		// Reading the config and opening the database happen off the main thread, so early callers
		// may still see the empty static defaults.
		new Thread() {
			@Override
			public void run() {
				super.run();
				getConfigInfo();
				try {
					/****定义数据库**/
					DbManager.getInstance(AppApplication.this.getApplicationContext());
				}catch (Exception e){
					Log.i("ERROR","数据库初始化失败");
				}

			}
		}.start();
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
				// The reading module is initialised each time the main tab activity is created,
				// not at process start.
				if(activity instanceof MainTabAcitivity){
					ReadBookUtils.init(AppApplication.this,AppApplication.APP_ID);
				}
				// Recorded on both create and resume, so the util always holds the most recently
				// created or resumed activity.
				ActivityManagerUtil.getInstance().setCurrentActivity(activity);
			}

			@Override
			public void onActivityStarted(@NonNull Activity activity) {

			}

			@Override
			public void onActivityResumed(@NonNull Activity activity) {
				ActivityManagerUtil.getInstance().setCurrentActivity(activity);
			}

			@Override
			public void onActivityPaused(@NonNull Activity activity) {

			}

			@Override
			public void onActivityStopped(@NonNull Activity activity) {

			}

			@Override
			public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

			}

			@Override
			public void onActivityDestroyed(@NonNull Activity activity) {

			}
		});

	}

	private void initARouter() {
		ARouter.init(AppApplication.this);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Must run here, before classes from secondary dex files are needed, including the module
		// class loaded next.
		MultiDex.install(this);
		moduleApplication = getModuleApplicationInstance(this);
		try {
			// Calls Application's hidden attach(Context) so the module instance gets a base
			// context the way a framework-created Application would. If the module is null, invoke
			// throws and the catch only prints the trace.
			Method attach = Application.class.getDeclaredMethod("attach", Context.class);
			if (attach != null) {
				attach.setAccessible(true);
				attach.invoke(moduleApplication,getBaseContext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private ICustomApplication getModuleApplicationInstance(Context context) {
		try {
			// The instance is cached, so the class is loaded and instantiated at most once.
			if (moduleApplication == null) {
				ClassLoader classLoader = context.getClassLoader();
				if (classLoader != null) {
					// If the class is missing, loadClass throws, the catch logs it, and null is
					// returned.
					Class<?> mainCls = classLoader.loadClass("com.tencent.qcloud.tim.demo.DemoApplication");
					if (mainCls != null) {
						moduleApplication = (ICustomApplication) mainCls.newInstance();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("AppApplication", "getModuleApplicationInstance: 未找到改module的application");
		}
		return moduleApplication;
	}

	/**
	 * 初始化MTA统计
	 */
	private void importMTA(){
		// Turns on analytics debug output only in debug builds; the lifecycle registration then
		// reports every activity automatically.
		StatConfig.setDebugEnable(AppApplication.IS_DEBUG);
		//注册监听腾讯统计
        StatService.registerActivityLifecycleCallbacks(this);

	}

	/**
	 * The steps run in a fixed order: manifest values first, then the stored user bizid overrides
	 * BIZID, then debug URL overrides, and setAttributeValue last.
	 */
	private void getConfigInfo(){
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			WX_APP_ID=appInfo.metaData
					.getString("WEIXIN_APPID");
			String baseUrl;
			kpl_appKey=appInfo.metaData
					.getString("KPL_APPKEY");
			kpl_keySecret=appInfo.metaData
					.getString("KPL_KEYSECRET");
			Url.getInstance().init(appInfo.metaData
							.getInt("BIZID"),appInfo.metaData
							.getString("BASEURL"),
					appInfo.metaData
							.getString("HTMLBASEURL"));
			// Replaces the manifest BIZID that init just received with the one stored for the
			// user.
			Url.getInstance().BIZID=UserInfoUtils.getInstance(this).getBizid();
			if(IS_DEBUG) {
				String ip_url=String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", ""));
				if(!TextUtils.isEmpty(ip_url)){
					Url.getInstance().BASE_HTML_URL=ip_url;
				}
				// Case 0 keeps the manifest BASEURL, and cases 1 and 2 pick fixed hosts. Case 3
				// uses a saved custom URL, with case 2's host as the default. Any other value also
				// leaves BASEURL unchanged.
				int ip_state = (int) SharedPreferencesUtils.get(this, "ip_state", 0);
				switch (ip_state) {
					case 0:
						break;
					case 1:
						baseUrl = "http://native.example";
						Url.getInstance().BASEURL = baseUrl;
						break;
					case 2:
						baseUrl = "http://unative.example";
						Url.getInstance().BASEURL = baseUrl;
						break;
					case 3:
						baseUrl=String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", "http://unative.example"));
						Url.getInstance().BASEURL =  baseUrl;
						break;
				}
			}

			// Runs after every BASEURL override, so it works on the final base URL.
			Url.getInstance().setAttributeValue();
			Log.i("Application","-----------"+"WX_APP_ID----"+WX_APP_ID+"--kpl_appKey-"+kpl_appKey);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		ARouter.getInstance().destroy();
	}

	private void supportWebViewP(){
		startTime=new Date().getTime();
		String processName=ProcessUtil.getInstance().getCurrentProcessName(this);
		// From Android P on, processes may not share one WebView data directory. Each non-main
		// process therefore gets its own suffix; for a process named "pkg:push", the suffix is
		// "pkg:push".
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// 非主进程的WebView使用单独的数据目录后缀
			if (!getPackageName().equals(processName)&&!TextUtils.isEmpty(processName)) {
				// The fallback "uquan" applies only to a whitespace-only name, since the condition
				// above already excludes empty names.
				String str=getString(processName, "uquan");
				WebView.setDataDirectorySuffix(str);
			}
		}
	}

	/**
	 * 初始化推送jiguang
	 */
	private void initJPushYY(){
		JPushInterface.init(this);
		int iconDrawableId = R.mipmap.logo;
		CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(this,
				R.layout.customer_notitfication_layout, R.id.icon, R.id.title, R.id.text, R.id.time);
		builder.statusBarDrawable = iconDrawableId;
		builder.layoutIconDrawable = iconDrawableId;
		JPushInterface
				.setPushNotificationBuilder(2, builder);
		JPushInterface.getRegistrationID(this);
		JPushInterface.setChannel(this, getPackageName());
	}

	/**
	 * 初始化推送jiguang极光
	 */
	private void initJPush(){
		//初始化推送插件
		JPushInterface.init(this);
		/****个性化通知****/
		BasicPushNotificationBuilder builder=new BasicPushNotificationBuilder(this);
		builder.statusBarDrawable=R.mipmap.logo;
		// Makes a notification disappear when it is tapped; the defaults then add sound, vibration
		// and lights together.
		builder.notificationFlags= Notification.FLAG_AUTO_CANCEL;//设置为点击后自动消失
		builder.notificationDefaults= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;//设置为铃声、震动与灯光都要
		JPushInterface.setDefaultPushNotificationBuilder(builder);
		//获取注册ID
		JPushInterface.getRegistrationID(this);
		JPushInterface.setChannel(this, getPackageName());
	}

		private void initLeakCanary(){
			// LeakCanary analyses heap dumps in its own process, which must not install it again.
			if (LeakCanary.isInAnalyzerProcess(this)) {
				return;
			}
			LeakCanary.install(this);
		}

		/**
		 * 初始化百川
		 */
		private void initAliBaichuan(){
				// Initialises asynchronously; success and failure are only logged, with the error
				// code on failure.
				AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
						@Override
						public void onSuccess() {
								Log.i("baichuan","-------初始化成功----------");
						}

						@Override
						public void onFailure(int i, String s) {
								Log.i("baichuan","-------初始化失败,错误码------code----"+i);
						}
				});
		}
	/****定位SDK初始化****/
	private void initBaiDuLocation(){
		// The vibrator and location service are kept in public fields for other screens;
		// SDKInitializer must run before map or location APIs are used.
		locationService = new LocationService(getApplicationContext());
		mVibrator =(Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
		SDKInitializer.initialize(getApplicationContext());
	}
	
	/**
	 * 初始化ImageLoader, 初始化之后, 当应用中需要ImageLoader加载图片资源时，
	 * 是对ImageLoader进行一些相关的配置，简而言之：就是初始化ImageLoader，并做一些配置
	 */
	private void initImageLoader() {
      DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
              .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
              .imageScaleType(ImageScaleType.EXACTLY)
              .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
              .build();// 创建配置过得DisplayImageOption对象
      // Uses three loader threads below normal priority. LIFO processing makes the most recently
      // requested images, usually those on screen, load first.
      ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).threadPoolSize(3)
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.denyCacheImageMultipleSizesInMemory()
					.diskCacheFileNameGenerator(new Md5FileNameGenerator())
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.denyCacheImageMultipleSizesInMemory()
					.memoryCache(new WeakMemoryCache())
					.memoryCacheSize(10 * 1024 * 1024)
					.memoryCacheSizePercentage(13)
					.diskCacheSize(50 * 1024 * 1024)
					.diskCacheFileCount(100)
					.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
					.defaultDisplayImageOptions(defaultOptions)// 设置上面显示图片参数
					.writeDebugLogs() // Remove for release app
					.build();
			ImageLoader.getInstance().init(config);
		}

	/**
	 * 腾讯X5
	 */
	private void initX5(){
		try {
			// These settings are passed to the X5 SDK before the preload service starts it; any
			// failure is swallowed.
			HashMap<String, Object> map = new HashMap<>();
			map.put("use_speedy_classloader", true);
			QbSdk.initTbsSettings(map);
			//预加载x5内核
			startService(new Intent(this, PreLoadX5Service.class));
		}catch (Exception e){
		}
		}

		/**
	 * 开普勒初始化
	 */
		private void initKepler(){
			// The keys come from getConfigInfo; the result is only logged.
			KeplerApiManager.asyncInitSdk(AppApplication.this, kpl_appKey,
					kpl_keySecret, new AsyncInitListener() {
				@Override
				public void onSuccess() {
					//授权成功
					Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");
				}

				@Override
				public void onFailure() {
					Log.e("Kepler", "Kepler asyncInitSdk 授权失败，请检查lib 工程资源引用；包名,签名证书是否和注册一致");
				}
			});
		}

	public static Context getMyAppContext(){
		return myAppContext;
	}

	/**
	 *
	 * @return
	 *
	 * 字体大小不随系统变化而变化
	 */

	@Override
	public Resources getResources() {
		// Forces fontScale to 1 on every call, so a system font size of, say, 1.3 is reset and
		// layouts keep their designed text size. updateConfiguration runs only when the scale
		// differs.
		Resources resources = super.getResources();
		Configuration configuration = resources.getConfiguration();
		if (configuration.fontScale != 1) {
			configuration.fontScale = 1;
			resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		}
		return resources;
	}

	/**
	 * 切换域名重新初始化整个app
	 */
	public static void reInitApp(){
		// NEW_TASK is required when starting from the application context. CLEAR_TASK wipes the
		// existing back stack, so the app restarts from the welcome screen.
		Intent intent=new Intent(myAppContext,WelComeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
		myAppContext.startActivity(intent);
	}


	/**
	 * Scans the running processes for one whose pid matches this process. It returns null when cxt
	 * is null or no match is found.
	 */
	public String getProcessName(Context cxt) {
		if (cxt == null) {
			return null;
		}
		int pid = android.os.Process.myPid();
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
			if (procInfo.pid == pid) {
				return procInfo.processName;
			}
		}
		return null;
	}

	/**
	 * Returns the fallback when the string is null, empty or only whitespace.
	 */
	private String getString(String string,  String desiredString) {
		return isEmpty(string) ?desiredString : string;
	}

	private boolean isEmpty(String str) {
		// Trims first, so "  " counts as empty, unlike TextUtils.isEmpty.
		return str == null || str.trim().length() == 0;
	}
}
