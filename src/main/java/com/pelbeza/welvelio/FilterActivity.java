/*
 * Edits a search's keyword and filters, receiving the search settings as a parcelable inside a
 * bundle and returning them in the same form. onCreate reads them, wires the action bar's text
 * field and go button, and renders the filter's views. A filter click has the filter rebuild
 * around the clicked view, and further clicks there re-render the whole list. Both the go button
 * and back set the result, so edits are returned either way.
 */
package com.pelbeza.welvelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActionBarManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelbeza.welvelio.model.SearchBuilder;

public class FilterActivity extends AppCompatActivity {
    private SearchBuilder searchBuilder;

    private void setupActionBar(String keyword) {
        ActionBarManager actionBar = new ActionBarManager(FilterActivity.this);
        View actionbarView = actionBar.setCustomLayout(R.layout.actionbar_filter);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit writes the full text back, so the builder always holds the field's
                // current contents.
                searchBuilder.setKeyword(editable.toString());
            }
        };

        // Keep the search keyword in sync with the text field
        EditText keywordView = (EditText)actionbarView.findViewById(R.id.actionbar_search_text);
        // The text is set before the watcher is added, so loading the initial keyword does not
        // call setKeyword.
        keywordView.setText(keyword);
        keywordView.addTextChangedListener(watcher);

        // Return the search settings when the go button is pressed
        View.OnClickListener clickHandler = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.actionbar_go:
                        // The result is set before finish so that it reaches the caller.
                        returnResult();
                        FilterActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        };

        View goView = actionbarView.findViewById(R.id.actionbar_go);
        goView.setOnClickListener(clickHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_activity);

        this.searchBuilder = this.readSearchBuilder();

        setupActionBar(this.searchBuilder.getKeyword());

        this.renderFilters();
    }

    @Override
    public void onBackPressed() {
        this.returnResult();
        super.onBackPressed();
    }

    private SearchBuilder readSearchBuilder() {
        // The builder sits two levels deep: a bundle under "filter:searchbuilder" holds the
        // builder under "searchbuilder". returnResult writes the same shape.
        Bundle resultBundle = getIntent().getParcelableExtra("filter:searchbuilder");
        return resultBundle.getParcelable("searchbuilder");
    }

    private void returnResult() {
        Bundle searchBundle = new Bundle();
        searchBundle.putParcelable("searchbuilder", this.searchBuilder);
        final Intent intent = new Intent(this, FilterActivity.class);
        intent.putExtra("filter:searchbuilder", searchBundle);
        this.setResult(Activity.RESULT_OK, intent);
    }

    private void renderFilters() {
        ViewGroup root = (ViewGroup)this.findViewById(R.id.filter_holder);
        // Old views are removed first, so each render replaces the list; with no filter the holder
        // stays empty.
        root.removeAllViews();

        if (this.searchBuilder.getFilter() != null)
            this.searchBuilder.getFilter().createView((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE), root, this.filterClickListener);
    }

    private final View.OnClickListener refreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FilterActivity.this.renderFilters();
        }
    };

    /** Passes the refresh click listener to the filter so it can trigger a refresh after a click **/
    private final View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewGroup root = (ViewGroup)FilterActivity.this.findViewById(R.id.filter_holder);
            // Passes the clicked view's id so the filter knows which entry was tapped, and the
            // refresh listener so a later click can re-render all filters.
            FilterActivity.this.searchBuilder.getFilter().createViewAt((LayoutInflater) FilterActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE), root, FilterActivity.this.refreshListener, v.getId());
        }
    };
}
