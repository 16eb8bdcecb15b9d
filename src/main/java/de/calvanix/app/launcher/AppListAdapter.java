package de.calvanix.app.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.calvanix.app.launcher.model.ItemType;
import de.calvanix.app.launcher.model.LaunchItem;

import java.util.List;

/**
 * A view adapter to display a list of applications.
 *
 */
class AppListAdapter extends ArrayAdapter {

    private static final int SHORTCUT_COLOR = 0xff303030;
    final AppPickerActivity activity;

    /**
     * Creates a new instance.
     *
     * @param activity             the activity.
     * @param context              the context.
     * @param resource             the resource.
     * @param textViewResourceId   the text view resource id.
     * @param appList              the the list of apps.
     */
    AppListAdapter(final AppPickerActivity activity, final Context context, final int resource, final int textViewResourceId, final List appList) {
        super(context, resource, textViewResourceId, appList);
        this.activity = activity;
    }

    /**
     * Creates the actual view for a resource item.
     *
     * @param position    the position in the app list.
     * @param convertView the convert view.
     * @param parent      the view parent.
     * @return the view.
     */
    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored.
        final LayoutInflater layoutInflater = activity.getInflater();
        final View view = layoutInflater.inflate(R.layout.app_list_item, parent, false);

        final TextView label = (TextView) view.findViewById(R.id.app_list_item_label);
        final ImageView iconView = (ImageView) view.findViewById(R.id.app_list_item_icon);
        final LaunchItem launchItem = (LaunchItem) getItem(position);
        // The item keeps a reference to its current icon view so that LoadAppsTask can update the
        // bitmap later; a newer view replaces the older one.
        launchItem.setView(iconView);
        if (launchItem.getIcon() != null) {
            iconView.setImageBitmap(launchItem.getIcon());
        }
        view.setTag(launchItem);
        label.setText(launchItem.getName());
        // The background is only set for shortcuts; other rows keep the layout default.
        if (launchItem.getType() == ItemType.SHORTCUT) {
            view.setBackgroundColor(SHORTCUT_COLOR);
        }
        return view;
    }
}
