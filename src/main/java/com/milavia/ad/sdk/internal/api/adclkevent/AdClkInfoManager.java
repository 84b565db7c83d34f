/*
 * Collects touch data from full-screen, reward and interstitial ad screens and turns the latest
 * tap into a report. attachCallback runs after a short delay and wraps the target window's
 * Window.Callback in a CustomWindowCallback. It records that wrapper in two maps guarded by one
 * lock. The wrapper feeds each down and up event back through updateClickEventInfoBean into the
 * shared clickInfo record. getClickParam turns that record into a JSONObject and clears it, and
 * releaseEventObserver or removeActivityObserver puts the original callback back and releases the
 * wrapper; registration and release must use the same owner and ad type, since the maps are keyed
 * by owner.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cloud.step.walk.StringDecoder;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class AdClkInfoManager {
    
    /**
     * Double-checked locking in getInstance relies on this being volatile, so a thread never sees
     * a partly built instance.
     */
    public static volatile AdClkInfoManager instance = null;
    
    public static AdClkInfoManager getInstance(){
        if(instance == null){
            synchronized (AdClkInfoManager.class){
                if(instance == null){
                    instance = new AdClkInfoManager();
                }
            }
        }
        return instance;
    }
    
    // 广告点击相关信息收集
    public ClickEventInfoBean clickInfo;

    // 缓存注册的对应回调
    public final HashMap<Object, CustomWindowCallback> observerCallbacks = new HashMap<>();

    // 缓存回调与其宿主（Activity 或 Window 对象）
    public final HashMap<CustomWindowCallback, Object> callbackOwners = new HashMap<>();
    
    /**
     * Schedules attachCallback 100 ms later on the calling thread's Looper, so it must be called
     * from a thread that has one, such as the main thread; the delay lets the ad screen or window
     * become current before it is looked up. Nothing is attached if the ad type matches none of
     * the handled types.
     */
    public void dealAdClkEventObserve(Object owner, FunAdType funAdType) {

        // 延迟 100ms 后注册窗口事件监听
        new Handler().postDelayed(() -> {
            attachCallback(funAdType, owner);
        }, 100);
        
    }
    
    /**
     * Wraps the callback of the newest window for the given ad type. For full-screen and reward
     * ads the host is the resumed Activity. For interstitials it is the Window object behind the
     * last view that the activity's WindowManager added, reached through reflected fields and
     * methods. Any failure is logged and leaves the original callback in place.
     */
    private void attachCallback(FunAdType fAdType, Object owner){

        // 注册3个类型的窗口事件监听


        if (fAdType.getAdType() == FunAdType.AdType.FULL_SCREEN
                || fAdType.getAdType() == FunAdType.AdType.REWARD) {
            Activity currentActivity = ResumeActivityCacheManager.getInstance().getCurrentActivity();

            if (currentActivity != null) {
                // 1、记录原始callback
                Window.Callback originalCallback = currentActivity.getWindow().getCallback();
                if (originalCallback != null) {
                    // 2、包装为自定义callback后设置回去，下次触发事件才会回调到自定义
                    CustomWindowCallback customWindowCallback = new CustomWindowCallback(originalCallback);
                    // Events already being delivered still reach the old callback; only later
                    // events pass through the wrapper.
                    currentActivity.getWindow().setCallback(customWindowCallback);

                    // Both maps are changed under the observerCallbacks lock, which every method
                    // touching them uses. A repeated call for the same owner replaces its map
                    // entry and wraps the already wrapped callback again.
                    synchronized (observerCallbacks) {
                        observerCallbacks.put(owner, customWindowCallback);
                        callbackOwners.put(customWindowCallback, currentActivity);
                    }
                }
            }
        } else if (fAdType.getAdType() == FunAdType.AdType.INTERSTITIAL) {

            Activity currentActivity = ResumeActivityCacheManager.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                // 1 获取 WindowManager
                Object windowObj;
                CustomWindowCallback customWindowCallback;
                try {
                    WindowManager windowManager = currentActivity.getWindowManager();
                    // Reads a field of the WindowManager implementation, named by a decoded
                    // string, to reach the object that holds its added views.
                    Field innerField = windowManager.getClass().getDeclaredField(StringDecoder.decode(""));
                    innerField.setAccessible(true);

                    Object innerManager = innerField.get(windowManager);
                    if (innerManager == null) return;

                    // 2 反射读取其持有的视图列表
                    Field listField = innerManager.getClass().getDeclaredField(StringDecoder.decode(""));
                    listField.setAccessible(true);

                    // The last entry is taken as the newest window. An empty list throws, which
                    // the outer catch logs.
                    ArrayList<?> viewList = (ArrayList<?>) listField.get(innerManager);


                    // 取最后添加的视图
                    View lastView = (View) viewList.get(viewList.size() - 1);
                    Field windowField = lastView.getClass().getDeclaredField(StringDecoder.decode(""));
                    windowField.setAccessible(true);
                    // 读取该视图持有的 Window 对象
                    windowObj = windowField.get(lastView);
                    if (windowObj == null) return;

                    // The getter and setter are looked up on the class found by findWindowClaz,
                    // not on the runtime class, because getDeclaredMethod only sees methods
                    // declared on that exact class.
                    Class<?> windowClass = findWindowClaz(windowObj.getClass());

                    try {

                        // 获取原 window callback
                        Method getterMethod = windowClass.getDeclaredMethod(StringDecoder.decode(""));
                        getterMethod.setAccessible(true);

                        // 执行上述方法
                        Window.Callback callback = (Window.Callback) getterMethod.invoke(windowObj);

                        // Without a callback to forward to, no wrapper is installed or recorded.
                        if (callback == null) {
                            return;
                        }

                        customWindowCallback = new CustomWindowCallback(callback);
                        Method setterMethod = windowClass.getDeclaredMethod(StringDecoder.decode(""), Window.Callback.class);
                        setterMethod.setAccessible(true);

                        // 执行上述方法
                        setterMethod.invoke(windowObj, customWindowCallback);
                        synchronized (observerCallbacks) {
                            observerCallbacks.put(owner, customWindowCallback);
                            // The host stored here is the Window object, not an Activity;
                            // releaseEventObserver uses that to choose the reflective restore
                            // path.
                            callbackOwners.put(customWindowCallback, windowObj);
                        }
                    } catch (Exception e) {
                        LogPrinter.e(e);
                    }

                } catch (Exception e) {
                    LogPrinter.e(e);
                }
            }
        }
    }

    // 查找window的实现类，用此类来查找设置回自定义callback
    public Class<? extends Window> findWindowClaz(Class claz) {
        if (claz == null) {
            return null;
        }

        // Walks up from the given class one superclass at a time and returns the first ancestor
        // whose canonical name matches the decoded name; the starting class itself is never
        // compared. It returns null on reaching the root, or when a class has a null canonical
        // name, as anonymous and local classes do.
        Class superclass = claz.getSuperclass();
        if (superclass == null) {
            return null;
        }

        String canonicalName = superclass.getCanonicalName();
        if (TextUtils.isEmpty(canonicalName)) {
            return null;
        }

        if (canonicalName.equals(StringDecoder.decode(""))) {
            return superclass;
        }
        return findWindowClaz(superclass);
    }

    // 解除界面回调,再次替换为原回调
    public void releaseEventObserver(Object owner, FunAdType funAdType){

        // Full-screen and reward wrappers sit on an Activity's window, so they are restored
        // through the public setCallback.
        if (funAdType.getAdType() == FunAdType.AdType.FULL_SCREEN
                || funAdType.getAdType() == FunAdType.AdType.REWARD) {
            if(owner != null){
                synchronized (observerCallbacks){
                    CustomWindowCallback customWindowCallback = observerCallbacks.get(owner);
                    // The owner's entry is dropped even when no wrapper is found, so a second call
                    // for the same owner does nothing.
                    observerCallbacks.remove(owner);
                    if(customWindowCallback != null){
                        Object acObj = callbackOwners.get(customWindowCallback);
                        if(acObj instanceof Activity){
                            try {
                                Window.Callback originalCallback = customWindowCallback.getOriginalCallback();
                                if(originalCallback != null){
                                    // 回退替换
                                    ((Activity)acObj).getWindow().setCallback(originalCallback);
                                }
                            } catch (Exception e) {
                                LogPrinter.e(e);
                            }
                        }

                        // 释放并移除该callback
                        customWindowCallback.release();
                        // The release above already made the wrapper forward nothing, in case the
                        // window still holds it because restoring failed or the host was not an
                        // Activity; removing the reverse entry ends the bookkeeping for it.
                        callbackOwners.remove(customWindowCallback);
                    }
                }
            }

        } else if (funAdType.getAdType() == FunAdType.AdType.INTERSTITIAL) {

            if (owner != null) {
                synchronized (observerCallbacks) {
                    CustomWindowCallback customWindowCallback = observerCallbacks.get(owner);
                    observerCallbacks.remove(owner);

                    // 移除该callback
                    // 回退替换
                    if (customWindowCallback != null) {
                        Object windowObj = callbackOwners.get(customWindowCallback);
                        // 仅 Window 对象上注册的回调在此恢复，Activity 的不处理
                        if (windowObj != null && !(windowObj instanceof Activity)) {
                            try {
                                Window.Callback originalCallback = customWindowCallback.getOriginalCallback();
                                if (originalCallback != null) {
                                    // The setter is found the same way as in attachCallback, so
                                    // the decoded names here and there must match.
                                    Class<?> windowClass = findWindowClaz(windowObj.getClass());

                                    try {
                                        // 设置回原 window callback
                                        Method setterMethod = windowClass.getDeclaredMethod(StringDecoder.decode(""), Window.Callback.class);
                                        setterMethod.setAccessible(true);
                                        // 执行上述方法
                                        setterMethod.invoke(windowObj, originalCallback);
                                    } catch (Exception e) {
                                        LogPrinter.e(e);
                                    }
                                }

                            } catch (Exception e) {
                                LogPrinter.e(e);
                            }
                        }


                        // The wrapper is released and forgotten even when restoring failed.
                        customWindowCallback.release();
                        callbackOwners.remove(customWindowCallback);
                    }

                }
            }
        }

    }

    /**
     * Works from whatever callback the Activity's window holds now rather than from the owner map:
     * if it is a wrapper, the wrapped callback is put back and the wrapper released. Only the
     * reverse entry in callbackOwners is dropped; the observerCallbacks entry for its owner stays.
     * If the wrapper had wrapped another wrapper, only the outer layer comes off.
     */
    public void removeActivityObserver(Activity owner){
        if(owner != null){
            Window.Callback cb = owner.getWindow().getCallback();
            if(cb instanceof CustomWindowCallback){
                try {
                    Window.Callback originalCallback = ((CustomWindowCallback) cb).getOriginalCallback();
                    if(originalCallback != null){
                        // 回退替换
                        owner.getWindow().setCallback(originalCallback);
                    }

                } catch (Exception e) {
                    LogPrinter.e(e);
                }

                // 移除该callback
                ((CustomWindowCallback) cb).release();
                synchronized (observerCallbacks) {
                    callbackOwners.remove(cb);
                }
            }
        }
    }
    
    /**
     * A down event always starts a fresh record, so a tap's up event is added to the record its
     * own down created. Any other action reuses the current record and creates one only when none
     * exists.
     */
    public ClickEventInfoBean getOrCreateInfoBean(int actionType){
        if(actionType == MotionEvent.ACTION_DOWN || clickInfo == null){
            clickInfo = new ClickEventInfoBean();
        }
        return clickInfo;
    }

    /**
     * Called from CustomWindowCallback for each down and up event; fillEventInfo writes into the
     * record chosen here.
     */
    public void updateClickEventInfoBean(MotionEvent motionEvent){
        getOrCreateInfoBean(motionEvent.getAction());
        FunDealClkEventUtil.fillEventInfo(motionEvent, clickInfo);
    }
    
    // 未记录抬起数据时，用按下时的数据补全
    public final void fillUpEventFields(ClickEventInfoBean clkInfo){
        // A zero, or a negative toolType, is taken to mean the up event was never recorded. For
        // example, a down at x=120 with no up leaves actionUpX at 0, which becomes 120. The up
        // time is set to now, so after this call the report always has an up timestamp.
        clkInfo.actionUpTs = System.currentTimeMillis();
        if(clkInfo.actionUpX == 0f){ clkInfo.actionUpX = clkInfo.actionDownX; }
        if(clkInfo.actionUpY == 0f){ clkInfo.actionUpY = clkInfo.actionDownY; }
        if(clkInfo.actionUpRawX == 0f){ clkInfo.actionUpRawX = clkInfo.actionDownRawX; }
        if(clkInfo.actionUpRawY == 0f){ clkInfo.actionUpRawY = clkInfo.actionDownRawY; }
        if(clkInfo.pressure == 0f){ clkInfo.pressure = clkInfo.downPressure; }
        if(clkInfo.size == 0f){ clkInfo.size = clkInfo.downSize; }
        if(clkInfo.toolType < 0){ clkInfo.toolType = clkInfo.downToolType; }
        if(clkInfo.deviceId == 0){ clkInfo.deviceId = clkInfo.downDeviceId; }
        if(clkInfo.source == 0){ clkInfo.source = clkInfo.downSource; }
    }
    
    // 按回调获取数据
    public Object[] getClickParam(String caseType, String remarkId){
        // Returns null when no touch was recorded since the last report, or when building the JSON
        // throws.
        if(clickInfo == null){
            return null;
        }

        try {
            JSONObject param = new JSONObject();

            param.put(StringDecoder.decode(""), clickInfo.type);
            param.put(StringDecoder.decode(""), remarkId);
            param.put(StringDecoder.decode(""), clickInfo.actionDownX);
            param.put(StringDecoder.decode(""), clickInfo.actionDownY);
            param.put(StringDecoder.decode(""), clickInfo.actionDownRawX);
            param.put(StringDecoder.decode(""), clickInfo.actionDownRawY);

            // 特定类型且抬起数据尚未填充时，先补全抬起相关字段
            if(StringDecoder.decode("").equals(caseType) && clickInfo.actionUpTs == 0){
                fillUpEventFields(clickInfo);
            }

            param.put(StringDecoder.decode(""), clickInfo.actionUpX);
            param.put(StringDecoder.decode(""), clickInfo.actionUpY);
            param.put(StringDecoder.decode(""), clickInfo.actionUpRawX);
            param.put(StringDecoder.decode(""), clickInfo.actionUpRawY);

            param.put(StringDecoder.decode(""), clickInfo.actionDownTs);
            param.put(StringDecoder.decode(""), clickInfo.actionUpTs);
            param.put(StringDecoder.decode(""), clickInfo.pressure);
            param.put(StringDecoder.decode(""), clickInfo.size);
            param.put(StringDecoder.decode(""), clickInfo.toolType);
            param.put(StringDecoder.decode(""), clickInfo.source);
            param.put(StringDecoder.decode(""), clickInfo.deviceId);

            param.put(StringDecoder.decode(""), clickInfo.viewOrignRawX);
            param.put(StringDecoder.decode(""), clickInfo.viewOrignRawY);

            Activity currentActivity = ResumeActivityCacheManager.getInstance().getCurrentActivity();
            // Window size is added only when a resumed Activity is known; before layout the
            // measured sizes are 0.
            if(currentActivity != null){
                View mDecorView = currentActivity.getWindow().getDecorView();
                param.put(StringDecoder.decode(""), mDecorView.getMeasuredWidth());
                param.put(StringDecoder.decode(""), mDecorView.getMeasuredHeight());
            }

            param.put(StringDecoder.decode(""), "");


            Object[] result = new Object[]{StringDecoder.decode(""), param};
            // Clearing the record after a successful build means each tap is reported at most
            // once; later calls return null until the next touch event.
            clickInfo = null;

            LogPrinter.d(StringDecoder.decode(""), (Object) null);

            return result;
        }catch (Exception e) {
            LogPrinter.e(e);
        }

        return null;
    }
    
}
