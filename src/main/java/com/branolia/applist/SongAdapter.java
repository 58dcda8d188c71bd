/*
 * Backs a list widget with Song objects: the list's length and order give the row count and
 * positions, and each row shows the title, artist and album of its Song. The list is held by
 * reference, so it must not be null and rows follow its current contents.
 */
package com.branolia.applist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class SongAdapter extends BaseAdapter {

    LayoutInflater inflater;
    List<Song> songList;

    public SongAdapter(Context context, List<Song> list) {
        inflater = LayoutInflater.from(context);
        songList = list;
    }

    @Override
    public int getCount() {
        return songList.size();
    }

    @Override
    public Object getItem(int i) {
        return songList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id of 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row view is inflated on every call and the recycled view passed in is not reused.
        View view1 = inflater.inflate(R.layout.item_layout, viewGroup, false);
        TextView tv1 = (TextView) view1.findViewById(R.id.tv1);
        tv1.setText(songList.get(i).title);

        TextView tv2 = (TextView) view1.findViewById(R.id.tv2);
        tv2.setText(songList.get(i).artist);

        TextView tv3 = (TextView) view1.findViewById(R.id.tv3);
        tv3.setText(songList.get(i).album);

        ImageView iv = (ImageView) view1.findViewById(R.id.ivItem);
        return view1;
    }
}
