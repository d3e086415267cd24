/*
 * Shows a list of CountryVO items as a five-column grid. Tapping an item opens DataLisActivity
 * with code 2 and the item's id and name, then closes the dialog. A separate button only closes
 * it. The list comes from setCountries and reaches the adapter only while i builds the view, so it
 * has to be set before the dialog is shown.
 */
package com.mellano.yd372.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.widget.dialog.res.values.DialogColor;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.common.vo.CountryVO;
import com.mellano.yd372.ui.DataLisActivity;
import com.mellano.yd372.ui.adapters.ListTabCityAdapter;
import com.mellano.yd372.view.SpacesItemDecoration;

import java.util.List;

public class DialogGwTextList extends AbsBaseCircleDialog {
    public static DialogGwTextList newInstance() {
        final DialogGwTextList dialog = new DialogGwTextList();
        dialog.u(10);
        dialog.s(1.0f);
        dialog.r(5);
        dialog.m(DialogColor.BACKGROUND);
        return dialog;
    }

    /**
     * This is read only inside i. Assigning a new list after the view exists does not reach the
     * adapter, which got its data from the single setData call there.
     */
    public List<CountryVO>countries;
    public void setCountries(List<CountryVO>c){
        this.countries=c;
    }
    private void onNoClick(View view) {
        dismiss();
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.dialog_gw_textlist, parent, false);

        int span = 5;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, span);
        // Each click first starts the activity and then dismisses, so one tap on a grid item both
        // navigates and closes the dialog.
        ListTabCityAdapter cityAdapter = new ListTabCityAdapter(new ListTabCityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CountryVO item) {
                DataLisActivity.startIntent(context,2,item.getId(),item.getName());
                dismiss();
            }
        });
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(cityAdapter);
        cityAdapter.setData(countries);

        v.findViewById(R.id.clickNo).setOnClickListener(this::onNoClick);
        return v;
    }
}
