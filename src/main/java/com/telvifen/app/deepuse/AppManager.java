/*
 * Tracks open activities in one shared stack so the app can close every page at once. Activities
 * register with addActivity and leave with removeActivity, and appExit finishes each one still
 * registered and then empties the stack.
 */
package com.telvifen.app.deepuse;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开的页面栈，用于退出应用
 */
public class AppManager {

    /**
     * Eagerly created single instance, so every caller of getInstance shares the same stack.
     */
    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 退出应用：关闭所有页面
     */
    public void appExit() {
        // Iterates over a copy, so a removeActivity call made while an activity is finishing
        // cannot change the collection being looped over.
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            activity.finish();
        }
        // Cleared after the loop so no finished activity stays referenced.
        activityStack.clear();
    }
}
