/*
 * Shows one combo's plans as a pager page. newInstance puts the combo into the fragment's
 * arguments, and onCreateView reads it back to fill a vertical RecyclerView through
 * DthDetailsAdap.
 */
package com.jallavan.neww.rrrecharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.neww.rrrecharge.Adapters.DthDetailsAdap;
import com.jallavan.neww.rrrecharge.model.DthPlanResponse;

/**
 * One combo's plans, the combo carried in the fragment's arguments.
 */
public class DTHPlanFragment extends Fragment {

    public static DTHPlanFragment newInstance(DthPlanResponse.Combo combo) {
        DTHPlanFragment fragment = new DTHPlanFragment();
        Bundle args = new Bundle();
        // A Combo can be stored in a Bundle only because Combo, Detail and Pricing implement
        // Serializable.
        args.putSerializable("combo", combo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be made through newInstance. Otherwise getArguments() is null and this
        // line throws.
        DthPlanResponse.Combo combo = (DthPlanResponse.Combo) getArguments().getSerializable("combo");
        // The root of the inflated layout is the RecyclerView itself. It is not attached here
        // because the fragment returns it for the pager to add.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.recycler_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new DthDetailsAdap(combo.getDetails(), getActivity()));
        return recyclerView;
    }
}
