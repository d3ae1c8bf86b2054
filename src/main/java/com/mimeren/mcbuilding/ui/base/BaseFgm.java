/*
 * Defers work that needs the host Activity. runOnAttach either runs a callback at once or parks it
 * in pendingCallback, and the onAttach overrides then run it and clear it. isActivityAlive reports
 * whether the host can still be used.
 */
package com.mimeren.mcbuilding.ui.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class BaseFgm extends Fragment {
    protected AttachCallback pendingCallback;

    // Runs the callback now if attached, otherwise once the fragment gets attached
    protected void runOnAttach(AttachCallback cb) {
        if (getActivity() == null) {
            // Only one callback is kept, so a second call before attach replaces the first.
            pendingCallback = cb;
        } else {
            cb.onAttached(getActivity());
        }
    }

    protected boolean isActivityAlive() {
        FragmentActivity activity = getActivity();
        if (activity == null || !isAdded() || activity.isFinishing() || activity.isDestroyed())
            return false;
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (pendingCallback != null) {
            pendingCallback.onAttached(activity);
            // Clearing the field means the callback runs only once, even when both onAttach
            // overloads are reached.
            pendingCallback = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (pendingCallback != null) {
            pendingCallback.onAttached((Activity) context);
            pendingCallback = null;
        }
    }

    protected interface AttachCallback {
        void onAttached(Activity activity);
    }
}
