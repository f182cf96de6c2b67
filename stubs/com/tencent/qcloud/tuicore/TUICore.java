// Stand-in for TUIKit's TUICore: the in-process registry of services, events, extensions and object
// factories, the loader of TUIInitializer plugins, and the router that starts activities by name.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tencent.qcloud.tuicore.annotations.TUIInitializerDependency;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerID;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIObjectFactory;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.interfaces.TUIInitializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds services, event listeners, extensions and object factories in static maps keyed by name,
 * so components find each other in-process. The first init with a context creates the listed
 * built-in initializers and those found by ServiceLoader, keeps one per ID, and runs each once
 * with its declared dependencies first. It then applies the theme to the Application and to each
 * activity before that activity is created. Events are keyed by key and subKey joined with a
 * newline, and activities are found by matching the package's declared activity names.
 */
public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, ITUIService> services = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUINotification>> events = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUIExtension>> extensions = new ConcurrentHashMap<>();
    private static final Map<String, ITUIObjectFactory> factories = new ConcurrentHashMap<>();
    private static final String[] BUILT_IN = {"com.tencent.qcloud.tuikit.tuichat.TUIChatService",
            "com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService"};
    private static Context appContext;
    private static boolean initialized;

    /** Keeps the app context and initialises every TUIInitializer on the class path once, dependencies first. */
    public static synchronized void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (initialized) {
            // Another Application in the same process (each Robolectric test has its own): follow it.
            if (app != appContext) {
                appContext = app;
                applyThemeToActivities();
            }
            // Plugins are not initialised again, and only the context and the theme hooks move to
            // the new Application.
            return;
        }
        initialized = true;
        appContext = app;
        // The stand-in's own components first, then every plugin listed for ServiceLoader
        // (META-INF/services/com.tencent.qcloud.tuicore.interfaces.TUIInitializer).
        List<TUIInitializer> found = new ArrayList<>();
        for (String name : BUILT_IN) {
            try {
                found.add((TUIInitializer) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot load " + name, e);
            }
        }
        for (TUIInitializer initializer : ServiceLoader.load(TUIInitializer.class, TUICore.class.getClassLoader())) {
            found.add(initializer);
        }
        Map<String, TUIInitializer> byId = new LinkedHashMap<>();
        for (TUIInitializer initializer : found) {
            TUIInitializerID id = initializer.getClass().getAnnotation(TUIInitializerID.class);
            String key = id != null ? id.value() : initializer.getClass().getName();
            // The first initializer seen for an ID wins, so a built-in one shadows a ServiceLoader
            // plugin that declares the same ID.
            if (!byId.containsKey(key)) {
                byId.put(key, initializer);
            }
        }
        Set<String> done = new HashSet<>();
        for (String id : byId.keySet()) {
            initWithDependencies(id, byId, done);
        }
        applyThemeToActivities();
    }

    private static void applyThemeToActivities() {
        if (appContext instanceof Application) {
            TUIThemeManager.applyTheme(appContext);
            ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                    TUIThemeManager.applyTheme(activity);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

                @Override
                public void onActivityStarted(Activity activity) {}

                @Override
                public void onActivityResumed(Activity activity) {}

                @Override
                public void onActivityPaused(Activity activity) {}

                @Override
                public void onActivityStopped(Activity activity) {}

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

                @Override
                public void onActivityDestroyed(Activity activity) {}
            });
        }
    }

    private static void initWithDependencies(String id, Map<String, TUIInitializer> byId, Set<String> done) {
        TUIInitializer initializer = byId.get(id);
        // Marking the ID done before following its dependencies stops cycles. For example, if A
        // depends on B and B on A, starting at A reaches B, the return to A stops there, and B
        // initialises before A.
        if (initializer == null || !done.add(id)) {
            return;
        }
        TUIInitializerDependency dependency = initializer.getClass().getAnnotation(TUIInitializerDependency.class);
        if (dependency != null) {
            for (String dep : dependency.value()) {
                initWithDependencies(dep, byId, done);
            }
        }
        initializer.init(appContext);
    }

    static Context getAppContext() {
        return appContext;
    }

    static void setAppContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void registerService(String serviceName, ITUIService service) {
        if (serviceName != null && service != null) {
            services.put(serviceName, service);
        }
    }

    public static void unregisterService(String serviceName) {
        services.remove(serviceName);
    }

    public static ITUIService getService(String serviceName) {
        return services.get(serviceName);
    }

    /** Calls the method of a registered service; null when no such service is registered. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = services.get(serviceName);
        if (service == null) {
            Log.w(TAG, "callService: no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || notification == null) {
            return;
        }
        List<ITUINotification> list = events.get(eventKey(key, subKey));
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            events.put(eventKey(key, subKey), list);
        }
        if (!list.contains(notification)) {
            list.add(notification);
        }
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(eventKey(key, subKey));
        if (list != null) {
            list.remove(notification);
        }
    }

    public static void unRegisterEvent(ITUINotification notification) {
        for (List<ITUINotification> list : events.values()) {
            list.remove(notification);
        }
    }

    /** Delivers the event to every listener registered for key and subKey, on the caller's thread. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(eventKey(key, subKey));
        if (list != null) {
            for (ITUINotification notification : list) {
                notification.onNotifyEvent(key, subKey, param);
            }
        }
    }

    public static void registerExtension(String extensionID, ITUIExtension extension) {
        if (extensionID == null || extension == null) {
            return;
        }
        List<ITUIExtension> list = extensions.get(extensionID);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            extensions.put(extensionID, list);
        }
        if (!list.contains(extension)) {
            list.add(extension);
        }
    }

    public static void unRegisterExtension(String extensionID, ITUIExtension extension) {
        List<ITUIExtension> list = extensions.get(extensionID);
        if (list != null) {
            list.remove(extension);
        }
    }

    /** The entries every registered extension offers for extensionID, highest weight first. */
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        List<TUIExtensionInfo> result = new ArrayList<>();
        List<ITUIExtension> list = extensions.get(extensionID);
        if (list != null) {
            for (ITUIExtension extension : list) {
                List<TUIExtensionInfo> infos = extension.onGetExtension(extensionID, param);
                if (infos != null) {
                    result.addAll(infos);
                }
            }
        }
        Collections.sort(result, (a, b) -> Integer.compare(b.getWeight(), a.getWeight()));
        return result;
    }

    /** Lets the registered extensions fill parentView; true when one did. */
    public static boolean raiseExtension(String extensionID, View parentView, Map<String, Object> param) {
        boolean raised = false;
        List<ITUIExtension> list = extensions.get(extensionID);
        if (list != null) {
            for (ITUIExtension extension : list) {
                raised |= extension.onRaiseExtension(extensionID, parentView, param);
            }
        }
        return raised;
    }

    public static void registerObjectFactory(String factoryName, ITUIObjectFactory factory) {
        if (factoryName != null && factory != null) {
            factories.put(factoryName, factory);
        }
    }

    public static void unregisterObjectFactory(String factoryName) {
        factories.remove(factoryName);
    }

    public static Object createObject(String factoryName, String objectName, Map<String, Object> param) {
        ITUIObjectFactory factory = factories.get(factoryName);
        return factory == null ? null : factory.onCreateObject(objectName, param);
    }

    /** Starts the activity of this app whose simple class name is activityName. */
    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param);
    }

    public static void startActivity(Object starter, String activityName, Bundle param) {
        Context context = starter instanceof Context ? (Context) starter : appContext;
        if (context == null) {
            Log.e(TAG, "startActivity " + activityName + ": no context");
            return;
        }
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.e(TAG, "startActivity: no activity named " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        if (param != null) {
            intent.putExtras(param);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String findActivity(Context context, String activityName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    String name = activity.name;
                    if (name.equals(activityName) || name.endsWith("." + activityName)) {
                        return name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "findActivity", e);
        }
        return null;
    }

    private static String eventKey(String key, String subKey) {
        return key + "\n" + subKey;
    }
}
