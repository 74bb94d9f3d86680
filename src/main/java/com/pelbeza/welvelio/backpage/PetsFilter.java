/*
 * Keeps the checked state of two pet checkboxes (cat, then dog) and turns them into query
 * parameters. inflateView inflates filter_2, sets each box from checkedStates and gives both boxes
 * one shared click listener. That listener writes 1 or 0 into the slot whose id matches the
 * clicked view. getValue and setLabel write and read the same two flags as ';'-terminated
 * integers.
 */
package com.pelbeza.welvelio.backpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.welvelio.R;
import com.pelbeza.welvelio.model.SearchFilter;
import com.rey.material.widget.CheckBox;

class PetsFilter implements SearchFilter.FilterWidget {
    /**
     * 1 for checked and 0 for unchecked, in the order of checkBoxIds.
     */
    private final int[] checkedStates = new int[2];
    private final int[] checkBoxIds = { R.id.f2_has_cat, R.id.f2_has_dog };
    private final View.OnClickListener clickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // By the time onClick runs the box has already toggled, so isChecked gives the
                    // new state.
                    boolean isChecked = ((CheckBox) view).isChecked();
                    int want = (isChecked) ? 1 : 0;
                    int viewId = view.getId();
                    // A linear search maps the clicked view to its slot; an id that is not listed
                    // changes nothing.
                    for (int i=0; i<checkBoxIds.length; i++) {
                        if (checkBoxIds[i] == viewId)
                            checkedStates[i] = want;
                    }
                }
            };

    @Override
    public String getLabel() {
        String label = "";
        // The parameter repeats when both boxes are checked:
        // "&petsAccepted=Cats+Ok&petsAccepted=Dogs+Ok".
        if (checkedStates[0] > 0)
            label += "&petsAccepted=Cats+Ok";
        if (checkedStates[1] > 0)
            label += "&petsAccepted=Dogs+Ok";
        return label;
    }

    @Override
    public String getValue() {
        String value = "";
        // With only the cat box checked this gives "1;0;".
        for (int checkedState : checkedStates)
            value += checkedState + ";";
        return value;
    }

    @Override
    public void setLabel(String value) {
        // Needs two ';'-separated integers; with fewer it throws ArrayIndexOutOfBoundsException.
        String[] checkedStatesStr = value.split(";");
        for (int i=0; i<checkedStates.length; i++)
            checkedStates[i] = Integer.valueOf(checkedStatesStr[i]);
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
        View rootView = inflater.inflate(R.layout.filter_2, container, true);

        for (int i = 0; i < checkBoxIds.length; i++) {
            CheckBox checkBox = (CheckBox) rootView.findViewById(checkBoxIds[i]);
            checkBox.setChecked(checkedStates[i] > 0);
            checkBox.setOnClickListener(clickListener);
        }

        return rootView;
    }
}
