/*
 * Shows a fixed list of nine rows, each pairing a page number with a drawable, and opens
 * MainActivity at the page of the tapped row. onCreate sets up the action bar logo and then calls
 * init. init builds the list, binds it through IndexAdapter as list type 0 and installs the click
 * listener. A tap both saves the page through PageIndexPreferences and passes it in the PAGE_NO
 * extra of the launch intent.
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

public class BookmarksActivity extends AppCompatActivity {

    private ListView mLvBookmarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmarks_layout);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        init();
    }

    private void init() {
        // Final so the anonymous click listener can read it. Row position in this list equals
        // ListView position, and rows are not sorted by page: 105 follows 113, and two rows share
        // page 94.
        final ArrayList<Index> bookmarksArrayList = new ArrayList<>();
        bookmarksArrayList.add(new Index(44, R.drawable.bookmarks_01));
        bookmarksArrayList.add(new Index(55, R.drawable.bookmarks_02));
        bookmarksArrayList.add(new Index(79, R.drawable.bookmarks_03));
        bookmarksArrayList.add(new Index(90, R.drawable.bookmarks_04));
        bookmarksArrayList.add(new Index(94, R.drawable.bookmarks_05));
        bookmarksArrayList.add(new Index(94, R.drawable.bookmarks_06));
        bookmarksArrayList.add(new Index(103, R.drawable.bookmarks_07));
        bookmarksArrayList.add(new Index(113, R.drawable.bookmarks_08));
        bookmarksArrayList.add(new Index(105, R.drawable.bookmarks_09));


        mLvBookmarks = findViewById(R.id.lv_bookmarks);

        IndexAdapter itemsAdapter = new IndexAdapter(BookmarksActivity.this, bookmarksArrayList, 0);
        mLvBookmarks.setAdapter(itemsAdapter);

        mLvBookmarks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the same list the adapter shows, so position 0 yields page 44 and
                // position 5 yields page 94.
                Index index = bookmarksArrayList.get(position);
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
