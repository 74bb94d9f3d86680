/*
 * Builds a sliding side menu from an array of menu items, showing each item as a row with an icon
 * and a title, and reports taps as the item's action id. A tap on a row reads that row's view
 * holder from its tag, closes the menu, then passes the stored action id to the listener given at
 * construction. The owning activity toggles the menu from its navigation icon and asks it to close
 * on back presses.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelbeza.common.view.SlidingMenu;
import com.pelbeza.welvelio.R;

public final class DrawerManager {

    /**
     * One listener serves every row; it works because each ViewHolder stores itself as its row
     * view's tag, and getView rebinds actionId whenever a row view is reused for another position.
     */
    private final View.OnClickListener clicker = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MenuAdapter.ViewHolder holder = (MenuAdapter.ViewHolder) v.getTag();
            mSlidingMenu.close();
            listener.onClick(holder.actionId);
        }
    };

    private final SlidingMenu mSlidingMenu;
    private final OnDrawerMenuItemClickListener listener;

    /**
     * The list view is looked up inside the inflated menu_drawer layout, and rows come from the
     * items array in order, position i showing items[i].
     */
    DrawerManager(Activity activity, MenuItem[] items, OnDrawerMenuItemClickListener listener) {
        this.mSlidingMenu = new SlidingMenu(activity);
        this.listener = listener;
        ListView listView = (ListView) this.mSlidingMenu.inflateContent(R.layout.menu_drawer)
                                                        .findViewById(R.id.list_view);
        listView.setAdapter(new MenuAdapter(activity, items));
    }

    void toggle() {
        mSlidingMenu.toggle();
    }

    boolean closeIfOpen() {
        // Returns true and calls close() only when the menu is open; when it is closed, it
        // returns false so the back press goes on.
        boolean caught = mSlidingMenu.isOpen();
        if (caught) {
            mSlidingMenu.close();
        }
        return caught;
    }

    private final class MenuAdapter extends BaseAdapter {

        private final LayoutInflater inflater;
        private final MenuItem[] menus;

        private MenuAdapter(Context context, MenuItem[] menuItems) {
            this.inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.menus = menuItems;
        }

        @Override
        public int getCount() {
            return menus.length;
        }

        @Override
        public MenuItem getItem(int position) {
            return menus[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        /**
         * The action id is copied onto the holder so the shared click listener can find it from
         * the clicked view alone.
         */
        private void bindView(ViewHolder viewHolder, int position) {
            viewHolder.title.setText(menus[position].text);
            viewHolder.icon.setImageResource(menus[position].iconResId);
            viewHolder.actionId = menus[position].actionId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // A new row is inflated only when the list offers no view to reuse; the ViewHolder
            // constructor tags the view and attaches the click listener, so reused views already
            // carry both.
            if (convertView == null) {
                view = inflater.inflate(R.layout.menu_list_item, null);
                holder = new ViewHolder(view);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }
            bindView(holder, position);
            return view;
        }

        private class ViewHolder {

            private int actionId;
            private TextView title;
            private ImageView icon;

            ViewHolder(View view) {
                this.title = (TextView) view.findViewById(R.id.title);
                this.icon = (ImageView) view.findViewById(R.id.icon);
                view.setOnClickListener(clicker);
                view.setTag(this);
            }
        }

    }

    /**
     * Plain value holder whose fields are package-visible so the adapter reads them directly.
     */
    public static final class MenuItem {

        int actionId, iconResId;
        String text;

        public MenuItem(int actionId, int iconResId, String text) {
            this.actionId = actionId;
            this.iconResId = iconResId;
            this.text = text;
        }
    }

    /**
     * Receives the actionId of the tapped row, called after the menu has been told to close.
     */
    public interface OnDrawerMenuItemClickListener {
        void onClick(int actionId);
    }

}
