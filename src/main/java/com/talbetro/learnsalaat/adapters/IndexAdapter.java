/*
 * Binds a list of Index items to rows that each show only the item's drawable. The list type is
 * stored unchanged and handed back by getListType for callers to read. Rows are recycled: one is
 * inflated only when no old view is passed in.
 */
package com.talbetro.learnsalaat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.talbetro.learnsalaat.R;
import com.talbetro.learnsalaat.model.Index;

import java.util.ArrayList;

/**
 * Shows each Index as a row holding its drawable. The list type tells the index level it was
 * made for.
 */
public class IndexAdapter extends ArrayAdapter<Index> {

    /**
     * Set once in the constructor and read only through getListType.
     */
    private int mListType;

    public IndexAdapter(Context context, ArrayList<Index> indexArrayList, int listType) {
        // Resource id 0 is passed because getView inflates the row layout itself.
        super(context, 0, indexArrayList);
        mListType = listType;
    }

    public int getListType() {
        return mListType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.index_row, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_index)).setImageResource(getItem(position).getDrawable());
        return convertView;
    }
}
