/*
 * Shows one of three fixed lists of Index rows at a time and opens MainActivity at the page of a
 * tapped row. The itemsAdapter field is the only record of which level is showing. The click
 * listener and onKeyDown both read its list type and replace it with a new IndexAdapter to change
 * level. Subject row 1 descends to the doa list and doa row 17 descends to the surah list. Every
 * other tap saves the page through PageIndexPreferences and sends it in the PAGE_NO extra. The
 * three lists are built once in init and reused on each level change.
 */
package com.talbetro.learnsalaat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talbetro.learnsalaat.R;
import com.talbetro.learnsalaat.adapters.IndexAdapter;
import com.talbetro.learnsalaat.model.Index;
import com.talbetro.learnsalaat.sharedpreferences.PageIndexPreferences;

import java.util.ArrayList;

/**
 * Three-level index: subjects (list type 0), doas (type 1) and surahs (type 2). Some
 * rows descend a level instead of opening a page, and Back climbs one level.
 */
public class IndexActivity extends AppCompatActivity {
    /**
     * Filled once in init and kept for the activity's life, so a level change only swaps adapters:
     * 39 subjects, 18 doas and 26 surahs.
     */
    private ArrayList<Index> indexArrayList, doaArrayList, surahArrayList;
    private ListView mLvIndex;
    /**
     * Current adapter. Its list type (0, 1 or 2) decides how taps and Back behave, so every change
     * of the shown list must go through a new adapter built with the matching type.
     */
    IndexAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_layout);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        init();
    }

    /**
     * Builds the three lists, starts on the subject list (type 0) and installs the single click
     * listener used at every level.
     */
    private void init() {
        indexArrayList = new ArrayList<>();
        doaArrayList = new ArrayList<>();
        surahArrayList = new ArrayList<>();

        // Row position matters here. Position 1 opens doaArrayList instead of a page, so its page
        // number is never used. Rows are not in page order.
        indexArrayList.add(new Index(33, R.drawable.subject_01));
        indexArrayList.add(new Index(33, R.drawable.subject_02));
        indexArrayList.add(new Index(44, R.drawable.subject_03));
        indexArrayList.add(new Index(51, R.drawable.subject_04));
        indexArrayList.add(new Index(57, R.drawable.subject_05));
        indexArrayList.add(new Index(58, R.drawable.subject_06));
        indexArrayList.add(new Index(60, R.drawable.subject_07));
        indexArrayList.add(new Index(55, R.drawable.subject_08));
        indexArrayList.add(new Index(62, R.drawable.subject_09));
        indexArrayList.add(new Index(69, R.drawable.subject_10));
        indexArrayList.add(new Index(69, R.drawable.subject_11));
        indexArrayList.add(new Index(73, R.drawable.subject_12));
        indexArrayList.add(new Index(79, R.drawable.subject_13));
        indexArrayList.add(new Index(80, R.drawable.subject_14));
        indexArrayList.add(new Index(82, R.drawable.subject_15));
        indexArrayList.add(new Index(94, R.drawable.subject_16));
        indexArrayList.add(new Index(82, R.drawable.subject_17));
        indexArrayList.add(new Index(83, R.drawable.subject_18));
        indexArrayList.add(new Index(85, R.drawable.subject_19));
        indexArrayList.add(new Index(86, R.drawable.subject_20));
        indexArrayList.add(new Index(90, R.drawable.subject_21));
        indexArrayList.add(new Index(93, R.drawable.subject_22));
        indexArrayList.add(new Index(126, R.drawable.subject_23));
        indexArrayList.add(new Index(104, R.drawable.subject_24));
        indexArrayList.add(new Index(102, R.drawable.subject_25));
        indexArrayList.add(new Index(104, R.drawable.subject_26));
        indexArrayList.add(new Index(105, R.drawable.subject_27));
        indexArrayList.add(new Index(111, R.drawable.subject_28));
        indexArrayList.add(new Index(113, R.drawable.subject_29));
        indexArrayList.add(new Index(117, R.drawable.subject_30));
        indexArrayList.add(new Index(119, R.drawable.subject_31));
        indexArrayList.add(new Index(146, R.drawable.subject_32));
        indexArrayList.add(new Index(118, R.drawable.subject_33));
        indexArrayList.add(new Index(104, R.drawable.subject_34));
        indexArrayList.add(new Index(168, R.drawable.subject_35));
        indexArrayList.add(new Index(184, R.drawable.subject_36));
        indexArrayList.add(new Index(193, R.drawable.subject_37));
        indexArrayList.add(new Index(215, R.drawable.subject_38));
        indexArrayList.add(new Index(237, R.drawable.subject_39));

        // The last row (position 17) opens surahArrayList, so its page number is never used from
        // this list.
        doaArrayList.add(new Index(106, R.drawable.doa_01));
        doaArrayList.add(new Index(120, R.drawable.doa_02));
        doaArrayList.add(new Index(106, R.drawable.doa_03));
        doaArrayList.add(new Index(106, R.drawable.doa_04));
        doaArrayList.add(new Index(107, R.drawable.doa_05));
        doaArrayList.add(new Index(107, R.drawable.doa_06));
        doaArrayList.add(new Index(107, R.drawable.doa_07));
        doaArrayList.add(new Index(108, R.drawable.doa_08));
        doaArrayList.add(new Index(109, R.drawable.doa_09));
        doaArrayList.add(new Index(110, R.drawable.doa_10));
        doaArrayList.add(new Index(121, R.drawable.doa_11));
        doaArrayList.add(new Index(122, R.drawable.doa_12));
        doaArrayList.add(new Index(123, R.drawable.doa_13));
        doaArrayList.add(new Index(123, R.drawable.doa_14));
        doaArrayList.add(new Index(73, R.drawable.doa_15));
        doaArrayList.add(new Index(74, R.drawable.doa_16));
        doaArrayList.add(new Index(125, R.drawable.doa_17));
        doaArrayList.add(new Index(68, R.drawable.doa_18));


        // Each surah row opens a page when tapped. The number of the last row, -1, is saved and
        // sent as PAGE_NO the same way as the others.
        surahArrayList.add(new Index(125, R.drawable.surah_01));
        surahArrayList.add(new Index(125, R.drawable.surah_02));
        surahArrayList.add(new Index(126, R.drawable.surah_03));
        surahArrayList.add(new Index(126, R.drawable.surah_04));
        surahArrayList.add(new Index(127, R.drawable.surah_05));
        surahArrayList.add(new Index(127, R.drawable.surah_06));
        surahArrayList.add(new Index(128, R.drawable.surah_07));
        surahArrayList.add(new Index(128, R.drawable.surah_08));
        surahArrayList.add(new Index(129, R.drawable.surah_09));
        surahArrayList.add(new Index(129, R.drawable.surah_10));
        surahArrayList.add(new Index(130, R.drawable.surah_11));
        surahArrayList.add(new Index(130, R.drawable.surah_12));
        surahArrayList.add(new Index(131, R.drawable.surah_13));
        surahArrayList.add(new Index(132, R.drawable.surah_14));
        surahArrayList.add(new Index(132, R.drawable.surah_15));
        surahArrayList.add(new Index(133, R.drawable.surah_16));
        surahArrayList.add(new Index(134, R.drawable.surah_17));
        surahArrayList.add(new Index(135, R.drawable.surah_18));
        surahArrayList.add(new Index(135, R.drawable.surah_19));
        surahArrayList.add(new Index(136, R.drawable.surah_20));
        surahArrayList.add(new Index(137, R.drawable.surah_21));
        surahArrayList.add(new Index(138, R.drawable.surah_22));
        surahArrayList.add(new Index(141, R.drawable.surah_23));
        surahArrayList.add(new Index(143, R.drawable.surah_24));
        surahArrayList.add(new Index(144, R.drawable.surah_25));
        surahArrayList.add(new Index(-1, R.drawable.surah_26));


        mLvIndex = findViewById(R.id.lv_index);

        // Starts at the subject level; Back from here finishes the activity.
        itemsAdapter = new IndexAdapter(IndexActivity.this, indexArrayList, 0);
        mLvIndex.setAdapter(itemsAdapter);

        mLvIndex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the field at tap time rather than a captured copy, so it sees whichever
                // adapter the last level change or Back press installed.
                if (itemsAdapter.getListType() == 0) {
                    // Descends to the doa list; no page is opened and nothing is saved.
                    if (position == 1) {
                        // Created with type 1 so the next tap and Back are routed through the doa
                        // branches.
                        itemsAdapter = new IndexAdapter(IndexActivity.this, doaArrayList, 1);
                        mLvIndex.setAdapter(itemsAdapter);
                    } else {
                        // Example: tapping position 2 reads the subject_03 row, so page 44 is
                        // saved and MainActivity starts with PAGE_NO 44.
                        Index index = itemsAdapter.getItem(position);
                        int pageIndex = index.getIndexNo();

                        PageIndexPreferences.getInstance(getApplicationContext()).savePageIndex(pageIndex);

                        Bundle bundle = new Bundle();
                        bundle.putInt("PAGE_NO", pageIndex);
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        mLvIndex.setAdapter(itemsAdapter);
                    }

                } else if (itemsAdapter.getListType() == 1) {
                    // Position 17 is the final row of doaArrayList.
                    if (position == 17) {
                        // Descends to the surah list with type 2; Back from there returns to the
                        // doa list.
                        itemsAdapter = new IndexAdapter(IndexActivity.this, surahArrayList, 2);
                        mLvIndex.setAdapter(itemsAdapter);

                    } else {
                        // Other doa rows open their page directly. For example, position 14 reads
                        // the doa_15 row and opens page 73.
                        Index index = itemsAdapter.getItem(position);
                        int pageIndex = index.getIndexNo();

                        PageIndexPreferences.getInstance(getApplicationContext()).savePageIndex(pageIndex);

                        Bundle bundle = new Bundle();
                        bundle.putInt("PAGE_NO", pageIndex);
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                } else if (itemsAdapter.getListType() == 2) {
                    // The surah level has no deeper list, so any position opens its page; position
                    // 0 opens page 125.
                    Index index = itemsAdapter.getItem(position);
                    int pageIndex = index.getIndexNo();

                    PageIndexPreferences.getInstance(getApplicationContext()).savePageIndex(pageIndex);

                    Bundle bundle = new Bundle();
                    bundle.putInt("PAGE_NO", pageIndex);
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Each Back press builds a fresh adapter for the parent list: type 2 goes to the doa list with
     * type 1, and type 1 goes to the subject list with type 0. Only type 0 ends the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts true so every Back press is reported as handled and the default Back handling
        // never runs on any level.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (itemsAdapter.getListType() == 2) {
                itemsAdapter = new IndexAdapter(IndexActivity.this, doaArrayList, 1);
                mLvIndex.setAdapter(itemsAdapter);
            } else if (itemsAdapter.getListType() == 1) {
                itemsAdapter = new IndexAdapter(IndexActivity.this, indexArrayList, 0);
                mLvIndex.setAdapter(itemsAdapter);
            } else if (itemsAdapter.getListType() == 0) {
                // Only the top level leaves the activity; finish replaces the default Back
                // handling, which is skipped because handled stays true.
                finish();
            }
        } else {
            // Any key other than Back keeps the superclass handling and its result.
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
