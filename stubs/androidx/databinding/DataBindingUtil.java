/*
 * Stand-in for androidx.databinding.DataBindingUtil (not served by the registry): a small working
 * replacement that inflates a layout and hands it to ViewDataBinding.bind.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static Object getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        T binding = inflate(activity.getLayoutInflater(), layoutId, null, false);
        activity.setContentView(binding.getRoot());
        return binding;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToRoot, getDefaultComponent());
    }
}
