/*
 * Fragment whose view is the inflated page75 layout.
 */
package com.Bd.saidfochive.theelement;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class page75 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false since the fragment manager adds the returned view to the container itself.
        return inflater.inflate(R.layout.page75,container,false);
    }
}
