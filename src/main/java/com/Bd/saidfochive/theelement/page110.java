/*
 * The slider's final page, at index 109: it inflates the page110 layout and leaves attaching to
 * the fragment manager.
 */
package com.Bd.saidfochive.theelement;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class page110 extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.page110,container,false);
    }

}
