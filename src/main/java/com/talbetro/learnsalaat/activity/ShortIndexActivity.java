/*
 * Shows a single fixed list of twelve rows and opens MainActivity at the page of the tapped row.
 * onCreate sets the action bar logo, then init builds the list, binds it with IndexAdapter as list
 * type 0 and installs the click listener. Every tap saves the page through PageIndexPreferences
 * and passes it in the PAGE_NO extra. There is no second level, and Back keeps the default
 * handling.
 */
package com.talbetro.learnsalaat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talbetro.learnsalaat.R;
import com.talbetro.learnsalaat.adapters.IndexAdapter;
import com.talbetro.learnsalaat.model.Index;
import com.talbetro.learnsalaat.sharedpreferences.PageIndexPreferences;

import java.util.ArrayList;

public class ShortIndexActivity extends AppCompatActivity {

    private ListView mLvShortIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_index);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        init();
    }

    private void init() {
        // Final so the click listener can index it directly. Pages rise from 26 to 237 except the
        // last row, 106, so position order is not page order.
        final ArrayList<Index> shortIndexArrayList = new ArrayList<>();
        shortIndexArrayList.add(new Index(26, R.drawable.index_01));
        shortIndexArrayList.add(new Index(38, R.drawable.index_02));
        shortIndexArrayList.add(new Index(67, R.drawable.index_03));
        shortIndexArrayList.add(new Index(96, R.drawable.index_04));
        shortIndexArrayList.add(new Index(124, R.drawable.index_05));
        shortIndexArrayList.add(new Index(149, R.drawable.index_06));
        shortIndexArrayList.add(new Index(168, R.drawable.index_07));
        shortIndexArrayList.add(new Index(184, R.drawable.index_08));
        shortIndexArrayList.add(new Index(193, R.drawable.index_09));
        shortIndexArrayList.add(new Index(215, R.drawable.index_10));
        shortIndexArrayList.add(new Index(237, R.drawable.index_11));
        shortIndexArrayList.add(new Index(106, R.drawable.index_12));


        // The view id lv_index is looked up in the activity_short_index layout set in onCreate.
        mLvShortIndex = findViewById(R.id.lv_index);

        IndexAdapter itemsAdapter = new IndexAdapter(ShortIndexActivity.this, shortIndexArrayList, 0);
        mLvShortIndex.setAdapter(itemsAdapter);

        mLvShortIndex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight into the list, so position 0 opens page 26 and position
                // 11 opens page 106.
                Index index = shortIndexArrayList.get(position);
                int pageIndex = index.getIndexNo();

                PageIndexPreferences.getInstance(getApplicationContext()).savePageIndex(pageIndex);

                Bundle bundle = new Bundle();
                bundle.putInt("PAGE_NO", pageIndex);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
