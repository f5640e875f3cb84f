/*
 * Returns the page23 layout as this page's view; false avoids attaching it before the fragment
 * manager adds it.
 */
package com.Bd.saidfochive.theelement;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class page23 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.page23,container,false);
    }
}
