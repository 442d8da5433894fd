package com.valneno.android.app.marktplaats;

// SKELETON: to be completed (issue 4)
public class MainCategoryListActivity extends AbstractSherlockActivity {
}
