/*
 * Shows one page of the book as text and routes three menu entries to the index, short index and
 * bookmarks screens. The page comes from the PAGE_NO extra when the intent has one. Otherwise it
 * comes from the PageIndexPreferences singleton, which the index screens write when a row is
 * tapped.
 */
package com.talbetro.learnsalaat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.talbetro.learnsalaat.R;
import com.talbetro.learnsalaat.sharedpreferences.PageIndexPreferences;

/**
 * Reading screen. Opens at the PAGE_NO extra, else at the page last saved. The book's page art is
 * not in the project, so the screen shows the page number.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        // The saved page is read even when the extra is present, because it is the default
        // argument. With no extra and nothing saved, getPageIndex gives 1, so the screen shows
        // page 1. With extra 94 it shows "Page 94".
        int pageIndex = getIntent().getIntExtra("PAGE_NO",
                PageIndexPreferences.getInstance(getApplicationContext()).getPageIndex());
        ((TextView) findViewById(R.id.tv_page)).setText(getString(R.string.page_no, pageIndex));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item starts its screen and returns true to mark the click handled. Any other
        // item goes to the superclass, and its result is returned unchanged.
        if (item.getItemId() == R.id.menu_index) {
            startActivity(new Intent(this, IndexActivity.class));
        } else if (item.getItemId() == R.id.menu_short_index) {
            startActivity(new Intent(this, ShortIndexActivity.class));
        } else if (item.getItemId() == R.id.menu_bookmarks) {
            startActivity(new Intent(this, BookmarksActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
