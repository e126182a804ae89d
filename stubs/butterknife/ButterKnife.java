// Stands in for ButterKnife: binds an activity through its generated <Activity>_ViewBinding class.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Calls the target's _ViewBinding constructor with the window's decor view. */
    public static Unbinder bind(Activity target) {
        View source = target.getWindow().getDecorView();
        try {
            // Only the exact class is tried; ButterKnife also searches superclasses and returns an
            // empty Unbinder when none binds.
            Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding", true,
                    target.getClass().getClassLoader());
            Constructor<?> constructor = binding.getConstructor(target.getClass(), View.class);
            return (Unbinder) constructor.newInstance(target, source);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind " + target.getClass().getName(), e);
        }
    }
}
