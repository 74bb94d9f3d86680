/*
 * Keeps the index chosen in a single bedrooms spinner and turns it into a search-query fragment.
 * inflateView inflates filter_1 into the container, fills the spinner from a string-array
 * resource, restores the stored index and attaches a listener that writes later choices back into
 * selections. getLabel builds the query parameter from that index. getValue writes the state as
 * ';'-terminated integers, and setLabel reads that form back.
 */
package com.pelbeza.welvelio.backpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.pelbeza.welvelio.R;
import com.pelbeza.welvelio.model.SearchFilter;
import com.rey.material.widget.Spinner;

class BedroomsFilter implements SearchFilter.FilterWidget {
    /**
     * One slot per spinner, in step with spinnerIds and arrayIds, holding the chosen adapter
     * position rather than the item text.
     */
    private final int[] selections = new int[1];
    private final int[] spinnerIds = { R.id.f1_bedrooms };
    private final int[] arrayIds = { R.array.f1_bedrooms_array };
    private final Spinner.OnItemSelectedListener selectionListener =
            new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner spinner, View view, int position, long id) {
                    // The spinner id decides which slot gets the position; a spinner whose id is
                    // not listed changes nothing.
                    switch (spinner.getId()) {
                        case R.id.f1_bedrooms:
                            selections[0] = position;
                            break;
                    }
                }
            };

    @Override
    public String getLabel() {
        // Position 0 gives an empty string, so no bedrooms parameter is sent; position 2 gives
        // "&bedrooms=2".
        return (selections[0] > 0) ? "&bedrooms=" + selections[0] : "";
    }

    @Override
    public String getValue() {
        String value = "";
        // A stored position of 3 gives "3;".
        for (int selection : selections)
            value += selection + ";";
        return value;
    }

    @Override
    public void setLabel(String label) {
        // Needs at least one ';'-separated integer per slot: "3;" splits to ["3"]; a missing field
        // throws ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
        String[] selectionsStr = label.split(";");
        for (int i=0; i<selections.length; i++)
            selections[i] = Integer.valueOf(selectionsStr[i]);
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public int getTitleId() {
        return -1;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot true, LayoutInflater returns the container itself, so the lookups
        // below search the whole container.
        View rootView = inflater.inflate(R.layout.filter_1, container, true);

        for (int i = 0; i < spinnerIds.length; i++) {
            Spinner spinner = (Spinner) rootView.findViewById(spinnerIds[i]);

            String[] array = rootView.getResources().getStringArray(arrayIds[i]);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(rootView.getContext(), R.layout.spinner_row, array);
            adapter.setDropDownViewResource(R.layout.spinner_row_dropdown);
            spinner.setAdapter(adapter);
            // Shows the stored choice first, then attaches the listener that records later
            // changes.
            spinner.setSelection(selections[i]);

            spinner.setOnItemSelectedListener(selectionListener);
        }

        return rootView;
    }
}
