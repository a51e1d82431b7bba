package com.norvirix.treasurefinder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Exit tab with no content of its own: once selected it flags exit to TabGraphics and switches
 * back to the first tab.
 */
public class TabExit extends Fragment {
    volatile Thread thread;
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }

        activity = getActivity();

        // A background thread does the waiting so the UI thread is not blocked before the fragment
        // reaches RESUMED.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Wait until the fragment is resumed, then switch back to the first tab. The call in
                // the loop makes each pass read the state again; an empty loop may be compiled to
                // read it once and never end. A wait whose view was made again, or whose fragment
                // was destroyed first, ends without switching.
                while (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    if (thread != Thread.currentThread() || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                    Thread.yield();
                }

                // Tab switches must run on the UI thread. The exit flag is set before the switch
                // back to the graphics tab.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TabGraphics.setIsExit(true);

                        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(TabsFragmentActivity.GRAPHICS_TAB);
                    }
                });
            }
        });

        thread.start();

        return new LinearLayout(getContext());
    }
}
