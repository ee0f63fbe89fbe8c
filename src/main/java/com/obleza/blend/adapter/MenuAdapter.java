/*
 * Serves a two-level expandable menu whose groups and sub-items come from a List<Menu> shared
 * through AppController. The first adapter built reads the list once from the Menus/menus node of
 * the Firebase Realtime Database, stores it in AppController and refreshes; later adapters reuse
 * the stored list at once. Until the read arrives, the group count is zero, so nothing is drawn.
 */
package com.obleza.blend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.obleza.blend.R;
import com.obleza.blend.controller.AppController;
import com.obleza.blend.model.Menu;

import java.util.List;

public class MenuAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<Menu> menus;

    public MenuAdapter(Context context) {
        this.context = context;
        if (AppController.getInstance().getMenus() == null) {
            // A single-value listener fires once with the current data and does not follow later
            // changes.
            FirebaseDatabase.getInstance().getReference("Menus").child("menus").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // The anonymous subclass keeps the List<Menu> element type, which Firebase
                    // needs to map the snapshot into a typed list.
                    GenericTypeIndicator<List<Menu>> genericTypeIndicator = new GenericTypeIndicator<List<Menu>>() {
                    };
                    AppController.getInstance().setMenus(snapshot.getValue(genericTypeIndicator));
                    menus = AppController.getInstance().getMenus();
                    notifyDataSetChanged();
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else {
            menus = AppController.getInstance().getMenus();
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, matching getGroupId and getChildId.
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Children are the sub-menu entries of the group at that position.
        return menus.get(groupPosition).getSubMenu().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final Menu child = (Menu) getChild(groupPosition, childPosition);

        // A recycled row is reused with only its text replaced; otherwise a new one is inflated
        // without a parent.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.menu_child_layout, null);
        }
        TextView txtName = convertView.findViewById(R.id.txtName);
        txtName.setText(child.getName().trim());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero before the menu list has loaded, so the null list is never read.
        return menus != null ? menus.get(groupPosition).getSubMenu().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menus.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return menus != null ? menus.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final Menu menu = (Menu) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.menu_layout, null);
        }

        TextView txtName = convertView.findViewById(R.id.txtName);
        txtName.setText(menu.getName().trim());


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
