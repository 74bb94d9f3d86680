/*
 * Keeps minimum and maximum price values from two text fields and turns them into query
 * parameters. inflateView inflates filter_0, puts each stored price in its field and attaches a
 * PriceTextWatcher bound to that field's id. Each text change writes the parsed number into the
 * matching slot. getValue and setLabel write and read both prices as ';'-terminated floats.
 */
package com.pelbeza.welvelio.backpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.welvelio.R;
import com.pelbeza.welvelio.model.SearchFilter;
import com.rey.material.widget.EditText;

class PriceFilter implements SearchFilter.FilterWidget {
    /**
     * The minimum is at index 0 and the maximum at index 1; a value of 0 or less counts as unset.
     */
    private final float[] prices = new float[2];
    private final int[] priceFieldIds = { R.id.f0_min_price, R.id.f0_max_price };

    @Override
    public String getLabel() {
        String label = "";
        // Only positive values are sent, printed as Java floats: 150 gives "&priceMin=150.0".
        if (prices[0] > 0)
            label += "&priceMin=" + prices[0];
        if (prices[1] > 0)
            label += "&priceMax=" + prices[1];
        return label;
    }

    @Override
    public String getValue() {
        String value = "";
        // A minimum of 100 and no maximum give "100.0;0.0;".
        for (float price : prices)
            value += price + ";";
        return value;
    }

    @Override
    public void setLabel(String value) {
        // Needs two ';'-separated numbers; fewer throw ArrayIndexOutOfBoundsException and a
        // non-number throws NumberFormatException.
        String[] pricesStr = value.split(";");
        for (int i=0; i<prices.length; i++)
            prices[i] = Float.valueOf(pricesStr[i]);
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
        View rootView = inflater.inflate(R.layout.filter_0, container, true);

        for (int i = 0; i < priceFieldIds.length; i++) {
            EditText editText = (EditText) rootView.findViewById(priceFieldIds[i]);
            // An unset price shows as "0.0", because String.valueOf formats the float.
            editText.setText(String.valueOf(prices[i]));
            // The text is set before the watcher is added, so filling the field does not call it.
            editText.addTextChangedListener(new PriceTextWatcher(priceFieldIds[i]));
        }

        return rootView;
    }

    /**
     * Writes each edit of one field into its slot in prices, chosen by the field id given at
     * construction.
     */
    private final class PriceTextWatcher implements TextWatcher {
        private final int fieldId;
        PriceTextWatcher(int id) {
            fieldId = id;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty or non-numeric text stores 0, which getLabel treats as unset; "abc" gives 0
            // and "12.5" gives 12.5.
            Float value = 0f;
            try {
                value = Float.valueOf(editable.toString());
            } catch (NumberFormatException ignore) {
            }

            // An id that matches neither field changes nothing.
            switch (fieldId) {
                case R.id.f0_min_price:
                    prices[0] = value;
                    break;
                case R.id.f0_max_price:
                    prices[1] = value;
                    break;
            }
        }
    }
}
