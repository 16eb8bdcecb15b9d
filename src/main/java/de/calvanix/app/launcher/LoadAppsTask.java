package de.calvanix.app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.util.Log;

import de.calvanix.app.launcher.backup.BackupException;
import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.icons.Analytics;
import de.calvanix.app.launcher.icons.ThumbnailCache;
import de.calvanix.app.ui.Dialogs;
import de.calvanix.app.launcher.model.ItemType;
import de.calvanix.app.launcher.model.LaunchItem;

import java.util.List;
import java.util.Locale;
import java.util.SortedMap;

/**
 * The AsyncTask responsible for adding apps to the view for the "add app" action.
 *
 */
class LoadAppsTask extends AsyncTask {

    private transient SortedMap dockItems;
    private transient AppListAdapter adapter;
    private transient List items;
    private boolean packageManagerFailed;
    final AppPickerActivity activity;

    @Override
    protected Object doInBackground(final Object... sortedMaps) {
        // The unchecked cast expects exactly one SortedMap of cached dock items as the first
        // argument.
        return queryApps((SortedMap[]) sortedMaps);
    }

    @Override
    protected void onPostExecute(final Object result) {
        finishLoad((Boolean) result);
    }

    @Override
    protected void onProgressUpdate(final Object... items) {
        publishItem((LaunchItem[]) items);
    }

    /**
     * Creates a new instance.
     *
     * @param activity the AppPickerActivity.
     */
    LoadAppsTask(final AppPickerActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Loads the installed apps.
     *
     * @param params the cached dock items.
     * @return true.
     */
    protected Boolean queryApps(final SortedMap... params) {
        // A copy is worked on, so the caller's map is untouched while entries are removed below.
        final SortedMap cachedItems = Analytics.copySortedMap(params[0]);

        loadExistingItems(cachedItems);

        final Locale currentLocale = activity.getResources().getConfiguration().locale;
        final PackageManager pm = activity.getPackageManager();

        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // perform the query
        List<ResolveInfo> resolveInfos = null;
        // This flag decides in finishLoad whether leftover cache entries are processed or an error
        // is shown.
        packageManagerFailed = false;
        try {
            resolveInfos = pm.queryIntentActivities(mainIntent, 0);
        } catch (final RuntimeException e) {
            // occasionally, the package manager dies here
            packageManagerFailed = true;
            Analytics.sendEvent(activity, "package_manager_died");
        }

        // Each new item gets an id from this counter, incremented once per item, so ids stay
        // distinct within one run.
        long timeStamp = System.currentTimeMillis();
        if (resolveInfos != null) {
            for (ResolveInfo resolveInfo : resolveInfos) {
                final String appName = resolveInfo.loadLabel(pm).toString();
                final String activityClass = resolveInfo.activityInfo.name;
                final String packageName = resolveInfo.activityInfo.packageName;

                // The id is the identifier of the app that this link points to.
                // "create" a native app id.
                final String nativeAppId = appKey(currentLocale, appName, packageName, activityClass);

                // is the app already among the cached items?
                boolean update = cachedItems.containsKey(nativeAppId);
                // A cached APP is removed from the map so that whatever remains afterwards is an
                // entry no longer installed. Non-app entries with the same key do not count as a
                // match.
                if (update) {
                    final LaunchItem launchItem = (LaunchItem) cachedItems.get(nativeAppId);
                    if (launchItem.getType() == ItemType.APP) {
                        cachedItems.remove(nativeAppId);
                    } else {
                        update = false;
                    }
                }

                if (!update) {
                    final LaunchItem launchItem = createAppItem(timeStamp++, appName, activityClass, packageName);
                    // The dirty flag makes publishItem insert the item at the top of the list
                    // instead of only refreshing an existing icon.
                    launchItem.setDirty(true);
                    launchItem.setIcon(ThumbnailCache.getThumbnail(activity, launchItem, activity.thumbnailSize, true));
                    publishProgress(new LaunchItem[]{launchItem});
                }
            }
        }
        // What remains holds the cached entries that were not found among the installed apps;
        // finishLoad processes it.
        dockItems = cachedItems;
        return Boolean.TRUE;
    }

    /**
     * Publishes the cached items.
     *
     * @param cachedItems the cached items.
     */
    private void loadExistingItems(final SortedMap cachedItems) {
        for (final Object o : cachedItems.values()) {
            final LaunchItem launchItem = (LaunchItem) o;

            if (launchItem.getType() == ItemType.APP) {
                // only add apps to the picker, NOT links etc.
                launchItem.setIcon(ThumbnailCache.getThumbnail(activity, launchItem, activity.thumbnailSize, true));
                publishProgress(new LaunchItem[]{launchItem});
            }
        }

        // Apps are published first and shortcuts after them, and shortcuts only when the picker
        // asks for them.
        if (activity.showShortcuts) {
            for (final Object o : cachedItems.values()) {
                final LaunchItem launchItem = (LaunchItem) o;
                if (launchItem.getType() == ItemType.SHORTCUT) {

                    launchItem.setIcon(ThumbnailCache.getThumbnail(activity, launchItem, activity.thumbnailSize, true));
                    publishProgress(new LaunchItem[]{launchItem});
                }
            }
        }
    }

    /**
     * The key of an app in the cached items. It is built from the lowercased label, package and
     * activity, so a renamed app gets a new key and is added again as a new item.
     */
    static String appKey(final Locale locale, final String name, final String packageName, final String activityClass) {
        return name.toLowerCase(locale) + "#" + packageName + "#" + activityClass;
    }

    /**
     * Sets the adapter for the list view.
     *
     * @param adapter the adapter.
     */
    public void setAdapter(final AppListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Publishes a new progress item.
     *
     * @param params the item to display.
     */
    protected void publishItem(final LaunchItem... params) {
        final LaunchItem launchItem = params[0];
        if (launchItem.isDirty()) {
            // New items are prepended, so the newest installs appear first.
            items.add(0, launchItem);
            adapter.notifyDataSetChanged();
        } else {
            if (launchItem.getView() != null) {
                launchItem.getView().setImageBitmap(launchItem.getIcon());
                adapter.notifyDataSetChanged();
            }
        }

        super.onProgressUpdate(params);
    }

    /**
     * Sets the item list.
     *
     * @param items the items.
     */
    public void setItemList(final List items) {
        this.items = items;
    }

    /**
     * Creates a new app item for the given parameters.
     *
     * @param timeStamp     the time stamp.
     * @param appName       the app name.
     * @param activityClass the activity class name.
     * @param packageName   the package name.
     * @return the launch item.
     */
    private LaunchItem createAppItem(final long timeStamp, final String appName, final String activityClass, final String packageName) {
        final LaunchItem launchItem = new LaunchItem();
        launchItem.setType(ItemType.APP);
        launchItem.setName(appName);
        launchItem.setId(String.valueOf(timeStamp));
        launchItem.setActivityClass(activityClass);
        launchItem.setPackageName(packageName);

        try {
            HomeScreenDatabase.insertApp(activity, launchItem);
        } catch (final BackupException e) {
            Log.e("launcher", "unable to add app to app dock cache", e);
        }
        return launchItem;
    }

    /**
     * Finishes the load.
     *
     * @param result the unused result value.
     */
    protected void finishLoad(final Boolean result) {
        if (!packageManagerFailed) {
            // Each leftover APP entry is handed to removeAppFromDock and any list entry with the same
            // activity class is removed. Nothing is done if the package query failed.
            for (final Object o : dockItems.keySet()) {
                final String s = (String) o;
                final LaunchItem launchItem = (LaunchItem) dockItems.get(s);
                if (launchItem.getType() == ItemType.APP) {
                    AppPickerActivity.removeAppFromDock(activity, launchItem.getId());
                    // remove item from current items list
                    removeDuplicate(launchItem);
                }
            }

            if (dockItems.size() > 0) {
                adapter.notifyDataSetChanged();
            }
        } else {
            Dialogs.showMessage(activity, activity.getString(R.string.package_manager_died));
        }

        super.onPostExecute(result);
    }

    /**
     * Removes a duplicate item from the current item list.
     *
     * @param launchItem the item to dedup.
     */
    private void removeDuplicate(final LaunchItem launchItem) {
        // After a removal the next element moves into slot j, so j is checked again.
        for (int j = 0; j < items.size(); j++) {
            final LaunchItem item = (LaunchItem) items.get(j);
            if (item.getActivityClass().equals(launchItem.getActivityClass())) {
                items.remove(item);
                j--;
            }
        }
    }
}
