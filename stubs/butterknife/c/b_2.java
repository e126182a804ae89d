// Stands in for ButterKnife's click listener base: onClick hands the view to a(View).
package butterknife.c;

import android.view.View;

public abstract class b_2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
